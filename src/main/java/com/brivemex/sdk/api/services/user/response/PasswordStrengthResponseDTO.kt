package com.brivemex.sdk.api.services.user.response

/**
 * isLeaked is true when the password appears in a known breach.
 */
data class PasswordStrengthResponseDTO(
    val isLeaked: Boolean?
)
