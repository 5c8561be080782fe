/*
 * Starts the whole application on a random port and calls its OAuth2 endpoints over HTTP. It
 * checks the converter type, the JWT claims, token reuse, revocation and a revoke call without a
 * parameter.
 */
package com.beldalin.security;

import static org.assertj.core.api.Assertions.assertThat;

import com.beldalin.security.jwt.EDefaultAccessTokenConverter;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SecurityApplicationTest {

    @Autowired
    TestRestTemplate rest;

    @Autowired
    JwtAccessTokenConverter converter;

    /**
     * Requests a client-credentials token using basic auth and no body, then reads access_token
     * from the JSON map.
     */
    String token() {
        return (String) rest.withBasicAuth("client", "secret")
                .postForObject("/oauth/token?grant_type=client_credentials", null, Map.class).get("access_token");
    }

    @Test
    void issuesJwtAndRevokesIt() {
        assertThat(converter.getAccessTokenConverter()).isInstanceOf(EDefaultAccessTokenConverter.class);
        String token = token();
        assertThat(JwtHelper.decode(token).getClaims()).contains("\"client_id\":\"client\"");
        // While the first token is still stored, a repeat request should return it unchanged.
        assertThat(token()).isEqualTo(token);
        assertThat(rest.getForObject("/oauth/revoke_token?access_token=" + token, Map.class)).isNull();
        assertThat(token()).isNotEqualTo(token);
        // Without the access_token parameter, the response body should carry status 400.
        assertThat(rest.getForObject("/oauth/revoke_token", Map.class)).containsEntry("status", 400);
    }
}
