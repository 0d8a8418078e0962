/*
 * Maps each legal document kind to its string key.
 */
package com.dorrodor.legals

import java.io.Serializable

enum class LegalDocumentType(val type: String) : Serializable {
    PP("privacy-policy"),
    TOS("terms-and-condition"),
    LEGALS("legals"),
    HELP("help")
}
