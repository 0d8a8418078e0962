/*
 * Hosts a legal document screen: it reads the document type from its arguments, shows a loader,
 * and asks LegalView for that document. LegalView answers through one of the ILegalListener
 * callbacks, whether data, link, PDF stream, white-label link or error. Each callback builds the
 * matching child fragment and pushes it into main_legal_container. Children get this fragment as
 * their LegalFragmentI, so they call created() to hide the loader and onDismissed() to close this
 * screen. newInstance must set the arguments and fields first, because the lazy viewModel reads
 * legalDocType and notificationUrl when onViewCreated first touches it.
 */
package com.dorrodor.legals.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.LegalFragmentBinding
import com.dorrodor.firstsetup.view.FirstSetupActivity
import com.dorrodor.legals.CaseLegal
import com.dorrodor.legals.LegalDocumentType
import com.dorrodor.legals.LegalModel
import com.dorrodor.legals.viewmodel.LegalView
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import java.io.InputStream

class LegalFragment: SCGenericFragment(), LegalView.ILegalListener, LegalFragmentI {

    /**
     * Built on first access in onViewCreated, taking the argument document type, the notification
     * URL and this fragment as the result listener.
     */
    private val viewModel: LegalView by lazy { LegalView(legalDocType, notificationUrl, this) }
    /**
     * Non-null only between onCreateView and onDestroyView; the loader methods use safe calls, so
     * outside that window they do nothing.
     */
    private var binding: LegalFragmentBinding? = null

    /**
     * True for LoginActivity or FirstSetupActivity hosts; forwarded to document and error children
     * and used to decide toolbar hiding on dismiss and destroy.
     */
    private var isLoginActivity = false
    /**
     * Set only by newInstance, not stored in arguments; selects POPUP mode and is forwarded to
     * every child.
     */
    var showPopupMode: Boolean = false
    /**
     * When true, the window takes the full screen, the back icon is skipped, and the flag is
     * passed to each child.
     */
    private var notificationPopUp: Boolean = false

    /**
     * Stays empty unless newInstance got a non-empty URL.
     */
    var notificationUrl: String = ""

    /**
     * Any type other than PP, TOS or HELP falls back to the generic update header.
     */
    override fun getTitle(): String {
        return when (legalDocType) {
            LegalDocumentType.PP -> getLocalized(R.string.common_label_PRIVACY_AND_POLICY)
            LegalDocumentType.TOS -> getLocalized(R.string.forms_T_C)
            LegalDocumentType.HELP -> getLocalized(R.string.settings_section_help)
            else -> getLocalized(R.string.legalUpdateGeneric_header)
        }
    }

    /**
     * Empty, so the setTitle calls in this class change nothing; the web child sets its own title.
     */
    override fun setTitle() {}

    /**
     * Width fraction of the screen, for example 0.9 on a 1080 px phone giving 972 px, or 1f for a
     * notification popup.
     */
    fun getScreenSizeRationW(): Float =
        if (notificationPopUp) 1f
        else { if (AvailableFeaturesChecker.isTablet()) LEGAL_POPUP_WIDHT_TABLET else LEGAL_POPUP_WIDHT }

    fun getScreenSizeRationH(): Float =
        if (notificationPopUp) 1f
        else LEGAL_POPUP_HEIGHT

    fun getMode(): SCDialogFragment.Mode = if (showPopupMode) SCDialogFragment.Mode.POPUP else SCDialogFragment.Mode.NORMAL

