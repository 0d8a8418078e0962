/*
 * Shows the desync step as a dialog, with a DesyncInstallerOrganizationFragment as its only
 * content. The skip flag and access point list pass through the dialog's arguments into the child.
 * setup stores the caller's callbacks. The callbacks are read only when the child fires them, but
 * automaticallyProceed is copied into the child in getContentView, so setup has to run before
 * that. While resumed, the dialog also registers itself as the host the child adds its buttons to.
 */
package com.dorrodor.accesspoint.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel
import com.dorrodor.common.view.SCDialogFragment

class DesyncInstallerOrganizationDialogFragment : SCDialogFragment() {

    companion object {
        private const val ACCESS_POINTS_TO_DESYNC = "accessPointsToDesync"
        private const val SKIP_CONFIRM = "skipConfirm"

        fun newInstance(
            skipConfirm: Boolean?,
            input: List<DesyncInstallerOrganizationViewModel.AccessPointToDesyncInput>,
        ) : DesyncInstallerOrganizationDialogFragment {
            val fragment = DesyncInstallerOrganizationDialogFragment()

            fragment.arguments = bundleOf(
                SKIP_CONFIRM to skipConfirm,
                ACCESS_POINTS_TO_DESYNC to input,

                )

            return fragment
        }
    }

    /**
     * Built once, on first use. A null skip flag reads as false, a missing list becomes empty, and
     * items of any other type are dropped.
     */
    private val desyncFragment by lazy {
        val skipConfirm = requireArguments().getBoolean(SKIP_CONFIRM, false)
        val accessPointsToDesync: List<DesyncInstallerOrganizationViewModel.AccessPointToDesyncInput>? = (requireArguments().getSerializable(ACCESS_POINTS_TO_DESYNC) as? List<*>)?.filterIsInstance<DesyncInstallerOrganizationViewModel.AccessPointToDesyncInput>()

        DesyncInstallerOrganizationFragment.newInstance(skipConfirm, accessPointsToDesync.orEmpty())
    }

    private var onDismiss : ((fragment: DesyncInstallerOrganizationDialogFragment) -> Unit)? = null
    private var onProceed : ((fragment: DesyncInstallerOrganizationDialogFragment) -> Unit)? = null
    private var automaticallyProceed = false

    override fun getTitle(): String =
        getLocalized(R.string.automationSystem_desyncAutomationForOrganization_title)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.empty_container, container, false).also {
            // Callbacks are wired before the child is pushed, so it has them as soon as it is
            // shown.
            setupDesyncFragment()
            pushChild(R.id.empty_container, desyncFragment, false)
        }

    override fun onResume() {
        super.onResume()

        // Set again on every resume because the child adds its buttons to whatever dialog this
        // field holds; onDestroy clears it.
        desyncFragment.parentDialog = this
    }

    override fun onDestroy() {
        super.onDestroy()

        desyncFragment.parentDialog = null
    }

    fun setup(
        onDismiss : ((fragment: DesyncInstallerOrganizationDialogFragment) -> Unit)?,
        onProceed : ((fragment: DesyncInstallerOrganizationDialogFragment) -> Unit)?,
        automaticallyProceed : Boolean,
    ) {
        this.onDismiss = onDismiss
        this.onProceed = onProceed
        this.automaticallyProceed = automaticallyProceed
    }

    private fun setupDesyncFragment() {
        // The child passes itself to its callbacks; these wrappers pass the dialog instead, and
        // dismiss the dialog when no callback was given.
        desyncFragment.setup(
            this,
            { onDismiss?.invoke(this) ?: dismiss() },
            { onProceed?.invoke(this) ?: dismiss() },
            automaticallyProceed,
        )
    }
}
