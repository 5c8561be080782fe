/*
 * Exposes an HTTP endpoint that revokes an OAuth2 access token by passing the token value from the
 * request to the injected token services.
 */
package com.beldalin.security.auth.authentication;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.oauth2.provider.token.DefaultTokenServices;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RevokeTokenEndpoint {

    @Autowired
    DefaultTokenServices tokenServices;

    /**
     * Accepts both GET and POST. The token comes from the required access_token parameter, so
     * Spring rejects a request without it before this method runs.
     */
    @RequestMapping(value = "/oauth/revoke_token", method = { RequestMethod.GET, RequestMethod.POST})
    public void revokeToken(@RequestParam(name = "access_token")String accessToken) {
        this.tokenServices.revokeToken(accessToken);
    }

}
