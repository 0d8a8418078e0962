/*
 * Request value wrapping one non-null password string, compared by value.
 */
package com.brivemex.sdk.api.services.user.request

data class PasswordStrengthRequest(
    val password: String,
)
