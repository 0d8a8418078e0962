/*
 * Request body pairing a nullable phone number with a nullable PIN code.
 */
package com.brivemex.sdk.api.services.user.request

data class PhoneAndPinCode(
    val phoneNumber: String?,
    val pinCode: String?
)
