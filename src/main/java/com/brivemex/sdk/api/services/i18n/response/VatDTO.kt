/*
 * Holds a VAT lookup result with a name, an address and several validity flags.
 */
package com.brivemex.sdk.api.services.i18n.response

class VatDTO(
    val name: String?,
    val address: String?,
    val valid: Boolean,
    val vatServiceAvailable: Boolean?,
    val validVies: Boolean? = false,
)
