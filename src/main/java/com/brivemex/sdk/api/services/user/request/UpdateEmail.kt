/*
 * Request body carrying a single nullable email address.
 */
package com.brivemex.sdk.api.services.user.request

data class UpdateEmail(
    val email: String?
)
