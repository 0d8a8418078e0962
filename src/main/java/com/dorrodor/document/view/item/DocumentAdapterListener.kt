/*
 * Callback contract for document rows: on top of the base list events, it receives the item whose
 * download button was tapped.
 */
package com.dorrodor.document.view.item

import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

interface DocumentAdapterListener: ListAdapterListener<CommonDocumentDTO> {
    fun downloadPDF(item: CommonDocumentDTO)
}
