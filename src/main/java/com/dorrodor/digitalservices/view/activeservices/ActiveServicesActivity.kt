/*
 * Activity that shows `ActiveServicesFragment` in `frame_container`, tagged with that fragment's
 * class name. It returns false from the connection-snackbar and location/BLE permission hooks of
 * the shared base activity.
 */
package com.dorrodor.digitalservices.view.activeservices

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonActivity

internal class ActiveServicesActivity : BusinessServiceCommonActivity() {

    override fun avoidSnackbarForConnectionStatusEvents() = false

    override fun checkLocationBLEPermissions() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushFragmentWithTag(ActiveServicesFragment.getInstance(),
            R.id.frame_container,
            ActiveServicesFragment::class.java.name
        )
    }
}
