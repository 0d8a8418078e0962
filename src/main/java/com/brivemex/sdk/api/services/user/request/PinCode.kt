/*
 * Request body carrying a single nullable PIN code, without a phone number.
 */
package com.brivemex.sdk.api.services.user.request

data class PinCode(
    val pinCode: String?
)
