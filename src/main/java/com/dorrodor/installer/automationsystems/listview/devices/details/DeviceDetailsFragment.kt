/*
 * Shows one Device as an info pane backed by DeviceInfoViewModel above a list of its access points
 * backed by AccessPointListViewModel, with both panes driven by DetailsFragment. The device
 * travels as a serializable argument and is read only when the info view model is first created.
 * While the device has no access points, a tag and an add button are shown, and the add button
 * starts installation over the device's Bluetooth link. Listeners and context are attached to the
 * view models in onResume and cleared in onDestroy, and the fragment itself, being a () -> Unit,
 * is registered as the callback for both.
 */
package com.dorrodor.installer.automationsystems.listview.devices.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.setupOverflowIconStyle
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentParentOwned
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.details.DetailsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel

/**
 * Implementing () -> Unit lets the fragment be handed to the view models as a plain callback.
 */
class DeviceDetailsFragment : DetailsFragment<Device>(),
    () -> Unit {

    companion object {
        private const val DEVICE = "device"

        /**
         * The device goes into the arguments under DEVICE so the viewModel factory can read it
         * back, while the toolbar flag is written straight to the isLocationBarVisible field.
         */
        fun instance(device: Device, isBlueToolbarVisible: Boolean = true): DeviceDetailsFragment {
            val fragment = DeviceDetailsFragment()
            fragment.arguments = bundleOf(
                DEVICE to device
            )
            fragment.isLocationBarVisible = isBlueToolbarVisible
            return fragment
        }
    }

    /**
     * Built eagerly with selection turned off and gridSize 1.
     */
    override var listFragment: AccessPointListFragmentParentOwned =
        AccessPointListFragmentParentOwned().apply {
            arguments = bundleOf("isSelectionEnabled" to false)
            gridSize = 1
        }

    override var infoFragment: DeviceInfoFragment = DeviceInfoFragment.instance()

    /**
     * viewModels is lazy, so the factory getter below is only read when apListViewModel is first
     * used.
     */
    private val apListViewModel: AccessPointListViewModel by viewModels(factoryProducer = { factory })

    /**
     * requireArguments throws if the fragment was not built through instance, because the Device
     * must be present in the arguments.
     */
    override val viewModel: DeviceInfoViewModel by viewModels(factoryProducer = {
        DeviceInfoViewModel.Companion.Factory(requireArguments().getSerializable(DEVICE) as Device)
    })

    // Builds the access point list view model without initial data
    val factory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Any other requested class goes to the interface's default create.
                return when {
                    modelClass.isAssignableFrom(AccessPointListViewModel::class.java) ->
                        AccessPointListViewModel(
                            null,
                            null,
                            null,
                            null
                        )
                    else -> super.create(modelClass, extras)
                } as T
            }
        }

    /**
     * Lets DetailsFragment drive the access point view model through the generic list type.
     */
    override val listViewModel: PaginatedListViewModel<*>
        get() = apListViewModel

    override fun addBtnClickEvent() {
        // The current item's Bluetooth device is taken from NegotiatorsPool and passed to
        // InstallActivity to continue the installation.
        val device = NegotiatorsPool.getBluetoothDevice(viewModel.item) as JWBleDevice
        InstallActivity.start(activity as Activity, bluetoothDevice = device)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The label, listener and noItemsDetails are set before super.onCreateView, so they are
        // already in place when the base class builds the view.
        listViewModel.labelAddButton = R.string.device_details_continueInstallation
        listViewModel.listenerAddButton = this
        listViewModel.noItemsDetails = 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflates the shared place_details menu, then shows only the edit item with a localized
     * title; each findItem result is null-checked so an absent item is simply skipped.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.place_details, menu)
        val deviceEditItem: MenuItem? = menu.findItem(R.id.edit_device)
        if (deviceEditItem != null) {
            deviceEditItem.title = getLocalized(R.string.generic_edit)
            deviceEditItem.isVisible = true
        }
        val placeDeleteItem: MenuItem? = menu.findItem(R.id.add_access_point)
        if (placeDeleteItem != null) {
            placeDeleteItem.isVisible = false
        }
        val deleteDeviceItem = menu.findItem(R.id.delete_device)
        if (deleteDeviceItem != null) {
            deleteDeviceItem.isVisible = false
        }
        (activity as? SCActivity)?.mainToolbar?.let { it.setupOverflowIconStyle(false) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit_device -> {
                // The last argument is true whenever the host activity is not an
                // AutomationSystemsActivity.
                EditItemActivity.startActivity(
                    activity as Activity,
                    viewModel.item as Any,
                    activity !is AutomationSystemsActivity
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Listeners are reattached on every resume because onDestroy clears them, and reloadUI runs
     * before the info view model gets this callback.
     */
    override fun onResume() {
        super.onResume()
        apListViewModel.context = context
        apListViewModel.listener = listFragment
        apListViewModel.blueToothListener = listFragment
        apListViewModel.connectionListener = listFragment.connectionListener

        reloadUI()

        viewModel.listener = this
    }

    /**
     * Drops the view models' references to this fragment and its context; the info listener
     * becomes an empty lambda instead of null.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.listener = {}
        apListViewModel.context = null
        apListViewModel.listener = null
        apListViewModel.blueToothListener = null
        apListViewModel.connectionListener = null
    }

    /**
     * Visibility is recomputed before the base class handles the callback, so it sees the current
     * empty or non-empty state.
     */
    override fun invoke() {
        reloadUI()
        super.invoke()
    }

    /**
     * With zero access points, both the tag and the add button become VISIBLE; with one or more,
     * both become GONE.
     */
    private fun reloadUI() {
        if (viewModel.getAccessPoints().isEmpty()) {
            viewModel.tagVisibility = View.VISIBLE
            listViewModel.addButtonVisibility = View.VISIBLE
        } else {
            viewModel.tagVisibility = View.GONE
            listViewModel.addButtonVisibility = View.GONE
        }
    }

}
