/*
 * Maps a file extension to a MIME type string for a fixed set of document and image formats.
 */
package com.brivemex.sdk.api.common

class MimeTypeUtils() {

    companion object {

        fun getMimeType(fileExtension: String?): String? {
            // Case is ignored, so "PDF" gives application/pdf; null, unlisted or dotted input such
            // as ".pdf" returns null.
            return when (fileExtension?.lowercase()) {
                "pdf"->"application/pdf"
                "png"->"image/png"
                "jpeg","jpg"->"image/jpeg"
                "xls"->"application/vnd.ms-excel"
                "xlsx"->"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "docx"->"application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                "doc"->"application/msword"
                else->null
            }
        }
    }


}
