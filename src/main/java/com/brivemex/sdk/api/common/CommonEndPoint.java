/*
 * Holds HTTP header names for authorization, cookies, caching and a WAF token, plus the
 * FAST_TIMEOUT string; interface fields are implicitly public static final.
 */
package com.brivemex.sdk.api.common;

public interface CommonEndPoint
{
    String HEADER_AUTHORIZATION = "Authorization";
    String HEADER_COOKIE = "Cookie";
    String HEADER_IF_NONE_MATCH = "If-None-Match";
    String HEADER_AWS_WAF = "X-aws-waf-token";

    String FAST_TIMEOUT = "JW_FAST_TIMEOUT";
}
