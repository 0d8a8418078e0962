/*
 * Body carrying one nullable refresh token, sent to obtain new tokens.
 */
package com.brivemex.sdk.api.services.authentication.request

data class RefreshTokenRequest(
    val refreshToken: String?
)
