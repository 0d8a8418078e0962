package com.dorrodor.common.view.components

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Returns the input unchanged when parsing fails or the number is invalid; with an empty region
 * only numbers with a leading + parse.
 */
fun String?.toFormattedPhoneNumber(removePrefix: Boolean = false): String? {
    if (this == null) return null
    var result: String? = this
    try {
        val phoneNumber = PhoneNumberUtil.getInstance().parse(this, "")
        if (PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)) {
            val formatted = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            result = if (removePrefix) {
                // The INTERNATIONAL format puts a space after the code, so the result keeps a
                // leading space.
                formatted.removePrefix("+${phoneNumber.countryCode}")
            } else formatted
        }
    } catch (ignore: Exception) {}
    return result
}

/**
 * Only "BE-WAL" and "BE-VLG" are cut to "BE"; any other code is returned as is.
 */
fun String.removeIsoCountryPart(): String {
    val regionAllowedCodesToClear = listOf("BE-WAL", "BE-VLG")
    return if (regionAllowedCodesToClear.contains(this)) {
        this.substringBefore("-")
    } else this
}
