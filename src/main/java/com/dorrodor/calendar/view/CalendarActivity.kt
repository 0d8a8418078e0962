/*
 * Hosts the calendar screen by pushing a CalendarFragment into the frame container on creation,
 * allowing connection-status snackbars and declining the location/BLE permission check.
 */
package com.dorrodor.calendar.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.menu.view.SCMenuLeftActivity

/**
 * Activity hosting the calendar screen
 */
class CalendarActivity : SCMenuLeftActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pushFragment(CalendarFragment(), R.id.frame_container)
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean {
        return false
    }

    override fun checkLocationBLEPermissions(): Boolean {
        return false
    }
}
