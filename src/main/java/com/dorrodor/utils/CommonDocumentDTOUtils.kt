package com.dorrodor.utils

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.document.view.item.DocumentFragment
import java.io.File

/**
 * Opening and downloading of a document file: an installation attachment or a file of the
 * documentation folders. Folders are not opened.
 */
class CommonDocumentDTOUtils(private val document: CommonDocumentDTO) {

    private val name: String
        get() = (document as? InstallationDocumentDTO)?.name ?: (document as? FolderGroup)?.name ?: "document"

    private val fileName: String
        get() = if (name.endsWith(".pdf", ignoreCase = true)) name else "$name.pdf"

    private val isFile: Boolean
        get() = document is InstallationDocumentDTO || (document as? FolderGroup)?.isFile == true

    /**
     * A file is opened through onOpen, asked to be shown rather than saved.
     */
    fun openDetails(fragment: SCGenericFragment, isForAttachment: Boolean, onOpen: (CommonDocumentDTO, Boolean) -> Unit) {
        if (isFile && fragment.isAdded) onOpen(document, true)
    }

    /**
     * Ends a download, which may report from a background thread: on failure an error shows;
     * otherwise the bytes are shown in the document viewer (isShow) or saved where the user picks
     * through saveFileResultLauncher, which writes them.
     */
    fun manageDownload(
        fragment: SCGenericFragment,
        saveFileResultLauncher: ActivityResultLauncher<Intent>,
        isForAttachment: Boolean,
        success: Boolean,
        isShow: Boolean,
        tempByteArrayOutputGiver: () -> ByteArray?
    ) {
        fragment.activity?.runOnUiThread {
            fragment.hideProgressDialog()
            val bytes = tempByteArrayOutputGiver()
            if (!success || bytes == null || bytes.isEmpty()) {
                fragment.showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                return@runOnUiThread
            }
            if (isShow) {
                val file = File(fragment.requireContext().cacheDir, fileName).apply { writeBytes(bytes) }
                DocumentFragment.newInstance(url = Uri.fromFile(file).toString(), pdfName = name).apply {
                    showPopupMode = true
                }.show(fragment.childFragmentManager, fileName)
            } else {
                saveFileResultLauncher.launch(
                    Intent(Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/pdf")
                        .putExtra(Intent.EXTRA_TITLE, fileName)
                )
            }
        }
    }
}
