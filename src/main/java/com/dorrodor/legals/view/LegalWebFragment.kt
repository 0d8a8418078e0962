/*
 * Shows a legal document in a web view. The LegalModel and two display flags come from arguments
 * written by newInstance. getUrl loads the model's URL, or a built default legal page when that
 * URL is empty. The parent sets inputStream and legalListener as properties after newInstance. The
 * stream reaches the model through the setter once the model is loaded, and again in getUrl before
 * loading. The close button dismisses this fragment and then tells the listener.
 */
package com.dorrodor.legals.view

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import com.dorrodor.R
import com.dorrodor.common.view.FullScreenClient
import com.dorrodor.common.view.MainWebViewFragment
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.WebViewFragment
import com.dorrodor.legals.LegalDocumentType
import com.dorrodor.legals.LegalModel
import com.dorrodor.utils.AvailableFeaturesChecker
import java.io.InputStream

class LegalWebFragment: WebViewFragment() {

    /**
     * Kept as a Lazy object so the inputStream setter can test isInitialized without forcing the
     * model out of arguments.
     */
    private val legalModelLazy: Lazy<LegalModel> = lazy { requireArguments().getSerializable(LEGAL_MODEL) as LegalModel }
    private val legalModel: LegalModel
        get() = legalModelLazy.value
    private val showPopupMode: Boolean by lazy { requireArguments().getBoolean(SHOW_POPUP_MODE, false) }
    private val notificationPopUp: Boolean by lazy { requireArguments().getBoolean(NOTIFICATION_POPUP, false) }

    override fun getTitle(): String {
        return when (legalModel.documentTypeType) {
            LegalDocumentType.PP -> getLocalized(R.string.common_label_PRIVACY_AND_POLICY)
            LegalDocumentType.TOS -> getLocalized(R.string.forms_T_C)
            LegalDocumentType.HELP -> getLocalized(R.string.settings_section_help)
            else -> getLocalized(R.string.legalUpdateGeneric_header)
        }
    }

    override fun onStart() {
        super.onStart()
        setTitle()
    }

    override val mode: SCDialogFragment.Mode get() = if (showPopupMode) SCDialogFragment.Mode.POPUP else SCDialogFragment.Mode.NORMAL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the cache so every opening loads the document from the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The listener's onDismissed then dismisses the parent as well.
        addNegativeButton(getLocalized(R.string.generic_close)) { dismiss(); legalListener?.onDismissed() }
        // In installer mode or a notification popup the title is set only in split-view hosts;
        // otherwise it is always set.
        if (AvailableFeaturesChecker.isInstallerMode() || notificationPopUp) {
            if ((this.activity as SCActivity).loadContentViewSplittedActivity)
                setTitle()
        } else
            setTitle()

        // Lets the parent hide its loader and show the toolbar.
        legalListener?.created()
    }

    override fun getUrl(getUrlCallback: MainWebViewFragment.GetUrlCallback) {
        legalModel.inputStream = inputStream
        // An empty urlDoc falls back to a built page; PP maps to privacyPolicy, and every other
        // type, HELP included, maps to termsAndConditions.
        val urlString = legalModel.urlDoc.ifEmpty {
            buildLegalPageUrl( if (legalModel.documentTypeType == LegalDocumentType.PP)  "privacyPolicy" else "termsAndConditions")
        }
        getUrlCallback.getUrl(urlString)
    }

    /**
     * A null listener leaves close and creation unreported.
     */
    var legalListener: LegalFragmentI? = null

    override fun getWebChromeClient(): WebChromeClient {
        return FullScreenClient(requireActivity(), webView)
    }

    // Keeps an already loaded model in sync with the latest stream.
    var inputStream: InputStream? = null
        set(value) {
            field = value
            if (legalModelLazy.isInitialized())
                legalModel.inputStream = value
        }

    companion object {
        private const val LEGAL_MODEL = "legalModel"
        private const val SHOW_POPUP_MODE = "showPopupMode"
        private const val NOTIFICATION_POPUP = "notificationPopup"
        
        fun newInstance(showPopupMode: Boolean = false, legalModel: LegalModel, notificationPopUp: Boolean) = LegalWebFragment().also {
            it.arguments = bundleOf(
                    SHOW_POPUP_MODE to showPopupMode,
                    LEGAL_MODEL to legalModel,
                    NOTIFICATION_POPUP to notificationPopUp
            )
        }
    }

}
