/*
 * Runs the step that removes the installer from the whitelist for a list of access points, drawing
 * its buttons on a parent dialog rather than in its own view. The view model is built lazily from
 * the arguments. onResume loads access points only when none are present yet. After a load it
 * either finishes at once, proceeds without asking when confirmation is skipped, or waits for the
 * Continue button that showButtons adds. proceed hides the buttons and calls the view model, then
 * either hands off through onProceed or shows a single completion button.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.DesyncInstallerFragmentBinding
import com.dorrodor.utils.getJWErrorMessageLabel

class DesyncInstallerOrganizationFragment : SCGenericFragment() {

    companion object {
        private const val ACCESS_POINTS_TO_DESYNC = "accessPointsToDesync"
        private const val SKIP_CONFIRM = "skipConfirm"

        fun newInstance(
            skipConfirm: Boolean?,
            input: List<DesyncInstallerOrganizationViewModel.AccessPointToDesyncInput>,
        ) : DesyncInstallerOrganizationFragment {
            val fragment = DesyncInstallerOrganizationFragment()

            fragment.arguments = bundleOf(
                SKIP_CONFIRM to skipConfirm,
                ACCESS_POINTS_TO_DESYNC to input,

                )

            return fragment
        }
    }

    /**
     * Reads the arguments as newInstance writes them. A null skip flag gives false, a missing list
     * gives empty, and items of any other type are dropped.
     */
    private val viewModel by lazy {
        val skipConfirm = requireArguments().getBoolean(SKIP_CONFIRM, false)
        val accessPointsToDesync: List<DesyncInstallerOrganizationViewModel.AccessPointToDesyncInput>? = (requireArguments().getSerializable(ACCESS_POINTS_TO_DESYNC) as? List<*>)?.filterIsInstance<DesyncInstallerOrganizationViewModel.AccessPointToDesyncInput>()

        DesyncInstallerOrganizationViewModel(skipConfirm, accessPointsToDesync.orEmpty())
    }

    private var binding: DesyncInstallerFragmentBinding? = null

    private var negativeButton: FlatButton? = null
    private var positiveButton: FlatButton? = null

    /**
     * Set by setup and by the hosting dialog while it is resumed. While null, showButtons adds
     * nothing and no completion button can be created.
     */
    var parentDialog: SCDialogFragment? = null

    private var onDismiss : ((fragment: DesyncInstallerOrganizationFragment) -> Unit)? = null
    private var onProceed : ((fragment: DesyncInstallerOrganizationFragment) -> Unit)? = null

    private var automaticallyProceed = false

    override fun getTitle(): String =
        getLocalized(R.string.automationSystem_desyncAutomationForOrganization_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DesyncInstallerFragmentBinding.inflate(inflater).also {
            it.viewModel = viewModel

            // Only hides buttons still held from an earlier view. With skipConfirm, showButtons
            // adds none either.
            if (viewModel.skipConfirm) {
                negativeButton?.visibility = View.GONE
                positiveButton?.visibility = View.GONE
            }
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // When the view model already has access points, nothing is loaded and the flow waits for
        // the buttons.
        if (viewModel.hasAccessPointsToDesync())
            return

        showProgressDialog()

        viewModel.load {
            hideProgressDialog()

            it?.let {
                // On a load error, the alert's positive action behaves like Cancel, ending through
                // onDismiss or dismiss.
                showOkAlertDialog(
                    it.getJWErrorMessageLabel(),
                    R.string.error_generic_message,
                    R.string.generic_error,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            onNegativeButtonPressed()
                        }

                        override fun dialogCallBackNegative() {
                        }
                    }
                )
            } ?: run {
                // With nothing to desync, the step ends as if it had succeeded. With access points
                // and skipConfirm, removal starts without asking.
                if (!viewModel.hasAccessPointsToDesync())
                    proceedOrDismiss()
                else {
                    if (viewModel.skipConfirm)
                        proceed()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun proceed() {

        this.negativeButton?.visibility = View.GONE
        this.positiveButton?.visibility = View.GONE

        // The completion value is null on success. A non-null value marks an error and selects the
        // OK label instead of Close.
        viewModel.removeInstallerFromWhitelist {

            // With automaticallyProceed, no result is shown and onProceed runs whether or not
            // there was an error.
            if (this.automaticallyProceed) {
                onProceed?.invoke(this)
                return@removeInstallerFromWhitelist
            }

            // Reuses the Continue button if it is still held, otherwise asks the parent dialog for
            // a new one. With no parent dialog, nothing is shown.
            val button = this.positiveButton
            if (button != null)
                setupPositiveButtonForCompletion(button, it != null)
            else
                this.positiveButton = createPositiveButtonForCompletion(it != null)

            this.negativeButton?.visibility = View.GONE
        }
    }

    private fun setupPositiveButtonForCompletion(button: FlatButton, isError: Boolean) {
        button.visibility = View.VISIBLE

        button.text = JWLocalizer.get(
            if (isError)
                R.string.generic_ok
            else
                R.string.generic_close,
            context
        )

        // If the view model reports didSync, the press ends through proceedOrDismiss; otherwise it
        // runs proceed again.
        button.setOnClickListener {
            onPositiveButtonPressed()
        }
    }

    private fun createPositiveButtonForCompletion(isError: Boolean) : FlatButton? {

        return parentDialog?.addButton(
            title = ""
        )?.also {
            setupPositiveButtonForCompletion(it, isError)
        }
    }

    fun setup(
        parentDialog: SCDialogFragment,
        onDismiss : ((fragment: DesyncInstallerOrganizationFragment) -> Unit)?,
        onProceed : ((fragment: DesyncInstallerOrganizationFragment) -> Unit)?,
        automaticallyProceed : Boolean,
    ) {
        this.parentDialog = parentDialog
        this.onDismiss = onDismiss
        this.onProceed = onProceed
        this.automaticallyProceed = automaticallyProceed
    }

    /**
     * Does nothing once synced or when confirmation is skipped. The dialog's buttons and the held
     * references are cleared first, so buttons from an earlier call are not reused.
     */
    fun showButtons() {

        if (viewModel.didSync || viewModel.skipConfirm)
            return

        parentDialog?.removeAllButton()
        removeButtons()

        parentDialog?.let { dialog ->

            negativeButton = dialog.addNegativeButton(
                title = JWLocalizer.get(
                    R.string.generic_cancel,
                    dialog.activity
                )
            ) {
                onNegativeButtonPressed()
            }

            positiveButton = dialog.addButton(
                title = JWLocalizer.get(
                    R.string.generic_continue,
                    dialog.activity
                ),
            ) {
                onPositiveButtonPressed()
            }
        }
    }

    /**
     * A given onDismiss replaces the default dismiss rather than running alongside it. When hosted
     * by the dialog, this is the dialog's wrapper.
     */
    internal fun onNegativeButtonPressed() {
        onDismiss?.let {
            it(this)

            return
        }

        dismiss()
    }

    private fun onPositiveButtonPressed() {
        if (viewModel.didSync) {
            proceedOrDismiss()
            return
        }

        proceed()
    }

    /**
     * Used both after a successful completion and when there was nothing to desync. A given
     * onProceed replaces the default dismiss.
     */
    private fun proceedOrDismiss() {
        onProceed?.let {
            it(this)

            return
        }

        dismiss()
    }

    /**
     * Only drops the references; the buttons themselves stay on the dialog until it removes them.
     */
    fun removeButtons() {
        negativeButton = null
        positiveButton = null
    }
}
