/*
 * Listener for the pair-needed dialog's dismissal that asks the details fragment about
 * mandatory-update blocks and shows the matching warnings.
 */
package com.dorrodor.installer.accesspointdetails.view

import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.common.view.SCDialogFragment

// Nothing is shown when the dialog is dismissed to proceed with the flow.
class PairNeededDismissListener(
    private val pairNeededFragment: PairNeededFragment,
    private val fragment: AccessPointDetailsForInstallerFragment
) : SCDialogFragment.Listener {
    override fun onDismissed() {
        if (!pairNeededFragment.isDismissingToProceedFlow)
            with(fragment) {
                // The device and access point checks are independent, so both warnings can show in
                // turn.
                if (isDeviceBlockedForMandatoryUpdate())
                    showDeviceBlockedForMandatoryUpdate()
                if (isAccessPointBlockedForMandatoryUpdate())
                    showAccessPointBlockedForMandatoryUpdate()
            }
    }
}
