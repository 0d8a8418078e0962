/*
 * Lists the documents for an id taken from the fragment's arguments. It downloads a document
 * either after its details are opened or from the row's download button. The view model fetches
 * the file into tempByteArray. CommonDocumentDTOUtils.manageDownload then handles the result and
 * may start a save-file activity, whose returned uri receives those bytes. The view model reports
 * to this fragment only between onResume and onStop.
 */
package com.dorrodor.document.view.list

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import com.dorrodor.document.view.item.DocumentAdapter
import com.dorrodor.document.view.item.DocumentAdapterListener
import com.dorrodor.installer.automationsystems.listview.common.list.ListFragment
import com.dorrodor.utils.CommonDocumentDTOUtils
import java.io.IOException

class DocumentsListFragment : ListFragment<CommonDocumentDTO>(), DocumentAdapterListener {

    /**
     * requireArguments throws if the fragment was created without arguments, so create it through
     * newAccessPointInstance. Missing keys fall back to an empty id and false.
     */
    override val viewModel by lazy {
        DocumentsViewModel(requireArguments().getString(ID, ""), requireArguments().getBoolean(IS_FOR_ATTACHMENT, false))
    }

    override val adapter: DocumentAdapter by lazy {
        DocumentAdapter(viewModel.isForAttachment(), this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.listener = this
    }

    override fun onStop() {
        super.onStop()
        // The listener is cleared on stop so the view model's callbacks do not reach a stopped
        // fragment.
        viewModel.listener = null
    }

    override fun openDetails(item: CommonDocumentDTO) {
        val commonDocumentDTOUtils = CommonDocumentDTOUtils(item)
        // The callback ignores its own isShow value and always downloads with isShow true.
        commonDocumentDTOUtils.openDetails(this, viewModel.isForAttachment()) { commonDocumentDTO, isShow->
            startDownloading(commonDocumentDTO, true)
        }
    }

    override fun downloadPDF(item: CommonDocumentDTO) {
        // Row button downloads pass isShow false, unlike downloads started from openDetails.
        startDownloading(item, false)
    }

    /**
     * This is registered in a property initializer, during construction, because the activity
     * result API needs registration before the fragment is created.
     */
    private val saveFileResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { uri ->
                        try {
                            // Writes whatever tempByteArray holds when the result arrives. A null
                            // context or output stream skips the write without notice.
                            context?.contentResolver?.openOutputStream(uri)?.use {
                                it.write(viewModel.tempByteArray)
                                it.flush()
                            }
                        } catch (e: IOException) {
                            // The document could not be written to the chosen location.
                        }
                    }
                }
            }

    private fun startDownloading(item: CommonDocumentDTO, isShow: Boolean) {
        showProgressDialog()
        // The lambda gives manageDownload the current bytes when it asks for them, rather than a
        // copy taken at this point.
        viewModel.downloadPdf(item) { success ->
            val commonDocumentDTOUtils = CommonDocumentDTOUtils(item)
            commonDocumentDTOUtils.manageDownload(
                    this@DocumentsListFragment,
                    saveFileResultLauncher,
                    viewModel.isForAttachment(),
                    success, isShow) {
                viewModel.tempByteArray
            }
        }
    }

    companion object {
        private const val ID = "id"
        private const val IS_FOR_ATTACHMENT = "isForAttachment"


        /**
         * Stores both keys that the lazy viewModel reads.
         */
        fun newAccessPointInstance(scId: String, isForAttachment: Boolean) = DocumentsListFragment().apply {
            arguments = bundleOf(ID to scId, IS_FOR_ATTACHMENT to isForAttachment)
        }

    }
}
