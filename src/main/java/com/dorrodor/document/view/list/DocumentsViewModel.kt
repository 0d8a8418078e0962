/*
 * Loads the document list of an access point and fetches a single document's bytes. updateItems
 * takes one of two sources depending on isForAttachment. The first reads the access point's
 * document URLs from the local database and wraps each in an InstallationDocumentDTO. The second
 * asks the documents service for one page and keeps only the entries that are files. downloadPdf
 * uses an item's own URL when it has one, otherwise it first asks the service for a URL by id, and
 * both paths end in download.
 */
package com.dorrodor.document.view.list

import android.net.Uri
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toBusiness
import com.dorrodor.database.DataBase
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel
import com.dorrodor.utils.handleCall
import java.net.URL
import kotlin.concurrent.thread

/**
 * The documents of an access point: the files its installation attached (isForAttachment), or
 * the documentation filed under it. downloadPdf keeps the last downloaded file in tempByteArray
 * and may report from a background thread.
 */
class DocumentsViewModel(private val accessPointId: String, private val isForAttachment: Boolean) : ListViewModel<CommonDocumentDTO>(null) {

    override var noItemsMessage = R.string.documents_noDocumentsFound

    /**
     * Starts empty; download also stores an empty array after any exception, so an empty value
     * means no usable bytes.
     */
    var tempByteArray: ByteArray = byteArrayOf()
        private set

    fun isForAttachment() = isForAttachment

    override fun updateItems() {
        if (isForAttachment) {
            // A missing access point or document list gives an empty list instead of null.
            val urls = DataBase.accessPointDao.getByScId(accessPointId)?.toAccessPoint()?.documents ?: emptyList()
            // The name is the URL's last path segment; for example, "files/manual.pdf" gives
            // "manual.pdf".
            loadItems(urls.map { InstallationDocumentDTO(name = Uri.parse(it).lastPathSegment, url = it) })
        } else {
            val folder = FolderGroup(id = accessPointId)
            // Only page 1 with PAGE_SIZE 100 is requested, so entries past the first 100 are not
            // asked for.
            JWServicesFactory.AccessAutomation.documentsService.getDocuments(null, accessPointId, 1, PAGE_SIZE).handleCall(
                onSuccess = { response -> loadItems(response.page.items.map { it.toBusiness(folder) }.filter { it.isFile }) },
                onError = { loadItems(emptyList()) }
            )
        }
    }

    fun downloadPdf(item: CommonDocumentDTO, completion: (Boolean) -> Unit) {
        // Only an InstallationDocumentDTO carries a direct URL; any other item, or a null url,
        // goes through getDocumentUrl.
        val url = (item as? InstallationDocumentDTO)?.url
        if (url != null) {
            download(url, completion)
        } else {
            JWServicesFactory.AccessAutomation.documentsService.getDocumentUrl(item.id).handleCall(
                onSuccess = { response -> response.item?.url?.let { download(it, completion) } ?: completion(false) },
                onError = { completion(false) }
            )
        }
    }

    private fun download(url: String, completion: (Boolean) -> Unit) {
        thread {
            // Any exception yields an empty array, and completion gets false; a file with no bytes
            // also reports false.
            tempByteArray = try { URL(url).readBytes() } catch (e: Exception) { byteArrayOf() }
            // completion runs on this new thread, not on the caller's.
            completion(tempByteArray.isNotEmpty())
        }
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
