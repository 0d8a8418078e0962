/*
 * Request body that names, by email, the account whose password is reset.
 */
package com.brivemex.sdk.api.services.authentication.request

data class ResetPassword(
    val email: String?
)
