package com.brivemex.sdk.api.services.parking.request

import java.io.File

/**
 * A document attached to a request to buy a seasonal or join a special group.
 */
data class AskToBuyDocumentsUploadRequest(
    val whatKindOfDocumentToUpload: String,
    val fileName: String,
    val fileExtension: String,
    val mimeType: String,
    val currentFile: File
)
