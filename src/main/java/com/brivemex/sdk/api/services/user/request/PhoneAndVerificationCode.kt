/*
 * Request body pairing a nullable phone number with its verification code.
 */
package com.brivemex.sdk.api.services.user.request

data class PhoneAndVerificationCode(
    val phoneNumber: String?,
    val verificationCode: String?
)
