/*
 * Abstract base fragment for an access point's radio transmitter screen. Subclasses supply the
 * access point, an optional BLE device and the configuration from the fragment arguments; the
 * lazily built content fragment and view model read them. The clear-all, adjust and restore
 * actions each follow the same path: ask for confirmation, show progress, call the view model with
 * a completion callback and a BLE-request callback, show an alert for the result, then hide
 * progress and reload the list. Adjust and restore first pass a check in RTXUtils; clear-all does
 * not. The view model's context is set in onResume and cleared in onDestroy.
 */
package com.dorrodor.radiotransmitters.view

import android.os.Bundle
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointNotificationIdx
import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.accesspointdetails.viewmodel.idx
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx.AdjustRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx.RestoreRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.view.EditRTXDialogFragment
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel
import com.dorrodor.utils.getJWErrorMessageLabel

/**
 * Implements the content fragment's Listener, so the content fragment calls back into editRTX and
 * reloadTotalRtx.
 */
abstract class AccessPointRTXCommonFragment :
    AccessPointCommonFragment(),
    AccessPointRTXContentFragment.Listener {

    /**
     * Created once, on first access, from the fragment arguments; requireArguments throws if none
     * were set. The same instance is pushed by openList, refreshed by the result listeners and the
     * radio actions, and updated in onStatusUpdated.
     */
    internal val contentFragment: AccessPointRTXContentFragment by lazy {
        val accessPoint = getAccessPoint(requireArguments())
        val config = getConfiguration(requireArguments())
        AccessPointRTXContentFragment.newInstance(accessPoint, config)
    }

    /**
     * Built once, on first access. The config!! throws if getConfiguration returns null at that
     * moment, so subclasses must provide a configuration in the arguments before anything touches
     * viewModel. The context passed here is replaced in onResume and cleared in onDestroy.
     */
    override val viewModel: AccessPointRTXViewModel by lazy {
        val accessPoint = getAccessPoint(requireArguments())
        val bleDevice = getBleDevice(requireArguments())
        val config = getConfiguration(requireArguments())

        AccessPointRTXViewModel(context, accessPoint, bleDevice, config!!)
    }

    override fun getTitle(): String = getLocalized(R.string.common_label_accessPoint_details_rightMenu_radioTransmitters)

    /**
     * Called by both lazy initializers, so it must return an equivalent access point each time it
     * reads the same Bundle.
     */
    abstract fun getAccessPoint(arguments: Bundle): AccessPoint

    /**
     * A null BLE device is allowed and is handed straight to the view model.
     */
    abstract fun getBleDevice(arguments: Bundle): JWAccessAutomationBleDevice?

    abstract fun getConfiguration(arguments: Bundle): AccessPointRTXConfiguration?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so results from child dialogs arrive
        // only while it is at least started. A missing "refreshNeeded" key reads as false, and the
        // safe cast skips the replace flow when "replaceNeeded" is absent or of another type. One
        // bundle can trigger both steps: the list refreshes first, then the replace flow starts.
        childFragmentManager.setFragmentResultListener("editRtx", this) { _, bundle ->
            if (bundle.getBoolean("refreshNeeded")) {
                contentFragment.listFragment.updateListView(true)
            }

            (bundle.getSerializable("replaceNeeded") as? EditRTXDialogFragment.ReplaceData)?.let { replaceData ->
                startReplaceRtxFlow(replaceData.rtx)
            }
        }

        // The add flow only requests a list refresh; it has no replace step.
        childFragmentManager.setFragmentResultListener("addRtx", this) { _, bundle ->
            if (bundle.getBoolean("refreshNeeded")) {
                contentFragment.listFragment.updateListView(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Gives the view model the current context each time the fragment resumes, so work it
        // starts later uses a live context.
        viewModel.context = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the context when the fragment is destroyed; the view model outlives nothing here
        // but must not hold it afterwards.
        viewModel.context = null
    }

    internal abstract fun startAddRtxFlow()
    internal abstract fun startReplaceRtxFlow(rtxToReplace: AccessPointRTX)
    internal abstract fun searchRtx()
    abstract fun reloadTotalRtxLabel()

    override fun onUpdated() {
        super.onUpdated()
        // Makes the activity rebuild its options menu after an update; when the fragment is
        // detached, activity is null and nothing happens.
        activity?.invalidateOptionsMenu()
    }

    internal fun openList() {
        // Always pushes the same lazily created content fragment instance into the rtx child
        // container.
        pushChild(R.id.child_container_rtx, contentFragment)
    }

    internal fun isClearAllVisible(): Boolean {
        return true
    }

    internal fun isAdjustVisible(): Boolean {
        // Developer override: it applies only when the build flag is on and the setting is exactly
        // true; a missing application instance or settings object falls through to the normal
        // check.
        if (BuildConfig.ENABLE_DEVELOPER_FEATURES) {
            if (SCApplication.staticInstance?.settings?.isShowAllRadioActions == true) {
                return true
            }
        }
        // Otherwise adjust is offered only when the radio notification idx equals the RADIO_802
        // code; a missing or non-numeric idx yields null and hides it.
        val radioNotification = radioNotificationIdxOrNull
        return radioNotification != null && radioNotification == AccessPointNotificationIdx.RADIO_802.code
    }

    /**
     * Same developer override as isAdjustVisible, but restore is shown for either the RADIO_802 or
     * the RADIO_803 code.
     */
    internal fun isRestoreVisible(): Boolean {
        if (BuildConfig.ENABLE_DEVELOPER_FEATURES) {
            if (SCApplication.staticInstance?.settings?.isShowAllRadioActions == true) {
                return true
            }
        }
        val radioNotification = radioNotificationIdxOrNull
        return radioNotification != null && (
                radioNotification == AccessPointNotificationIdx.RADIO_802.code
                        || radioNotification == AccessPointNotificationIdx.RADIO_803.code
                )
    }

    override fun editRTX(rtx: AccessPointRTX) {
        // If no configuration is preloaded, the helper has already shown the warning, so the edit
        // dialog is simply not opened.
        val config = getConfigurationOrShowWarningAlert() ?: return
        val dialog = EditRTXDialogFragment.createInstance(
            viewModel.accessPoint,
            rtx,
            config,
            radioNotificationIdxOrNull,
        )

        // The dialog's class name serves as the fragment tag in the child manager, whose results
        // come back under the "editRtx" key.
        dialog.show(childFragmentManager, dialog.javaClass.name)
    }

    /**
     * Reads the configuration preloaded in the view model, not the one in the arguments. It shows
     * the warning and still returns null, so callers must stop on null.
     */
    internal fun getConfigurationOrShowWarningAlert(): AccessPointRTXConfiguration? {
        val config = viewModel.preloadedConfiguration

        if (config == null) {
            showOkAlertDialog(
                R.string.common_label_RADIO_invalidConfiguration,
                R.string.generic_warning,
            )
        }

        return config
    }

    override fun reloadTotalRtx(total: Int?) {
        // Stores the count first because reloadTotalRtxLabel in subclasses can read it from the
        // view model; null is stored as is.
        viewModel.totalRtxCount = total
        reloadTotalRtxLabel()
    }

    private fun askRadioActionConfirmation(
        message: Int,
        proceed: () -> Unit,
    ) {
        // proceed runs only on the positive button; the negative button just closes the dialog.
        createAndShowDialog(
            labelRes = R.string.generic_warning,
            messageRes = message,
            positiveRes = R.string.generic_yes,
            positiveListener = proceed,
            negativeRes = R.string.generic_no,
            negativeListener = {},
        )
    }

    /**
     * Unlike adjust and restore, clear-all does not go through checkCanProceed; confirmation is
     * the only gate.
     */
    internal fun radioActionClearAll() {
        askRadioActionConfirmation(R.string.common_label_RADIO_radioaction_delete_confirmation) {
            showProgressDialog()
            viewModel.radioActionClearAll(
                completion = { result ->
                    runOnUiThread {
                        // The when covers all five RadioActionResult outcomes; each one shows
                        // exactly one alert.
                        when (result) {
                            RadioActionResult.NotAuthorized -> {
                                showOkAlertDialog(
                                    R.string.accessPoint_details_error_notPermitted,
                                    R.string.generic_error,
                                )
                            }
                            is RadioActionResult.Failure -> {
                                // A failure shows a message derived from the throwable together
                                // with the generic delete error text.
                                showOkAlertDialog(
                                    messageLabel = result.throwable.getJWErrorMessageLabel(),
                                    messageLabelResId = R.string.common_label_RADIO_radioaction_delete_error,
                                    titleLabelResId = R.string.generic_error,
                                )
                            }
                            RadioActionResult.Success -> {
                                showOkAlertDialog(
                                    R.string.common_label_RADIO_radioaction_delete_success,
                                    R.string.generic_success,
                                )
                            }
                            RadioActionResult.Timeout -> {
                                showOkAlertDialog(
                                    R.string.common_label_RADIO_radioaction_delete_error,
                                    R.string.generic_error,
                                )
                            }
                            RadioActionResult.Unreachable -> {
                                showOkAlertDialog(
                                    messageLabelResId = R.string.accessPoint_details_notPaired_notReachable,
                                    titleLabelResId = R.string.generic_error,
                                )
                            }
                        }
                        // Runs for every outcome, so the progress dialog never stays open after a
                        // completion and the list always reloads from the device state.
                        hideProgressDialog()
                        contentFragment.listFragment.updateListView(true)
                    }
                },
                requestBLE = { requestBle ->
                    showOkAlertDialog(
                        R.string.RADIO_clearAll_connectable,
                        R.string.generic_warning,
                        listener = object : SCActivity.DialogCallBack {
                            // Proceeding over BLE leaves the progress dialog up; the completion
                            // callback hides it later.
                            override fun dialogCallBackPositive() {
                                requestBle.proceedBLE()
                            }

                            override fun dialogCallBackNegative() {
                                // Without BLE the progress dialog is hidden here, right after the
                                // view model is told to go on.
                                requestBle.proceedWithoutBLE()
                                hideProgressDialog()
                            }
                        },
                        showCancelButton = true,
                    )
                },
            )
        }
    }

    internal fun radioActionAdjust() {
        // The RTXUtils check runs before any confirmation. If it fails, no dialog or progress is
        // shown; no onFailed handler is passed from here.
        checkCanProceed(
            commandToSend = RTXUtils.RTXAction.ADJUST,
            onProceed = {
                askRadioActionConfirmation(R.string.common_label_RADIO_radioaction_adjust_confirmation) {
                    showProgressDialog()
                    viewModel.radioActionAdjust(
                        completion = { result ->
                            runOnUiThread {
                                // Adjust has its own result type, and each outcome maps to one
                                // alert as in clear-all.
                                when (result) {
                                    is AdjustRTXUseCase.Result.Failure -> {
                                        showOkAlertDialog(
                                            messageLabel = result.throwable.getJWErrorMessageLabel(),
                                            messageLabelResId = R.string.common_label_RADIO_radioaction_adjust_error,
                                            titleLabelResId = R.string.generic_error,
                                        )
                                    }
                                    AdjustRTXUseCase.Result.NotAuthorized -> {
                                        showOkAlertDialog(
                                            R.string.accessPoint_details_error_notPermitted,
                                            R.string.generic_error,
                                        )
                                    }
                                    is AdjustRTXUseCase.Result.Success -> {
                                        showOkAlertDialog(
                                            if (result.areRTXsSent) {
                                                R.string.common_label_RADIO_radioaction_adjust_success
                                            } else {
                                                R.string.common_label_RADIO_radioaction_adjust_success_pendingRTXs
                                            },
                                            R.string.generic_success,
                                        )
                                    }
                                    AdjustRTXUseCase.Result.Timeout -> {
                                        showOkAlertDialog(
                                            R.string.common_label_RADIO_radioaction_adjust_error,
                                            R.string.generic_error,
                                        )
                                    }
                                    AdjustRTXUseCase.Result.Unreachable -> {
                                        showOkAlertDialog(
                                            messageLabelResId = R.string.accessPoint_details_notPaired_notReachable,
                                            titleLabelResId = R.string.generic_error,
                                        )
                                    }
                                }

                                // Like clear-all, progress is hidden and the list is reloaded
                                // after every outcome.
                                hideProgressDialog()
                                contentFragment.listFragment.updateListView(true)
                            }
                        },
                        requestBLE = { requestBle ->
                            showOkAlertDialog(
                                R.string.RADIO_adjust_connectable,
                                R.string.generic_warning,
                                listener = object : SCActivity.DialogCallBack {
                                    override fun dialogCallBackPositive() {
                                        // Progress stays visible and the completion callback hides
                                        // it.
                                        requestBle.proceedBLE()
                                    }

                                    override fun dialogCallBackNegative() {
                                        // Declining BLE continues without it and hides progress at
                                        // once.
                                        requestBle.proceedWithoutBLE()
                                        hideProgressDialog()
                                    }
                                },
                                showCancelButton = true,
                            )
                        },
                    )
                }
            },
        )
    }

    internal fun radioActionRestore() {

        // Same gate-confirm-progress sequence as radioActionAdjust, but with the RESTORE command
        // and the restore use case.
        checkCanProceed(
            commandToSend = RTXUtils.RTXAction.RESTORE,
            onProceed = {
                askRadioActionConfirmation(R.string.common_label_RADIO_radioaction_restore_confirmation) {
                    showProgressDialog()
                    viewModel.radioActionRestore(
                        completion = { result ->
                            runOnUiThread {
                                when (result) {
                                    is RestoreRTXUseCase.Result.Failure -> {
                                        showOkAlertDialog(
                                            messageLabel = result.throwable.getJWErrorMessageLabel(),
                                            messageLabelResId = R.string.common_label_RADIO_radioaction_restore_error,
                                            titleLabelResId = R.string.generic_error,
                                        )
                                    }
                                    RestoreRTXUseCase.Result.NotAuthorized -> {
                                        showOkAlertDialog(
                                            R.string.accessPoint_details_error_notPermitted,
                                            R.string.generic_error,
                                        )
                                    }
                                    is RestoreRTXUseCase.Result.Success -> {
                                        // As in adjust, a false areRTXsSent selects the message
                                        // for pending transmitters.
                                        showOkAlertDialog(
                                            if (result.areRTXsSent) {
                                                R.string.common_label_RADIO_radioaction_restore_success
                                            } else {
                                                R.string.common_label_RADIO_radioaction_restore_success_pendingRTXs
                                            },
                                            R.string.generic_success,
                                        )
                                    }
                                    RestoreRTXUseCase.Result.Timeout -> {
                                        showOkAlertDialog(
                                            R.string.common_label_RADIO_radioaction_restore_error,
                                            R.string.generic_error,
                                        )
                                    }
                                    RestoreRTXUseCase.Result.Unreachable -> {
                                        showOkAlertDialog(
                                            messageLabelResId = R.string.accessPoint_details_notPaired_notReachable,
                                            titleLabelResId = R.string.generic_error,
                                        )
                                    }
                                    // This outcome exists only for restore and has its own error
                                    // text.
                                    RestoreRTXUseCase.Result.InvalidRadioData -> {
                                        showOkAlertDialog(
                                            messageLabelResId = R.string.common_label_RADIO_radioaction_restore_error_invalidRadioData,
                                            titleLabelResId = R.string.generic_error,
                                        )
                                    }
                                }

                                // Runs after every restore outcome, including InvalidRadioData.
                                hideProgressDialog()
                                contentFragment.listFragment.updateListView(true)
                            }
                        },
                        requestBLE = { requestBle ->
                            showOkAlertDialog(
                                R.string.RADIO_adjust_connectable,
                                R.string.generic_warning,
                                listener = object : SCActivity.DialogCallBack {
                                    override fun dialogCallBackPositive() {
                                        // Progress stays visible and the completion callback hides
                                        // it.
                                        requestBle.proceedBLE()
                                    }

                                    override fun dialogCallBackNegative() {
                                        // Declining BLE continues without it and hides progress at
                                        // once.
                                        requestBle.proceedWithoutBLE()
                                        hideProgressDialog()
                                    }
                                },
                                showCancelButton = true,
                            )
                        },
                    )
                }
            },
        )
    }

    override fun onStatusUpdated() {
        super.onStatusUpdated()

        // After the base class handles the status, the content fragment is given the view model's
        // latest access point and active idx, in that order.
        contentFragment.updateAccessPoint(viewModel.accessPoint)
        contentFragment.updateActiveIdxCell(viewModel.activeIdxInt)
    }

    override fun checkCanProceed(
        commandToSend: RTXUtils.RTXAction?,
        onProceed: () -> Unit,
        onFailed: (() -> Unit)?,
    ) {
        // Passes the current radio notification idx, read fresh through the property, together
        // with the view model's access point; RTXUtils decides whether onProceed or onFailed runs.
        with(RTXUtils) { checkRTXCanProceed(
            radioNotificationIdx = radioNotificationIdxOrNull,
            accessPoint = viewModel.accessPoint,
            commandToSend = commandToSend,
            onProceed = onProceed,
            onFailed = onFailed,
        ) }
    }

    override fun onRadioChanged() {
        super.onRadioChanged()
        // Shown when the base class reports a radio change; the final false argument is forwarded
        // to showOkAlertDialog unchanged.
        showOkAlertDialog(
            R.string.common_label_RADIO_status_changed_description,
            R.string.common_label_RADIO_status_changed_title,
            listener = object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    // Confirming leaves this screen through runGoBack.
                    runGoBack()
                }

                override fun dialogCallBackNegative() {
                    // NA
                }
            },
            false,
        )
    }

    private val radioNotificationIdxOrNull: Int?
        get() {
            // Recomputed on every read, not cached. The result is null when there is no
            // notification, no idx, or an idx that is not a decimal integer.
            return viewModel.getRadioNotificationOrNull()?.idx?.toIntOrNull()
        }

    override fun disconnectAfterDestroy(): Boolean {
        // Returns false to the base class hook every time, whatever the state.
        return false
    }
}
