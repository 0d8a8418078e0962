/*
 * Lists nearby BLE devices through a view model and an adapter, and mirrors the Bluetooth on/off
 * state in a switch and label. It registers with the BLE SDK singleton in onCreate and unregisters
 * in onDestroy, so status and device-list callbacks reach it across the whole fragment lifetime.
 * When a device is picked, either by the user or automatically because its installation code
 * matches a preselected serial number, add() checks it and then either returns it with an existing
 * scanned code to the activity or opens ScanCodeFragment to get one.
 */
package com.dorrodor.addaccesspoint.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.R
import com.dorrodor.addaccesspoint.adapter.SelectDeviceAdapter
import com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.SelectDeviceFragmentBinding
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCBundleUtils

class SelectDeviceFragment: SCGenericFragment(), SelectDeviceViewModel.Listener, SelectDeviceAdapter.Listener, JWSdkBleImpl.BluetoothConnectionStatusChangedListener {
    companion object {
        val EXTRA_SERIAL_NUMBER = "serialNumber"
    }

    override fun getTitle() = getLocalized(R.string.selectDevice_title)

    private var binding: SelectDeviceFragmentBinding? = null
    private var adapter: SelectDeviceAdapter? = null
    /**
     * This instance is replaced in onCreate, and that later instance is the one bound to the
     * layout and the adapter.
     */
    private var viewModel = SelectDeviceViewModel()
    /**
     * Holds a one-shot target; it is cleared once a matching device has been added.
     */
    private var preselectedSerialNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preselectedSerialNumber = arguments?.getString(EXTRA_SERIAL_NUMBER)

        viewModel = SelectDeviceViewModel()
        viewModel.setListener(this)
        viewModel.onCreate()

        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectDeviceFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@SelectDeviceFragment.viewModel

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.addItemDecoration(SpacesItemDecoration())

            // The adapter shares the fragment's view model and reports selections back through
            // addDevice.
            adapter = SelectDeviceAdapter(this@SelectDeviceFragment.viewModel, this@SelectDeviceFragment)
            recyclerView.adapter = adapter
            EmptyCollectionView.setCompactMode(emptyCollection, useEmptyCollectionViewCompactMode())

            // The switch only opens the system Bluetooth settings; its checked state is set in
            // onConnectionStatusChanged.
            switchBluetooth.setOnClickListener { BluetoothUtils.openBluetoothSettings(activity) }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()

        // Asks the SDK for the current connection status on every resume, so the switch and label
        // can follow changes made in settings.
        JWSdkBleAccessAutomation.getInstance().triggerConnectionStatus()

        (activity as? SCActivity)?.apply {
            setupToolbar()
            setTitle(this@SelectDeviceFragment.getTitle())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
        adapter?.onDestroy()
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
    }

    /**
     * Null devices are ignored, and a true result from showBleNotConnectable stops the flow.
     */
    private fun add(bluetoothDevice: JWBleDevice?) {
        bluetoothDevice ?: return

        if (context.showBleNotConnectable(bluetoothDevice, false)) {
            return
        }

        // Code content in the arguments means scanning came first: the device is added to those
        // arguments and the whole bundle goes straight to the activity.
        if (arguments?.get(ScanCodeFragment.EXTRA_CODE_CONTENT) != null) {
            val bundle = SCBundleUtils.putBluetoothDevice(bluetoothDevice, arguments)
            (activity as? ScanCodeFragment.Listener)?.onQRCodeContentRetrieved(bundle)
        } else {
            // Otherwise the bundle holds only the device, and the scanner opens with the mode
            // passed on; if no mode was given, ScanCodeFragment uses PSK_OR_OTK.
            val bundle = SCBundleUtils.putBluetoothDevice(bluetoothDevice = bluetoothDevice)
            val fragment = ScanCodeFragment.getInstance(
                bundle = bundle,
                mode = arguments?.getSerializable(ScanCodeFragment.EXTRA_MODE) as? ScanCodeFragment.Mode,
            )

            pushFragment(fragment, R.id.frame_container)
        }
    }

    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        if (status == JWSdkBleImpl.ConnectionStatus.ON) {
            binding?.switchBluetooth?.isChecked = true
            binding?.textViewBluetooth?.setLocalizedText(R.string.selectDevice_turnBluetoothOn)
        } else {
            binding?.switchBluetooth?.isChecked = false
            binding?.textViewBluetooth?.setLocalizedText(R.string.selectDevice_turnBluetoothOff)
        }
    }

    /**
     * Locks on the fragment so that two updates at once cannot both match the preselected device
     * and add it twice.
     */
    override fun onBluetoothDevicesUpdated() = synchronized(this) {
        notifyDevicesUpdated()

        // The local copy keeps the value fixed for the null check and the comparison below.
        val preselectedSerialNumber = preselectedSerialNumber

        if (preselectedSerialNumber != null) {
            // Only access-automation devices are considered, because only those have an
            // installation code.
            val devices = DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).buildList()
                .filterIsInstance(JWAccessAutomationBleDevice::class.java)

            val device = devices.firstOrNull {
                val installationCode = it.installationCode

                // Blank installation codes never match, even if the preselected serial number is
                // blank.
                !installationCode.isNullOrBlank() && installationCode == preselectedSerialNumber
            }

            if (device != null) {
                // Cleared before add() so that later list updates do not select the device again.
                this.preselectedSerialNumber = null
                add(device)
            }
        }
    }

    private fun notifyDevicesUpdated() {
        // The refresh is posted to the UI thread, because adapter changes must happen there.
        runOnUiThread { adapter?.notifyDataSetChanged() }
    }

    override fun addDevice(bluetoothDevice: JWBleDevice?) {
        add(bluetoothDevice)
    }

    /**
     * Adds equal left and right padding to each row and leaves the top and bottom unchanged; the
     * size is read from resources when the decoration is created in onCreateView.
     */
    private inner class SpacesItemDecoration: RecyclerView.ItemDecoration() {
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
        }
    }
}
