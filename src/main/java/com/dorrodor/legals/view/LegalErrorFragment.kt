/*
 * Shows a dialog with a localized generic error message and a close button, titled after a legal
 * document type. newInstance stores the listener, model and display flags before the fragment is
 * shown. The model's type then picks the title, and showPopupMode picks popup or normal mode. The
 * view binding lives from getContentView until onDestroyView. onViewCreated fills the error text,
 * makes closing dismiss and call the listener's onDismissed, sets the title only outside installer
 * mode and notification pop-ups, and finally reports created().
 */
package com.dorrodor.legals.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.LegalErrorFragmentBinding
import com.dorrodor.legals.LegalDocumentType
import com.dorrodor.legals.LegalModel
import com.dorrodor.utils.AvailableFeaturesChecker

class LegalErrorFragment : SCDialogFragment() {

    var showPopupMode: Boolean = false
    private var binding: LegalErrorFragmentBinding? = null
    lateinit var legalListener: LegalFragmentI
    /**
     * Has no default, so getTitle fails unless newInstance or another caller assigns it before the
     * title is requested.
     */
    private lateinit var legalModel: LegalModel
    var notificationPopUp: Boolean = false
    var isLoginActivity: Boolean = false
    override val mode: Mode get() =
        if (showPopupMode) Mode.POPUP else Mode.NORMAL


    override fun getTitle(): String =
        getLocalized(
            when (legalModel.documentTypeType) {
                LegalDocumentType.PP -> R.string.common_label_PRIVACY_AND_POLICY
                LegalDocumentType.TOS -> R.string.forms_T_C
                LegalDocumentType.HELP -> R.string.settings_section_help
                else -> R.string.legalUpdateGeneric_header
            }
        )


    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        binding = LegalErrorFragmentBinding.inflate(inflater, container, false)
        return binding?.root


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.textViewLegalError?.let { textView ->
                textView.text =
                    JWLocalizer.get(
                        R.string.generic_error,
                        activity
                    )
            }
        }



        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
            legalListener.onDismissed()
        }

        // Unlike the document fragment, this ignores tablet and split-view checks; installer mode
        // or a notification pop-up alone suppresses the title.
        if (!AvailableFeaturesChecker.isInstallerMode() && !notificationPopUp) {
            setTitle()
        }
        legalListener.created()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy; the next view
        // creation inflates a fresh binding in getContentView.
        binding = null
    }

    companion object {

        fun newInstance(
            showPopupMode: Boolean,
            legalModel: LegalModel,
            notificationPopUp: Boolean = false, isLoginActivity: Boolean,
            listener: LegalFragmentI
        ) =
            LegalErrorFragment().apply {
                this.legalListener = listener
                this.isLoginActivity = isLoginActivity
                this.showPopupMode = showPopupMode
                this.notificationPopUp = notificationPopUp
                this.legalModel = legalModel
            }
    }
}
