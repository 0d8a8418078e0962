/*
 * Runs the access-point pairing flow. It builds a PairDeviceViewModel from intent extras and
 * starts with ScanCodeFragment. When a QR code arrives, it has the view model check the code, then
 * picks the next fragment by the result and by whether a Bluetooth device can be found. Intent
 * extras are copied into saved state and merged back into the intent, so the same keys can be read
 * after recreation. On destroy, an unpaired device is unregistered from NegotiatorsPool.
 */
package com.dorrodor.addaccesspoint.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.PairDeviceViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.databinding.PairDeviceActivityBinding
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class PairDeviceActivity : SCActivity(), ScanCodeFragment.Listener {

    companion object {
        /**
         * Returns without doing anything when activity is null. From an SCActivity the launch goes
         * through checkAction; from any other Activity it runs at once. The mode is stored under
         * "mode", the key onCreate reads back.
         */
        fun start(
            activity: Activity?,
            bundle: Bundle? = null,
            bluetoothDevice: JWBleDevice? = null,
            mode: ScanCodeFragment.Mode?,
        ) {
            activity ?: return
            // The launch is wrapped in a lambda so it can either be handed to checkAction or be
            // called directly.
            val onProceed = {
                val b = SCBundleUtils.putBluetoothDevice(bluetoothDevice, bundle)
                val intent = Intent(activity, PairDeviceActivity::class.java)
                intent.putExtras(b)
                intent.putExtra("mode", mode)
                activity.startActivity(intent)
            }
            if (activity is SCActivity) {
                activity.checkAction { onProceed() }
            } else {
                onProceed()
            }
        }
    }

    private lateinit var binding: PairDeviceActivityBinding

    /**
     * Public because findBluetoothDevice reads it and because it is handed to
     * PairDeviceFragment.getInstance.
     */
    lateinit var viewModel: PairDeviceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getLocalized(R.string.pairDevice_addAutomationSystem)

        binding = PairDeviceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The access point is parsed from the JSON string under "AccessPoint". The as? cast leaves
        // bluetoothDevice null when the bundled device is not a JWAccessAutomationBleDevice.
        viewModel = PairDeviceViewModel(
            userEmail = settings.user?.email,
            accessPointToPair = SCBundleUtils.gson.fromJson(
                intent.extras?.getString("AccessPoint"), AccessPoint::class.java
            ),
            deviceSerialNumberFromOtk = intent.extras?.getString(SelectDeviceFragment.EXTRA_SERIAL_NUMBER)
        ).also { it.bluetoothDevice = SCBundleUtils.getBluetoothDevice(intent.extras) as? JWAccessAutomationBleDevice }

        binding.buttonCancel.setOnClickListener { finish() }

        // The first fragment gets all extras, and the mode is read back as a Serializable under
        // the same key that start wrote.
        pushFragment(
            ScanCodeFragment.getInstance(
                bundle = intent.extras,
                mode = intent.extras?.getSerializable("mode") as? ScanCodeFragment.Mode
            ),
            R.id.frame_container
        )
    }

    /**
     * The progress dialog shown here is hidden either in onProceed or by showError. A valid code
     * with no device found leads to SelectDeviceFragment. A valid code with a device goes through
     * the connectability and serial-number checks first. Any other result pushes
     * PairDeviceFragment directly.
     */
    override fun onQRCodeContentRetrieved(args: Bundle?) {
        showProgressDialog()
        val qrCodeContent = args?.getString("codeContent", null)
        viewModel.checkQR(qrCodeContent = qrCodeContent, onProceed = { isValid ->
            hideProgressDialog()
            val device = findBluetoothDevice(args, this)
            if (isValid && device == null) {
                pushFragment(
                    SelectDeviceFragment().apply { arguments = args },
                    R.id.frame_container
                )
            } else if (isValid && device != null) {
                // When this returns true, the lambda returns without pushing a fragment, and
                // finish = true is passed along.
                if (showBleNotConnectable(
                        bleDevice = device,
                        finish = true
                    )
                ) {
                    return@checkQR
                }
                // PairDeviceFragment is pushed only after the serial-number check succeeds; a
                // failure goes to showError.
                viewModel.checkSerialNumber(device, {
                    pushFragment(
                        PairDeviceFragment.getInstance(viewModel).apply { arguments = args },
                        R.id.frame_container
                    )
                }, this::showError)
            } else {
                pushFragment(
                    PairDeviceFragment.getInstance(viewModel).apply { arguments = args },
                    R.id.frame_container
                )
            }
        }, onError = this::showError)
    }

    // Looks the device up in the bundle, then by the API device info, then by the serial number
    // from the PSK/OTK; a device found through the pool is stored back into the bundle.
    private fun findBluetoothDevice(
        args: Bundle?,
        activity: PairDeviceActivity
    ): JWBleDevice? {
        // A device already in the bundle is returned as is, with no pool lookup.
        SCBundleUtils.getBluetoothDevice(args)?.let { return it }
        // If the pool returns null, the result is still written into args, and the lookup moves on
        // to the serial-number step. For that step the PSK serial is used before the OTK serial.
        activity.viewModel.apiDeviceInfo?.let { device ->
            NegotiatorsPool.getBluetoothDevice(device).also { foundDevice ->
                SCBundleUtils.putBluetoothDevice(foundDevice, args)
            }
        }?.let { bleDevice ->
            return bleDevice
        }
        (activity.viewModel.deviceSerialNumberFromPsk ?: activity.viewModel.deviceSerialNumberFromOtk)?.let { serialNumber ->
            NegotiatorsPool.getBluetoothDevice(
                Device(serialNumber = serialNumber)
            ).also { foundDevice ->
                SCBundleUtils.putBluetoothDevice(foundDevice, args)
            }
        }?.let { bleDevice ->
            return bleDevice
        }
        return null
    }

    fun showError(labelResId: Int, params: Map<String, String?>? = null) {
        hideProgressDialog()
        // Null parameter values are replaced with empty strings before the label is localized.
        binding.textViewError.text = getLocalized(labelResId, params?.mapValues { it.value ?: "" })
        binding.layoutError.visibility = View.VISIBLE
    }

    fun showError(throwable: Throwable?) {
        hideProgressDialog()
        binding.textViewError.text =
            throwable?.getJWErrorMessageLabel() ?: getLocalized(R.string.pairDevice_error_pair)
        binding.layoutError.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intent extras go into the saved state and are restored into the intent, so fragments and
        // the view model read the same extras after recreation. They go in first, so the view and
        // fragment state saved next replaces any older copy the intent took on an earlier restore.
        outState.putAll(intent.extras)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate, so the merged values reach later reads of intent.extras but
        // not the view model that onCreate already built.
        intent.putExtras(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Asks the SDK to report the connection status again on every resume.
        JWSdkBleAccessAutomation.getInstance().triggerConnectionStatus()
    }

    override fun onDestroy() {
        // An unsuccessful pairing unregisters the device from the pool with teardown, so a
        // cancelled or failed attempt leaves no registration behind; a successful pairing, or a
        // recreation for a configuration change, keeps it.
        if (!viewModel.successfullyPaired && !isChangingConfigurations) {
            NegotiatorsPool.unregister(
                bluetoothDevice = viewModel.bluetoothDevice, listener = null, forceDisconnection = true
            )
        }
        super.onDestroy()
    }

    /**
     * Returns true, so connection-status events do not raise a snackbar on this screen.
     */
    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = true

    override fun checkLocationBLEPermissions(): Boolean {
        return false
    }
}
