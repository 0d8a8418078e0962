/*
 * Activity that puts `ActiveServicesForEnduserFragment` into `frame_container`, but tags it with
 * `ActiveServicesFragment`'s class name. It returns false from the base activity's
 * connection-snackbar and location/BLE permission hooks.
 */
package com.dorrodor.digitalservices.view.activeservices

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonActivity

internal class ActiveServicesForEnduserActivity : BusinessServiceCommonActivity() {

    override fun avoidSnackbarForConnectionStatusEvents() = false

    override fun checkLocationBLEPermissions() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushFragmentWithTag(ActiveServicesForEnduserFragment.getInstance(),
            R.id.frame_container,
            ActiveServicesFragment::class.java.name
        )
    }
}
