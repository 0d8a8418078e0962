/*
 * Holds a PDF document's URL, id, optional stream and legal-document flag, all with defaults.
 */
package com.dorrodor.firstsetup.viewmodel

import java.io.InputStream

data class PDFModel(
    val url: String = "",
    val idDocument: String = "",
    val inputStream: InputStream? = null,
    val legalDocumentCase: Boolean = false
)
