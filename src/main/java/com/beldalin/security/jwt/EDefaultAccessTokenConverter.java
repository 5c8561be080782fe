/*
 * Subclass of DefaultAccessTokenConverter that adds nothing and keeps all inherited behavior.
 */
package com.beldalin.security.jwt;

import org.springframework.security.oauth2.provider.token.DefaultAccessTokenConverter;

public class EDefaultAccessTokenConverter extends DefaultAccessTokenConverter {
}
