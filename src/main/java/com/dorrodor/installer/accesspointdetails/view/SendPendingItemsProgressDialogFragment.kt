/*
 * Shows a dialog that sends pending data (commands, configurations, timer profiles or RTX items)
 * to an access point through SendPendingDataViewModel. When the user acknowledges the outcome, it
 * reports a COMPLETED or FAILED Event to listeners under SEND_PENDING_ITEMS_PROGRESS. getInstance
 * packs the access point as JSON, an optional forced BLE device and the SendData into arguments,
 * and lazy properties decode them later. Sending starts in each onStart. Single-item sends hide
 * the dialog body behind a progress loader, while multi-item sends show an "x / y" label and an
 * interrupt button.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCActivity.DialogCallBack
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.SendPendingItemsProgressFragmentBinding
import com.dorrodor.installer.accesspointdetails.common.SendProgressUpdate
import com.dorrodor.installer.accesspointdetails.viewmodel.SendPendingDataViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.SendPendingDataViewModel.Result
import com.dorrodor.installer.accesspointdetails.viewmodel.SendPendingDataViewModel.SendData
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor
import java.io.Serializable

class SendPendingItemsProgressDialogFragment : SCDialogFragment() {
    private val accessPoint by lazy {
        // A missing "AccessPoint" argument makes Gson return null, so the !! throws on first
        // access.
        SCBundleUtils.gson.fromJson<AccessPoint>(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!
    }
    /**
     * Width is 80% of the screen on tablets or when the smartphone installer feature is off, and
     * 95% otherwise.
     */
    override val screenSizeRationW =
        if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) 0.8F else 0.95F
    /**
     * Height follows the same test: 90% in that case, otherwise 95%.
     */
    override val screenSizeRationH =
        if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9F else 0.95F

    private var binding: SendPendingItemsProgressFragmentBinding?=null

    /**
     * A forced device passed in the arguments wins; otherwise the device is looked up in
     * NegotiatorsPool each time this is read.
     */
    private val bleDevice: JWAccessAutomationBleDevice?
        get() = forcedBleDevice ?: NegotiatorsPool.getBluetoothDevice(accessPoint)

    override fun getTitle(): String = getLocalized(R.string.common_label_PENDING_OBJECTS_modal_sendAll_title)
    /**
     * Created on first access and keeps the bleDevice seen then, so forcedBleDevice must already
     * be set by onCreateDialog.
     */
    private val connectivityViewModel by lazy { AccessPointEmptyViewModel(accessPoint, bleDevice) }

    /**
     * Re-read from arguments on every access; the cast throws if the "sendObject" entry is absent.
     */
    private val sendData
        get() = requireArguments().getSerializable("sendObject") as SendData

    private var forcedBleDevice: JWAccessAutomationBleDevice? = null
    private var sendProgress: SendProgressUpdate? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null or non-matching parcelable leaves forcedBleDevice null, so bleDevice falls back
        // to the pool.
        forcedBleDevice = requireArguments().getParcelable<Parcelable>(BLUETOOTH_DEVICE) as? JWAccessAutomationBleDevice
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val res = super.onCreateView(inflater, container, savedInstanceState)
        // In the single-item case the window is made transparent and the content hidden, so only
        // the progress loader is visible.
        if(isShowLoaderCase) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(SCColor.transparent.get()))
            res?.visibility=View.GONE
        }
        return res
    }

    /**
     * The view model is scoped to this fragment, and its factory receives the connectivity view
     * model and any forced device.
     */
    private val factory by lazy { SendPendingDataViewModel.getFactory(connectivityViewModel, forcedBleDevice) }
    private val sendPendingDataViewModel by viewModels<SendPendingDataViewModel>(factoryProducer = { factory })

    /**
     *
     * Send only 1 item => shows the loading dialog
     *
     * Send many => shows this progress dialog
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        // No content view is built for the loader case, so binding stays null and progress updates
        // are ignored.
        if(isShowLoaderCase) {
            return null
        }
        binding = SendPendingItemsProgressFragmentBinding.inflate(inflater, container, false)

        updateProgressLabel()
        addButton(getLocalized(R.string.common_label_PENDING_OBJECTS_interrupt_button), SCColor.scRed) {
            // Sending is stopped before the warning appears. Only confirming it dismisses the
            // dialog, and that reports COMPLETED rather than FAILED; declining keeps the dialog
            // open.
            sendPendingDataViewModel.stop()
            showOkAlertDialog(R.string.common_label_PENDING_OBJECTS_interrupt_message, R.string.generic_warning, object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    dismiss()
                    setFragmentResult(SEND_PENDING_ITEMS_PROGRESS, bundleOf(EVENT to Event.COMPLETED))
                }

                override fun dialogCallBackNegative() {
                }

            })
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The flag is also set here so it is already true when sendPendingItems runs below.
        connectivityViewModel.resumed = true
        connectivityViewModel.context = context
        // Sending starts again on every onStart, not only the first.
        sendPendingItems()
    }

    override fun onResume() {
        super.onResume()
        connectivityViewModel.resumed = true
    }

    override fun onPause() {
        super.onPause()
        connectivityViewModel.resumed = false
    }

    override fun onStop() {
        super.onStop()
        // Clears the context while stopped so the view model holds none.
        connectivityViewModel.context = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, updateProgressLabel returns early because binding is null.
        binding = null
    }

    private fun sendPendingItems() {
        // Maps each result to a message, a title and the Event to report. Only Success reports
        // COMPLETED. Failure and Timeout share a message, but Timeout uses the warning title.
        val onResult = { result: Result ->
            when (result) {
                Result.Success -> dismissFragmentAndShowAlert(
                    R.string.common_label_PENDING_OBJECTS_sendAll_success,
                    R.string.generic_success,
                    Event.COMPLETED
                )

                is Result.Failure -> dismissFragmentAndShowAlert(
                    R.string.accessPoint_timeband_PENDING_OBJECTS_sendPopup_sending_error,
                    R.string.generic_error,
                    Event.FAILED
                )

                Result.NotAuthorized -> dismissFragmentAndShowAlert(
                    R.string.accessPoint_details_error_notPermitted,
                    R.string.generic_error,
                    Event.FAILED
                )

                Result.Timeout -> dismissFragmentAndShowAlert(
                    R.string.accessPoint_timeband_PENDING_OBJECTS_sendPopup_sending_error,
                    R.string.generic_warning,
                    Event.FAILED
                )
            }
        }
        // When the view model asks, the user chooses between continuing over BLE (positive) and
        // continuing without it (negative).
        val requestUIInteraction = { commonBleRequest: CommonRequestBLE ->
            showOkAlertDialog(R.string.timeband_send_connectable, R.string.generic_warning, object : DialogCallBack {

                override fun dialogCallBackPositive() {
                    commonBleRequest.proceedBLE()
                }

                override fun dialogCallBackNegative() {
                    commonBleRequest.proceedWithoutBLE()
                }
            }, true)
        }
        // The loader is shown before execution so it covers the whole single-item send.
        if(isShowLoaderCase) {
            showProgressDialog()
        }
        sendPendingDataViewModel.execute(sendData, onResult, requestUIInteraction, this::updateSendProgress)
    }

    private fun dismissFragmentAndShowAlert(
        titleId: Int,
        labelId: Int,
        eventStatus: Event
    ) = this@SendPendingItemsProgressDialogFragment.runOnUiThread {
        if (isShowLoaderCase) {
            // Removes the loader before the result alert appears.
            hideProgressDialog()
        }
        showOkAlertDialog(titleId, labelId, object : DialogCallBack {
            override fun dialogCallBackPositive() {
                // The dialog closes and the result is posted only after the user acknowledges the
                // alert.
                dismiss()
                setFragmentResult(eventStatus)
            }

            override fun dialogCallBackNegative() {
            }
        })
    }

    private fun setFragmentResult(eventStatus:Event) {
        setFragmentResult(SEND_PENDING_ITEMS_PROGRESS, bundleOf(EVENT to eventStatus))
    }

    /**
     * Commands and configurations always use the loader. Timer profiles and RTX use it only with
     * exactly one parameter: three profiles give false and show the progress dialog, and zero also
     * gives false.
     */
    private val isShowLoaderCase :Boolean
        get() {
            val sendObject = sendData
            return when (sendObject) {
                is SendData.Command -> true
                is SendData.Conf -> true
                is SendData.TimerProfile -> sendObject.inputSendParameters.size==1
                is SendData.RTX -> sendObject.inputSendParameters.size==1
            }
        }

    /**
     * Passed to the view model as its progress callback; stores the value so a later label refresh
     * shows it.
     */
    internal fun updateSendProgress(sendProgress: SendProgressUpdate?) {
        this.sendProgress = sendProgress
        updateProgressLabel()
    }

    private fun updateProgressLabel() {

        // Returns without effect in the loader case or after the view is destroyed, while the
        // stored progress stays.
        val binding = binding?: return
        with(binding) {
            val progress = sendProgress
            if(progress != null) {
                // For currentIndex 2 and maxIndex 5 this shows "2 / 5".
                sendProgressLabel.text = progress.currentIndex.toString() + " / " + progress.maxIndex
                sendProgressLabel.visibility  = View.VISIBLE
            } else {
                sendProgressLabel.text = null
                sendProgressLabel.visibility  = View.GONE
            }

        }
    }

    companion object {
        private const val BLUETOOTH_DEVICE: String = "bluetoothDevice"
        /**
         * Must match the literal key read by the sendData getter.
         */
        private const val SEND_OBJECT: String="sendObject"
        const val EVENT: String= "event"
        /**
         * Listeners register under this request key and read the Event from the EVENT entry.
         */
        const val SEND_PENDING_ITEMS_PROGRESS: String = "sendPendingItemsProgress"
        fun getInstance(
            accessPoint: AccessPoint,
            forcedBluetoothDevice: JWAccessAutomationBleDevice? = null,
            sendData: SendData
        ): SendPendingItemsProgressDialogFragment {
            val fragment = SendPendingItemsProgressDialogFragment()
            // A null forced device is stored as null, which onCreateDialog reads back as no
            // device.
            fragment.arguments = bundleOf(
                BLUETOOTH_DEVICE to forcedBluetoothDevice,
                SEND_OBJECT to sendData,
            ).apply {
                // Stored as a JSON String, which is Serializable, and read back with getString by
                // accessPoint.
                putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            }
            return fragment
        }
    }

    /**
     * Serializable so bundleOf can carry it in the fragment result.
     */
    enum class Event : Serializable {
        COMPLETED,
        FAILED
    }

}
