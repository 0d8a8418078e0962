/*
 * Shows a folder's documents as a paged list and downloads a document when the user opens or saves
 * it. FilesViewModel gets each page through a callback that asks the parent DocumentsFragment to
 * open the folder at that page. Both opening and saving go through startDownloading: downloadPdf
 * fills the downloader's tempByteArray, and manageDownload then shows the document or saves it. To
 * save, manageDownload uses saveFileResultLauncher, and the launcher's result handler writes those
 * same bytes. Opening and saving therefore share the one downloader, and its bytes belong to the
 * last download.
 */
package com.dorrodor.document.view.refreshable_list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import com.dorrodor.R
import com.dorrodor.document.view.DocumentsFragment
import com.dorrodor.document.view.item.DocumentAdapter
import com.dorrodor.document.view.item.DocumentAdapterListener
import com.dorrodor.document.view.list.DocumentsViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.utils.CommonDocumentDTOUtils
import java.io.IOException

/**
 * The files of the folder DocumentsFragment shows, which loads them page by page; a file is shown
 * or saved once downloaded.
 */
class SwipeDocumentsListFragment : SwipeListFragment<CommonDocumentDTO>(), DocumentAdapterListener {

    /**
     * The fragment itself is passed as the listener for loaded items. When the parent is not a
     * DocumentsFragment, a page request does nothing.
     */
    override val viewModel = FilesViewModel(this) { page ->
        (parentFragment as? DocumentsFragment)?.openFolder(page = page, showLoader = false)
    }

    override var adapter: ListAdapter<CommonDocumentDTO>? = null

    /**
     * Holds the bytes of the most recent download in tempByteArray. The save handler and
     * manageDownload both read them from here.
     */
    private val downloader = DocumentsViewModel("", false)

    /**
     * Registered while the fragment is constructed, because AndroidX requires result launchers to
     * be registered before the fragment is created.
     */
    private val saveFileResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A failed write (storage full, provider error) leaves the document unwritten.
            try {
                // Nothing is written when the result carries no URI or the fragment has no
                // context.
                result.data?.data?.let { uri -> context?.contentResolver?.openOutputStream(uri)?.use { it.write(downloader.tempByteArray) } }
            } catch (e: IOException) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new adapter is built for each view, with this fragment as its listener, before the
        // base class creates the view.
        adapter = DocumentAdapter(false, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun openDetails(item: CommonDocumentDTO) {
        // When the details screen asks for the document, it is downloaded with isShow true, so the
        // document is shown rather than saved.
        CommonDocumentDTOUtils(item).openDetails(this, false) { document, _ -> startDownloading(document, true) }
    }

    /**
     * Downloading from the list passes isShow false.
     */
    override fun downloadPDF(item: CommonDocumentDTO) = startDownloading(item, false)

    private fun startDownloading(item: CommonDocumentDTO, isShow: Boolean) {
        // The progress dialog is shown before the download starts. Hiding it is left to what runs
        // after the download.
        showProgressDialog()
        // The bytes are passed as a lambda, so manageDownload reads tempByteArray only after
        // downloadPdf has reported success or failure.
        downloader.downloadPdf(item) { success ->
            CommonDocumentDTOUtils(item).manageDownload(this, saveFileResultLauncher, false, success, isShow) { downloader.tempByteArray }
        }
    }

    /**
     * Pages are asked of loadPage; isEndReached is set by whoever loads them.
     */
    class FilesViewModel(listener: (List<CommonDocumentDTO>) -> Unit, private val loadPage: (Int) -> Unit) :
        PaginatedListViewModel<CommonDocumentDTO>(null, listener, null) {

        override var noItemsTitle = R.string.documents_noDocumentsFound
        override var noItemsDetails = 0

        override fun updateItems(page: Int) = loadPage(page)
    }

    companion object {
        fun newInstance() = SwipeDocumentsListFragment()
    }
}
