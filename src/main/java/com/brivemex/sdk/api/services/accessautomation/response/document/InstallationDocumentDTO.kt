package com.brivemex.sdk.api.services.accessautomation.response.document

/**
 * Class that represents a file.
 * Extends [CommonDocumentDTO]
 * @param name The name of the file.
 * @param url The URL where the file can be downloaded.
 * @param contentDisposition The way of showing the file in the browser. -> "inline" or "attachment" (can be null)
 * @param creationDate Date when the file was created (can be null)
 * @param lastUpdateDate Date when the file was updated (can be null)
 */
data class InstallationDocumentDTO(

    val name: String?,

    val url: String?,

    val contentDisposition: String? = null,

    val creationDate: String? = null,

    val lastUpdateDate: String? = null,
): CommonDocumentDTO()
