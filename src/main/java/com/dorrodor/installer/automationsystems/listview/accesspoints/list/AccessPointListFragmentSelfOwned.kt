/*
 * Builds its own list view model on first use, passing itself as the Bluetooth listener and as the
 * callback for access point lists.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints.list

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener

class AccessPointListFragmentSelfOwned : AccessPointListFragmentCommon() {

    @Suppress("USELESS_CAST")
    override val viewModel by lazy {
        // The context is read at first access of viewModel, not when the fragment is created.
        AccessPointListViewModel(
            context,
            this as BluetoothListener,
            this as (List<AccessPoint>) -> Unit,
            connectionListener
        )
    }
}
