/*
 * Hosts an InterventionsHistoryFragment built with null arguments in frame_container, and answers
 * the location/BLE permission check by always returning true.
 */
package com.dorrodor.intervention.view

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.menu.view.SCMenuLeftActivity

/**
 * Shows the Intervention list independently from any Access Point
 */
class AllInterventionsHistoryActivity: SCMenuLeftActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushFragment(InterventionsHistoryFragment.getInstance(null), R.id.frame_container)
    }

    override fun checkLocationBLEPermissions(): Boolean {
        return true
    }
}
