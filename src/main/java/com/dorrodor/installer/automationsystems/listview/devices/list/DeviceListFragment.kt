/*
 * Shows the device list inside a parent DevicesFragment and shares the parent's
 * DeviceListViewModel. The adapter is created on each view creation. Taps push a details fragment
 * into the parent's child container. Bluetooth updates reload the adapter from the view model's
 * items.
 */
package com.dorrodor.installer.automationsystems.listview.devices.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.installer.automationsystems.listview.devices.DevicesFragment
import com.dorrodor.installer.automationsystems.listview.devices.details.DeviceDetailsFragment

class DeviceListFragment: SwipeListFragment<Device>(), BluetoothListener {

    /**
     * Scoped to the parent fragment, so other fragments under that parent get the same instance
     * and its loaded items.
     */
    override val viewModel by viewModels<DeviceListViewModel>(ownerProducer = { requireParentFragment() })

    override var adapter: ListAdapter<Device>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt with each new view, with this fragment as the tap listener.
        adapter = DeviceListAdapter(viewModel, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The cast throws ClassCastException if the parent is not a DevicesFragment.
     */
    override fun openDetails(item: Device) {
        (parentFragment as DevicesFragment).pushChild(
            R.id.child_container,
            DeviceDetailsFragment.instance(item))
    }

    override fun onBluetoothItemsUpdated() {
        // The update is posted to the UI thread; while the fragment is detached, activity is null
        // and the update is dropped.
        activity?.runOnUiThread { adapter?.setNewItems(viewModel.items) }
    }
}
