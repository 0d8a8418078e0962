/*
 * On dialog dismissal, sets the fragment's inMaintenanceWaitingFragment to null, dropping its
 * reference to the dialog.
 */
package com.dorrodor.accesspoint.view

import com.dorrodor.common.view.SCDialogFragment

class MaintenanceWaitingListener2(private val fragment: AccessPointCommonFragment):
    SCDialogFragment.Listener {
    override fun onDismissed() {
        fragment.inMaintenanceWaitingFragment = null
    }
}
