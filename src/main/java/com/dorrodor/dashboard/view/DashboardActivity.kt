/*
 * Opens the devices dashboard: it marks the app as started, titles the screen, pushes the
 * dashboard fragment into the frame container, and then runs the startup checks. Its overrides
 * make Bluetooth mandatory, turn on the location BLE permission check, keep connection-status
 * snackbars and hide the toolbar elevation.
 */
package com.dorrodor.dashboard.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.common.view.checkAppVersion
import com.dorrodor.common.view.checkForInvalidAgreements
import com.dorrodor.common.view.checkForNewAccessPoints
import com.dorrodor.common.view.showNotificationLegalsIfNecessary
import com.dorrodor.menu.view.SCMenuLeftActivity

class DashboardActivity : SCMenuLeftActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SCApplication.get(this).onAppStarted()
        title = getLocalized(R.string.menu_item_devices)

        // Load the main fragment in the container
        pushFragment(DashboardFragment(), R.id.frame_container)

        // The agreement, new-access-point and legal-notice checks run only from the lambda given
        // to checkAppVersion, in that order.
        checkAppVersion {
            checkForInvalidAgreements()
            checkForNewAccessPoints()
            showNotificationLegalsIfNecessary()
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean {
        return false
    }

    override fun isBluetoothMandatory(): Boolean {
        return true
    }

    override fun checkLocationBLEPermissions(): Boolean {
        return true
    }

    override fun hideToolbarElevation(): Boolean {
        return true
    }

}
