package com.brivemex.sdk.api.services.accessautomation.response.document

/**
 * Where a document can be downloaded from.
 */
data class DocumentUrlDTO(
    val url: String?
)
