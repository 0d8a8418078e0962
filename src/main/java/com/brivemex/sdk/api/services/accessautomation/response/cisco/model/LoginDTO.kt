/*
 * Login response holding two token strings plus an expiresIn count stored as Long.
 */
package com.brivemex.sdk.api.services.accessautomation.response.cisco.model

data class LoginDTO(
    val webexAccessToken: String,
    val jwtToken: String,
    val expiresIn: Long
)
