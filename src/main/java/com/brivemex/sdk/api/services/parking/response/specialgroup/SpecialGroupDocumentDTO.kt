/*
 * Mutable document name and integer expiration date, both null by default.
 */
package com.brivemex.sdk.api.services.parking.response.specialgroup

data class SpecialGroupDocumentDTO(
    var name: String? = null,
    var expirationDate: Int? = null
)
