/*
 * Unless a class named com.beldalin.security.token.jwt.EJwtAccessTokenConverter is on the
 * classpath, fits an EDefaultAccessTokenConverter into an existing JwtAccessTokenConverter bean
 * and republishes it.
 */
package com.beldalin.security.jwt.conf;

import com.beldalin.e.common.annotation.Author;
import com.beldalin.security.jwt.EDefaultAccessTokenConverter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;

@Author(author ="Sample Author",website="http://www.sample-site.example", contact = "qq群 000000000")
@Configuration
@ConditionalOnMissingClass("com.beldalin.security.token.jwt.EJwtAccessTokenConverter")
public class JwtConfiguration {

    /**
     * The parameter must be another JwtAccessTokenConverter bean in the context; that same
     * instance is changed and returned, so both bean names share one object.
     */
    @Bean
    public JwtAccessTokenConverter ejwtTokenEnhancer(JwtAccessTokenConverter jwtTokenEnhancer){
        EDefaultAccessTokenConverter accessTokenConverter=new EDefaultAccessTokenConverter();
        // Replaces the delegate that maps between JWT claims and access tokens or authentications.
        jwtTokenEnhancer.setAccessTokenConverter(accessTokenConverter);
        return jwtTokenEnhancer;
    }
}
