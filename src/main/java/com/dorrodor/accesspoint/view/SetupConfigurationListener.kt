/*
 * Dialog-dismissal listener that releases the fragment's configurations archive dialog. Only when
 * the view model is an AccessPointGenericSetupParametersViewModel does it hand that model to the
 * maintenance handler and reload its parameters. It then notifies the fragment.
 */
package com.dorrodor.accesspoint.view

import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel

class SetupConfigurationListener(private val fragment: AccessPointCommonFragment):
    SCDialogFragment.Listener {
    override fun onDismissed() {
        // Release the archives fragment
        fragment.configurationsArchiveFragment = null

        // Refresh advanced parameters
        (fragment.viewModel as? AccessPointGenericSetupParametersViewModel)?.let {
            fragment.viewModel.maintenanceHandler.setupParametersViewModel = it
            it.reloadParameters(false)
        }

        // Notify listeners
        fragment.onSetupConfigurationPopupDismissed()
    }
}
