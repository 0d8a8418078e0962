/*
 * Device tab of the automation systems screen. It supplies ItemsFragment with a
 * DeviceListFragment, a DeviceListViewModel built by its own factory, and a
 * DeviceCountersViewModel for the counters. On each resume it points the view model's item,
 * Bluetooth and connection listeners at the list fragment, and on destroy it clears them so the
 * view model keeps no reference to the destroyed fragment.
 */
package com.dorrodor.installer.automationsystems.listview.devices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorrodor.addaccesspoint.view.AddAccessPointDialog
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.ItemsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.automationsystems.listview.devices.list.DeviceListFragment
import com.dorrodor.installer.automationsystems.listview.devices.list.DeviceListViewModel

class DevicesFragment : ItemsFragment<Device>() {

    //DevicesFilter Active
    private var filterEnabled: Boolean = false

    override val isFilterEnabled get() = filterEnabled

    override val listFragment get() = lazyListFragment

    override val listViewModel: PaginatedListViewModel<Device> get() = deviceListViewModel

    /**
     * The add action opens the access point dialog on the host activity.
     */
    override fun openNewItemDialog() {
        AddAccessPointDialog().show(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the FAB hidden, then notifies observers so that bound views pick up the flag.
        listViewModel.forceHideFabButton = true
        listViewModel.notifyChange()
    }

    override fun onResume() {
        super.onResume()
        // Re-wired on every resume so that the view model reports to the current list fragment;
        // connectionListener is null if the host is not an AutomationSystemsActivity.
        deviceListViewModel.listener = listFragment
        deviceListViewModel.blueToothListener = listFragment as BluetoothListener
        deviceListViewModel.connectionListener = listFragment.connectionListener

        if (activity is AutomationSystemsActivity) {
            (activity as AutomationSystemsActivity).showHideFabButton()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceListViewModel.listener = null
        deviceListViewModel.blueToothListener = null
        deviceListViewModel.connectionListener = null
    }

    /**
     * Builds DeviceListViewModel with three null arguments; any other class goes to the
     * interface's default create.
     */
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return if (modelClass.isAssignableFrom(DeviceListViewModel::class.java)) {
                DeviceListViewModel(null, null, null) as T
            } else {
                super.create(modelClass, extras)
            }
        }
    }

    /**
     * Created through the factory on first access and retained by the fragment's ViewModelStore
     * across configuration changes.
     */
    private val deviceListViewModel by viewModels<DeviceListViewModel>(factoryProducer = ::factory)
    /**
     * Reuses a list fragment already registered under the "listFragment" tag in the child fragment
     * manager, and creates a new one only if none is found.
     */
    private val lazyListFragment by lazy { (childFragmentManager.findFragmentByTag("listFragment") as? DeviceListFragment) ?: DeviceListFragment() }
    /**
     * A plain lazy instance, not stored by a ViewModelProvider, so each DevicesFragment instance
     * gets its own.
     */
    private val countersViewModel by lazy { DeviceCountersViewModel() }
    override val viewModel get() = countersViewModel
}
