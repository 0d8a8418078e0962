/*
 * Opens the places list with a left menu. It marks the app as started, shows the list fragment,
 * then runs the version check, with more startup checks in its callback.
 */
package com.dorrodor.place

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.common.view.checkAppVersion
import com.dorrodor.common.view.checkForInvalidAgreements
import com.dorrodor.common.view.checkForNewAccessPoints
import com.dorrodor.common.view.showNotificationLegalsIfNecessary
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.place.listview.PlacesListFragment

class PlacesActivity : SCMenuLeftActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SCApplication.get(this).onAppStarted()

        title = getLocalized(R.string.places_title)
        pushFragment(PlacesListFragment(), R.id.frame_container)

        // The agreement, access point and legal notice checks run only inside the version check's
        // callback, so they wait for that check first.
        checkAppVersion {
            checkForInvalidAgreements()
            checkForNewAccessPoints()
            showNotificationLegalsIfNecessary()
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false

    override fun checkLocationBLEPermissions(): Boolean = true

    override fun isBluetoothMandatory(): Boolean = true
}
