/*
 * A base activity that pushes the subclass's list fragment into frame_container on first creation,
 * keeps connection-status snackbars, and reports location and BLE permissions as granted.
 */
package com.dorrodor.installer.automationsystems.listmodel.common

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.menu.view.SCMenuLeftActivity

abstract class ModelMainActivity : SCMenuLeftActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start pushes, so recreation adds no second copy. A null fragment pushes
        // nothing.
        if (savedInstanceState == null) {
            getListModelFragment()?.let { pushFragment(it, R.id.frame_container) }
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean {
        return false
    }

    override fun checkLocationBLEPermissions(): Boolean {
        return true
    }

    abstract fun getListModelFragment(): ModelMainFragment<*>?
}
