/*
 * Names the ways a legal document can be served; LegalModel defaults to ERROR.
 */
package com.dorrodor.legals

enum class CaseLegal {
    WHITE_LABEL, LINK, DOCUMENT, ERROR
}