    override fun onStart() {
        super.onStart()
        // Sizes the window only after super.onStart; if there is no dialog the safe calls do
        // nothing. For example, popup mode on a 1080x2400 phone gives 972x2160 px.
        val displayMetrics = SCUtils.getDisplayMetrics(activity)
        val widhtDialog: Int = (displayMetrics.widthPixels * getScreenSizeRationW()).toInt()
        val heightDialog: Int = (displayMetrics.heightPixels * getScreenSizeRationH()).toInt()
        // NORMAL mode resizes only for notification popups; otherwise the window keeps its default
        // size.
        when (getMode()) {
            SCDialogFragment.Mode.NORMAL -> {
                if (notificationPopUp) {
                    dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
                    dialog?.window?.setLayout(widhtDialog, heightDialog)
                }

            }
            SCDialogFragment.Mode.POPUP -> {
                dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
                dialog?.window?.setLayout(widhtDialog, heightDialog)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LegalFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires an SCActivity host; split-view hosts get no options menu from this
        // fragment.
        if ((activity as SCActivity).loadContentViewSplittedActivity)
            setHasOptionsMenu(false)
        else
            setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until a child calls created().
        showLoader()
        val loadContentViewSplittedActivity = (activity as SCActivity).loadContentViewSplittedActivity
        // In split view the menu button is forced on; otherwise the back icon appears only outside
        // a menu activity, outside installer mode, and when this is not a notification popup.
        if (loadContentViewSplittedActivity) {
            setTitle()
            (activity as SCActivity).forceShowMenuButton = true
            resetToolbarMenuIcon()
        }
        else if (activity !is SCMenuLeftActivity && !AvailableFeaturesChecker.isInstallerMode() && !notificationPopUp) {
            setBackIconToolbar()
            setTitle()
        }

        // Set before the request starts, so any callback that builds a child already sees it.
        isLoginActivity = activity is LoginActivity || activity is FirstSetupActivity

        // The result arrives through the callbacks below, which replace the loader with a child.
        viewModel.getLegalInfo()
    }

    /**
     * Read from arguments on every access; requireArguments throws when there are no arguments,
     * and the cast fails if the key holds no LegalDocumentType.
     */
    private val legalDocType: LegalDocumentType
        get() = requireArguments().getSerializable(LEGAL_DOCUMENT_TYPE) as LegalDocumentType

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Each callback merges the child's own arguments with this fragment's arguments.
    override fun onDataReceiver(legalStat: LegalModel) {
        // The child's arguments are copied first and this fragment's second, so on a shared key
        // this fragment's value overwrites the child's.
        pushLegalFragment(legalStat){
            val args = Bundle()
            it.arguments?.let { argument -> args.putAll(argument) }
            arguments?.let { argument -> args.putAll(argument) }
            it.arguments = args
        }
    }

    override fun onError() {
        // The ERROR case falls to the else branch of pushLegalFragment and yields a
        // LegalErrorFragment.
        pushLegalFragment(LegalModel(legalDocType, CaseLegal.ERROR)) {
            val args = Bundle()
            it.arguments?.let { argument -> args.putAll(argument) }
            arguments?.let { argument -> args.putAll(argument) }
            it.arguments = args
        }
    }

    override fun onLinkReceiver(link: String) {
        pushLegalFragment(LegalModel(legalDocType, CaseLegal.LINK, link))  {
            val args = Bundle()
            it.arguments?.let { argument -> args.putAll(argument) }
            arguments?.let { argument -> args.putAll(argument) }
            it.arguments = args
        }
    }

    override fun onPdfReceiver(inputStream: InputStream) {
        // The stream travels inside the model; DOCUMENT selects LegalDocumentFragment.
        pushLegalFragment(LegalModel(legalDocType, CaseLegal.DOCUMENT, inputStream = inputStream)){
            val args = Bundle()
            it.arguments?.let { argument -> args.putAll(argument) }
            arguments?.let { argument -> args.putAll(argument) }
            it.arguments = args
        }
    }

    override fun onWLReceiver(link: String) {
        // White-label links open in the same web child as plain links.
        pushLegalFragment(LegalModel(legalDocType, CaseLegal.WHITE_LABEL, link)) {
            val args = Bundle()
            it.arguments?.let { argument -> args.putAll(argument) }
            arguments?.let { argument -> args.putAll(argument) }
            it.arguments = args
        }
    }

    /**
     * Returns null and pushes nothing once the view is gone; otherwise the setup lambda runs
     * before pushChild, so the child's arguments are final when it is attached.
     */
    private fun pushLegalFragment(legalModel: LegalModel, setupLegalFragment: (Fragment) -> Unit) = view?.let {
        val fragment = when (legalModel.caseLegal) {
            // Web children get the stream and listener as properties after newInstance, while
            // document and error children receive the listener through newInstance.
            CaseLegal.LINK -> (LegalWebFragment.newInstance(showPopupMode, legalModel, notificationPopUp)).also {
                it.inputStream = legalModel.inputStream
                it.legalListener = this
            }
            CaseLegal.DOCUMENT -> LegalDocumentFragment.newInstance(showPopupMode, legalModel, notificationPopUp, isLoginActivity, this)
            CaseLegal.WHITE_LABEL -> (LegalWebFragment.newInstance(showPopupMode, legalModel, notificationPopUp)).also {
                it.inputStream = legalModel.inputStream
                it.legalListener = this
            }
            else -> LegalErrorFragment.newInstance(showPopupMode, legalModel, notificationPopUp, isLoginActivity, this)
        }
        setupLegalFragment(fragment)
        // The container is made visible before the push so the child appears above the loader.
        it.findViewById<FrameLayout>(R.id.main_legal_container).visibility = View.VISIBLE
        pushChild(R.id.main_legal_container, fragment, false)
    }

    fun showLoader() {
        binding?.contentLoader?.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding?.contentLoader?.visibility = View.GONE
    }

    /**
     * Called by a child's close action; tablet login hosts also hide the toolbar before this
     * fragment is dismissed.
     */
    override fun onDismissed() {
        if (AvailableFeaturesChecker.isTablet() && isLoginActivity) {
            hideToolbar()
        }
        dismiss()
    }

    /**
     * Called by a child once its view is ready.
     */
    override fun created() {
        setTitle()
        hideLoader()
        if (!AvailableFeaturesChecker.isInstallerMode()) {
            showToolBar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isLoginActivity && !AvailableFeaturesChecker.isInstallerMode()) {
           hideToolbar()
        }
    }

    companion object {
        private const val LEGAL_DOCUMENT_TYPE = "legalDocumentType"
        private const val LEGAL_POPUP_WIDHT_TABLET = 0.8f
        private const val LEGAL_POPUP_WIDHT = 0.9f
        private const val LEGAL_POPUP_HEIGHT = 0.9f

        /**
         * TOS is checked before PP, so a URL containing the string forms of both types selects
         * TOS. A URL naming neither keeps ldt but is still stored.
         */
        fun newInstance(ldt: LegalDocumentType, sPopUp: Boolean = false, url: String = "" , nPopUp: Boolean = false): SCGenericFragment {
            val fragment = LegalFragment()
            fragment.showPopupMode = sPopUp
            fragment.notificationPopUp = nPopUp
            var legalDocType = ldt
            // A notification URL overrides the requested document type when it names one.
            if (url.isNotEmpty()) {
                when {
                    url.contains(LegalDocumentType.TOS.toString()) -> legalDocType = LegalDocumentType.TOS
                    url.contains(LegalDocumentType.PP.toString()) -> legalDocType = LegalDocumentType.PP
                }
                fragment.notificationUrl = url
            }

            // Only the document type goes into arguments; the flags and URL live in plain fields.
            fragment.arguments = bundleOf(LEGAL_DOCUMENT_TYPE to legalDocType)
            return fragment
        }
    }
}
