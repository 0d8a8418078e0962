/*
 * Callback the documents adapter uses to ask for one document's download by id and 1-based
 * position.
 */
package com.dorrodor.digitalservices.view.orderhistory

interface OrderHistoryDocumentsAdapterListener {
    fun downloadDocument(id: String, position: Int)
}
