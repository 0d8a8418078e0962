/*
 * Dialog fragment that shows a PDF and acts as the byte callback that its PDFPresenter invokes.
 * Subclasses must assign presenter before the content view is built, because getContentView calls
 * isLegalDocumentShow and getPdf. The bytes may arrive off the main thread, so invoke moves to the
 * UI thread. There it hides the progress dialog and either loads the bytes or shows an error when
 * the array is empty. buildLegalPageUrl is a helper for subclasses that form legal page addresses.
 */
package com.dorrodor.firstsetup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.sdk.api.JWSdkAPI
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.PdfBinding

abstract class PDFFragment: SCDialogFragment(), (ByteArray) -> Unit {

    /**
     * This is cleared in onDestroyView, so a late presenter callback finds null and loads nothing.
     */
    private var binding: PdfBinding? = null

    protected lateinit var presenter: PDFPresenter

    internal var title: String = ""

    override fun getTitle(): String {
        return title
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {

        binding = PdfBinding.inflate(inflater, container, false).apply {
            // The close button is added only in popup mode and only when the model is not marked
            // as a legal document case.
            if (mode == Mode.POPUP && !presenter.isLegalDocumentShow()) {
                addNegativeButton(getLocalized(R.string.generic_close)) {
                    dismiss()
                }
            }
        }
        setTitle()
        // The progress dialog stays up until invoke runs, so getPdf must always end in a listener
        // call or it never closes.
        showProgressDialog()

        presenter.getPdf()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The presenter can call this from an AsyncTask background thread, so view work is posted to
     * the UI thread.
     */
    override fun invoke(pdfBytes: ByteArray) = runOnUiThread {
        hideProgressDialog()

        // An empty array is the presenter's single signal for every failure or missing source.
        if (pdfBytes.isNotEmpty()) {

            binding?.pdfView?.let {
                it.fromBytes(pdfBytes).load()
            }
        } else {
            showOkAlertDialog(R.string.error_generic_message, R.string.pdfView_message_error)
        }
    }

    // Builds the legal page URL for the given type, the current locale and the user's country
    protected fun buildLegalPageUrl(type: String): String {
        val builder = StringBuilder(JWSdkAPI.configuration?.getBaseUrl() ?: "")

        builder
            .append("legal-pages/")
            .append(type)
            .append("/")
            .append(SCApplication.getStaticInstance().settings.locale)

        SCApplication.getStaticInstance().settings.user?.let {
            if (it.country != null) {
                builder.append("?country=" + it.country)
            }
        }

        return builder.toString()
    }

    override fun onResume() {
        super.onResume()
        restoreToolbarForceSplittedActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreToolbarForceSplittedActivity()
    }

    /**
     * Only in activities that split their content view are the title, menu button and toolbar icon
     * restored. It runs on both view creation and resume.
     */
    private fun restoreToolbarForceSplittedActivity() {
        if (activity is SCActivity) {
            activity?.let {

                val activity = it as SCActivity
                if (activity.loadContentViewSplittedActivity) {

                    setTitle()
                    activity.forceShowMenuButton = true
                    resetToolbarMenuIcon()
                }
            }
        }
    }
}
