/*
 * Shows a legal document (privacy policy, terms, help or a generic legal update) inside a
 * DocumentFragment, with the content loaded by a PDFPresenter that reads the model's input stream.
 * Callers build it through newInstance, which stores the listener, display flags and model. It
 * also wires the presenter with this fragment as its byte-array callback. On view creation the
 * fragment adds a close button, picks the title from the document type, decides whether to apply
 * that title, and reports creation to the listener. onResume reapplies the title and may hide the
 * toolbar.
 */
package com.dorrodor.legals.view

import android.os.Bundle
import android.view.View
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.document.view.item.DocumentFragment
import com.dorrodor.firstsetup.view.PDFPresenter
import com.dorrodor.firstsetup.viewmodel.PDFModel
import com.dorrodor.legals.LegalDocumentType
import com.dorrodor.legals.LegalModel
import com.dorrodor.utils.AvailableFeaturesChecker

class LegalDocumentFragment : DocumentFragment() {

    /**
     * The LEGALS default maps to the generic header in the title switch; newInstance replaces it
     * with the caller's model.
     */
    private var legalModel: LegalModel =
        LegalModel(LegalDocumentType.LEGALS)

    /**
     * Must be assigned, as newInstance does, before onViewCreated, because both the close button
     * and the created() call read it.
     */
    lateinit var legalFragmentI: LegalFragmentI
    var notificationPopUp: Boolean = false

    var isLoginActivity: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
            legalFragmentI.onDismissed()

        }
        title = (
            getLocalized(
                when (legalModel.documentTypeType) {
                    LegalDocumentType.PP -> R.string.common_label_PRIVACY_AND_POLICY
                    LegalDocumentType.TOS -> R.string.forms_T_C
                    LegalDocumentType.HELP -> R.string.settings_section_help
                    else -> R.string.legalUpdateGeneric_header
                }
            )
        )

        // On tablets or in notification pop-ups, the title is applied only when the host
        // SCActivity loads a split content view, and this cast requires the host to be an
        // SCActivity. On phones outside pop-ups it is always applied.
        if (AvailableFeaturesChecker.isTablet() || notificationPopUp) {
            if ((activity as SCActivity).loadContentViewSplittedActivity) {
                setTitle()
            }
        } else {
            setTitle()
        }
        legalFragmentI.created()
    }

    override fun onResume() {
        super.onResume()
        setTitle()
        (activity as? SCActivity)?.let { scActivity ->
            if (AvailableFeaturesChecker.isInstallerMode() && isLoginActivity) {
                scActivity.hideToolBar()
            }
        }
    }

    companion object {

        fun newInstance(
            showPopupMode: Boolean,
            legalModel: LegalModel,
            notificationPopUp: Boolean = false, isLoginActivity: Boolean,
            listener: LegalFragmentI
        ) =
            LegalDocumentFragment().apply {
                legalFragmentI = listener
                this.isLoginActivity = isLoginActivity
                this.showPopupMode = showPopupMode
                this.notificationPopUp = notificationPopUp
                this.legalModel = legalModel
                presenter = 
                    PDFPresenter(
                        PDFModel(
                            inputStream = legalModel.inputStream,
                            legalDocumentCase = true
                        ), this as (ByteArray) -> Unit
                    )
                
            }
    }
}
