/*
 * Holds one country entry whose label and ISO code are both optional.
 */
package com.brivemex.sdk.api.services.i18n.response

data class CountryDTO(
    val label: String? = null,
    val isoCode: String? = null,
)
