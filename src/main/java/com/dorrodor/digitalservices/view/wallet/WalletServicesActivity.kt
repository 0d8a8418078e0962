/*
 * Hosts the wallet services screen: each onCreate pushes a new WalletServicesFragment into
 * frame_container, tagged with its class name. Its location and BLE permission hook returns false,
 * and connection-status snackbars are not suppressed.
 */
package com.dorrodor.digitalservices.view.wallet

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonActivity

class WalletServicesActivity : BusinessServiceCommonActivity() {

    override fun checkLocationBLEPermissions(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pushFragmentWithTag(
            WalletServicesFragment.getInstance(),
            R.id.frame_container,
            WalletServicesFragment::class.java.name)
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false
}
