package com.brivemex.sdk.api.services.authentication.response

/**
 * Declared non-null: a body without tokens makes the session update throw, which intercept()
 * reports as NullResponseException.
 */
data class LoginDTO(
    val token: String,
    val refreshToken: String,
    val tokenExpiresIn: Int,
    val user: UserDTO
)
