/*
 * Boots a Spring Boot application that also serves as an OAuth2 authorization server. It registers
 * a JWT access token converter, an in-memory token store, and token services backed by that store,
 * so issued tokens exist only in process memory.
 */
package com.beldalin.security;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableAuthorizationServer;
import org.springframework.security.oauth2.provider.token.DefaultTokenServices;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.InMemoryTokenStore;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;

@SpringBootApplication
@EnableAuthorizationServer
public class SecurityApplication {

    public static void main(String[] args) {
        SpringApplication.run(SecurityApplication.class, args);
    }

    /**
     * Primary makes this converter the one injected when several converter beans exist.
     */
    @Bean
    @Primary
    public JwtAccessTokenConverter jwtTokenEnhancer() {
        return new JwtAccessTokenConverter();
    }

    @Bean
    public TokenStore tokenStore() {
        return new InMemoryTokenStore();
    }

    @Bean
    public DefaultTokenServices tokenServices() {
        DefaultTokenServices tokenServices = new DefaultTokenServices();
        // Within this configuration class the call yields the registered store bean rather than a
        // second store.
        tokenServices.setTokenStore(tokenStore());
        return tokenServices;
    }
}
