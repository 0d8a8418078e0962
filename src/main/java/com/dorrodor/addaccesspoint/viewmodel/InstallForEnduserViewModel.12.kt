package com.dorrodor.addaccesspoint.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.DeviceUuidmAndPuKey
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.utils.UuidmStorage

class InstallForEnduserViewModel : BaseObservable(), JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener, DeviceProvider.Listener,
    BleDeviceInfoPreviewData {

    enum class CurrentFlow {
        PAIR_OTK,
        PAIR_PSK,
        INSTALL
    }

    interface RadioListener {
        fun requestBLE(commonRequestBLE: CommonRequestBLE)
        fun onFailedToClearAll(result: RadioActionResult)
        fun askUserForClearAll(proceedWithClearAll: () -> Unit)
        fun askUserForRadioChoice(proceedWithClearAll: () -> Unit, proceedWithWaiting: () -> Unit)
    }

    interface EnduserListener {
        sealed class PairSyncResult {
            object Success : PairSyncResult()
            data class MessageError(@StringRes val messageResId: Int) : PairSyncResult()
            /**
             * The throwable is nullable, so an error may arrive without a cause.
             */
            data class ThrowableError(val throwable: Throwable?) : PairSyncResult()
        }

        fun onFailureToCheckAccessIds(
            viewModel: InstallForEnduserViewModel
        )

        fun onNoSuitableActions(
            viewModel: InstallForEnduserViewModel
        )

        fun onPairResult(
            viewModel: InstallForEnduserViewModel,
            pairSyncResult: PairSyncResult
        )

        /**
         * The listener goes on by calling one of the three callbacks it is given.
         */
        fun onAskProceedType(
            viewModel: InstallForEnduserViewModel,
            accessPointNames: List<String>,
            pairOwnerWithPsk: () -> Unit,
            pairEnduserWithPsk: () -> Unit,
            install: () -> Unit
        )

        fun onInstallationNotAllowedForType(viewModel: InstallForEnduserViewModel)
    }

    interface Listener {
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)
        fun onAccessPointsLoaded()
        fun onDeviceReplacedForAccessPoints()
        fun onDisconnected()
        fun onError(label: String, labelResId: Int, isWarning: Boolean, fatal: Boolean)
        fun onPairNeeded()
        fun onSaveNetwork()
        fun onSucceededToInstall()
    }

    /**
     * This must be assigned before onAdded runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var endToEndSecurityEngine: SCEndToEndSecurityEngine

    private var apiDeviceInfo: Device? = null


    private var uuidm: String? = null

    private fun onAdded() {

        // Both apiDeviceInfo and its publicKey must be set before this runs, or the !! checks
        // throw a NullPointerException. uuidm may still be null and is stored as it is.
        UuidmStorage.save(apiDeviceInfo!!, DeviceUuidmAndPuKey(apiDeviceInfo!!.publicKey!!, uuidm))

        // restart the secure session with the device's public key
        endToEndSecurityEngine.apply {
            // The session is cleared before it is initialised, so the new session begins only
            // after the old one is gone. The device entry is saved first, so it is stored even if
            // the session calls below throw.
            clearSecureSession()
            initSecureSession(apiDeviceInfo!!.publicKey)
        }

    }

    ////////////////////////////////////////////////////////////////////////
    // DeviceProvider.Listener
    ///////////////////////////////////////////////////////////////////////

    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure) {

    }
}
