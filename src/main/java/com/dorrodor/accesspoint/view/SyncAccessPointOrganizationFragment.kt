/*
 * Shows the step that confirms and runs a sync of an organization's access points inside a parent
 * SCDialogFragment. The owner calls setup to pass in the dialog and callbacks, and calls
 * showButtons to add Cancel and Continue. onResume loads the access points through the view model.
 * It then either ends the flow early, waits for Continue, or starts the sync at once when
 * skipConfirm is set. When the sync finishes, the buttons are replaced by a single OK or Close
 * button that leads to the proceed or dismiss path.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.SyncAccessPointOrganizationViewModel
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.SyncAccessPointOrganizationFragmentBinding
import com.dorrodor.utils.getJWErrorMessageLabel

class SyncAccessPointOrganizationFragment : SCGenericFragment() {

    var parentDialog: SCDialogFragment? = null

    private var binding: SyncAccessPointOrganizationFragmentBinding? = null
    /**
     * Built on first use from the fragment arguments, which newInstance always sets;
     * requireArguments throws if a fragment is created without them.
     */
    private val viewModel: SyncAccessPointOrganizationViewModel by lazy {
        val skipConfirm = requireArguments().getBoolean(SKIP_CONFIRM, false)
        SyncAccessPointOrganizationViewModel(skipConfirm)
    }

    private var negativeButton: FlatButton? = null
    private var positiveButton: FlatButton? = null

    /**
     * When either callback is null, its path falls back to dismiss().
     */
    private var onDismiss: ((SyncAccessPointOrganizationFragment) -> Unit)? = null
    private var onProceed: ((SyncAccessPointOrganizationFragment) -> Unit)? = null

    private var automaticallyProceed = false
    private var showWarning = false

    override fun getTitle(): String =
        getLocalized(R.string.automationSystem_syncAutomationForOrganization_dialog_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SyncAccessPointOrganizationFragmentBinding.inflate(inflater)
        binding?.viewModel = viewModel
        // With skipConfirm the user is never asked to confirm, so any buttons already held are
        // hidden.
        if (viewModel.skipConfirm) {
            negativeButton?.visibility = View.GONE
            positiveButton?.visibility = View.GONE
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Loaded access points mean an earlier resume already handled them, and returning here
        // avoids loading them again.
        if (viewModel.hasAccessPointsToSync()) return

        showProgressDialog()
        viewModel.loadAccessPoints {
            hideProgressDialog()

            // it is the load error, and null means the load succeeded.
            if (it == null) {
                // There is nothing to sync. With showWarning, a warning appears whose OK leaves
                // through the dismiss path; otherwise the flow goes straight to proceedOrDismiss.
                if (!viewModel.hasAccessPointsToSync())
                    if (showWarning) showOkAlertDialog(
                        R.string.automationSystem_syncAutomations_noAutomationsFoundToSync,
                        R.string.generic_warning,
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                onNegativeButtonPressed()
                            }

                            override fun dialogCallBackNegative() {

                            }
                        })
                    else proceedOrDismiss()
                else if (viewModel.skipConfirm)
                    // There are access points and skipConfirm is set, so the sync starts without
                    // waiting. Otherwise the Continue button from showButtons starts it.
                    proceed()
            } else showOkAlertDialog(
                it.getJWErrorMessageLabel(),
                R.string.error_generic_message,
                R.string.generic_error,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        onNegativeButtonPressed()
                    }

                    override fun dialogCallBackNegative() {

                    }
                })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun proceed() {
        negativeButton?.visibility = View.GONE
        positiveButton?.visibility = View.GONE
        // success is inverted into isError for the completion button. In skipConfirm mode, control
        // goes back through onProceed and no button is shown.
        viewModel.performDoCallSyncAutomation { success ->
            when {
                viewModel.skipConfirm -> onProceed?.invoke(this)
                positiveButton != null -> {
                    setupPositiveButtonForCompletion(positiveButton!!, !success)
                    negativeButton?.visibility = View.GONE
                }
                else -> {
                    // No button was held, so one is added to the parent dialog; this stays null
                    // when there is no parentDialog.
                    positiveButton = createPositiveButtonForCompletion(!success)
                    negativeButton?.visibility = View.GONE
                }
            }
        }
    }

    private fun setupPositiveButtonForCompletion(positiveButton: FlatButton, isError: Boolean) {
        positiveButton.visibility = View.VISIBLE
        // An error shows OK and success shows Close; both lead to onPositiveButtonPressed.
        positiveButton.text =
            JWLocalizer.get(if (isError) R.string.generic_ok else R.string.generic_close, context)
        positiveButton.setOnClickListener { onPositiveButtonPressed() }
    }

    private fun createPositiveButtonForCompletion(isError: Boolean) =
        parentDialog?.addButton("")?.apply { setupPositiveButtonForCompletion(this, isError) }

    /**
     * Call this before showButtons and before the load finishes, because both read these fields.
     */
    fun setup(
        parentDialog: SCDialogFragment,
        onDismiss: ((SyncAccessPointOrganizationFragment) -> Unit)?,
        onProceed: ((SyncAccessPointOrganizationFragment) -> Unit)?,
        automaticallyProceed: Boolean,
        showWarning: Boolean
    ) {
        this.parentDialog = parentDialog
        this.onDismiss = onDismiss
        this.onProceed = onProceed
        this.automaticallyProceed = automaticallyProceed
        this.showWarning = showWarning
    }

    fun showButtons() {
        // After the sync, or in skip mode, proceed manages the buttons, so the row is not rebuilt.
        if (viewModel.afterSyncCall || viewModel.skipConfirm) return

        parentDialog?.removeAllButton()

        // Drops the old references before the new buttons are stored.
        removeButtons()
        parentDialog?.let { dialog ->
            negativeButton = dialog.addNegativeButton(
                JWLocalizer.get(R.string.generic_cancel, dialog.activity),
                listener = ::onNegativeButtonPressed
            )
            positiveButton = dialog.addButton(
                JWLocalizer.get(R.string.generic_continue, dialog.activity),
                listener = ::onPositiveButtonPressed
            )
        }
    }

    internal fun onNegativeButtonPressed() {
        if (onDismiss != null)
            onDismiss?.invoke(this)
        else
            dismiss()
    }

    private fun onPositiveButtonPressed() {
        // The same button starts the sync on the first press and ends the flow once the view model
        // reports afterSyncCall.
        if (viewModel.afterSyncCall)
            proceedOrDismiss()
        else
            proceed()
    }

    private fun proceedOrDismiss() {
        if (onProceed != null)
            onProceed?.invoke(this)
        else
            dismiss()
    }

    fun removeButtons() {
        // This only clears the references; the buttons themselves stay in the dialog.
        negativeButton = null
        positiveButton = null
    }

    companion object {
        private const val SKIP_CONFIRM = "skipConfirm"

        /**
         * A null skipConfirm is stored as null, and Bundle.getBoolean reads it back as false in
         * the view model initializer.
         */
        fun newInstance(skipConfirm: Boolean?) =
            SyncAccessPointOrganizationFragment().apply {
                arguments = bundleOf(SKIP_CONFIRM to skipConfirm)
            }
    }
}
