/*
 * Request body carrying a single nullable license plate string.
 */
package com.brivemex.sdk.api.services.user.request

data class UpdateLicensePlate(
    val licensePlate: String?
)
