/*
 * Shows a PDF document through the inherited PDF viewer. While the fragment is resumed, it keeps
 * the host toolbar visible and sets the title. On pause, it hides the toolbar again if the toolbar
 * was hidden when the fragment first resumed. newInstance sets the title and attaches a
 * PDFPresenter built from the url and document id. showPopupMode switches the dialog mode between
 * popup and normal.
 */
package com.dorrodor.document.view.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.firstsetup.view.PDFFragment
import com.dorrodor.firstsetup.view.PDFPresenter
import com.dorrodor.firstsetup.viewmodel.PDFModel
import com.dorrodor.menu.view.SCMenuLeftActivity

open class DocumentFragment: PDFFragment() {

    var showPopupMode = false

    override val mode: SCDialogFragment.Mode
        get() = if (showPopupMode) SCDialogFragment.Mode.POPUP else SCDialogFragment.Mode.NORMAL

    /**
     * Holds the toolbar state seen on the first resume. Null means nothing has been recorded yet,
     * or the host is not an SCActivity.
     */
    private var wasToolbarVisible: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? SCMenuLeftActivity)?.let {
            // The back button is restored only when the host is an SCMenuLeftActivity; other hosts
            // are left unchanged.
            it.restoreBackButton()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val scActivity = activity as? SCActivity
        scActivity?.let {
            // The state is recorded only once. Without this check, later resumes would record the
            // visible state that this fragment set itself.
            if (wasToolbarVisible == null) {
                wasToolbarVisible = it.isToolbarVisible
            }
            it.showToolBar()
            setTitle()
        }

    }

    override fun onPause() {
        super.onPause()

        // A null value or true leaves the toolbar as it is. Only a recorded false hides it again.
        if (wasToolbarVisible == false) {
            val scActivity = activity as? SCActivity
            scActivity?.hideToolBar()
        }
    }

    companion object {
        
        fun newInstance(
            url: String = "",
            idDocument: String = ""
            , pdfName: String = ""
        ) = DocumentFragment().apply {
            // An empty pdfName falls back to the localized viewer title, read through the
            // application context.
            val title = if (pdfName.isNotEmpty()) pdfName else JWLocalizer.get(R.string.documents_documentViewer_title,
                    SCApplication.getStaticInstance().applicationContext)
            this.title = title
            
            presenter = PDFPresenter(PDFModel(url, idDocument), this)
        }
    }
}
