/*
 * Stateless helpers that show the install flow's dialogs for a fragment and pass the user's choice
 * on to callbacks from the caller or to a BLE request use case. Each method takes the fragment
 * first and uses its localized strings, alert helpers and progress dialog. The network-mode save
 * helpers work as a set: networkModeSaveStarted shows the progress dialog, and both the success
 * and the error helper hide it before showing any message.
 */
package com.dorrodor.addaccesspoint.utils

import androidx.appcompat.app.AlertDialog
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.dorrodor.R
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.networksetup.view.SetupWifiNetworkFragment
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult

object InstallUtils {

    fun askUserForRadioChoice(
        fragment: SCGenericFragment,
        proceedWithClearAll: () -> Unit,
        proceedWithWaiting: () -> Unit
    ) {
        // With no context, such as when the fragment is detached, the method returns at once, no
        // dialog is shown and neither callback runs. The dialog can't be cancelled, so the user
        // has to press one of its three buttons.
        AlertDialog.Builder(fragment.context ?: return)
            .setCancelable(false)
            .setTitle(fragment.getLocalized(R.string.generic_warning))
            .setMessage(fragment.getLocalized(R.string.install_optionalClearAll_message))
            .setPositiveButton(fragment.getLocalized(R.string.common_label_RADIO_clear)) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the callback runs, so the callback is free to
                // open another dialog.
                proceedWithClearAll()
            }
            .setNegativeButton(fragment.getLocalized(R.string.install_optionalClearAll_proceedWithoutClearing)) { dialog, _ ->
                dialog.dismiss()
                // The neutral Cancel button below only dismisses, so neither path runs and the
                // caller gets no signal.
                proceedWithWaiting()
            }
            .setNeutralButton(fragment.getLocalized(R.string.generic_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun askUserForClearAll(fragment: SCGenericFragment, proceedWithClearAll: () -> Unit) {
        // Only the positive button runs proceedWithClearAll. The negative callback does nothing,
        // so declining leaves the flow where it is.
        fragment.showOkAlertDialog(R.string.install_mandatoryClearAll_message, R.string.generic_warning, object : SCActivity.DialogCallBack {
            override fun dialogCallBackPositive() {
                proceedWithClearAll()
            }

            override fun dialogCallBackNegative() = Unit
        }, true)
    }

    fun requestBLE(fragment: SCGenericFragment, commonRequestBLE: CommonRequestBLE) {
        // Declining calls proceedWithoutBLE and hides the progress dialog. Accepting calls
        // proceedBLE and leaves the progress dialog as it is.
        fragment.showOkAlertDialog(R.string.RADIO_clearAll_connectable, R.string.generic_warning, object : SCActivity.DialogCallBack {
            override fun dialogCallBackPositive() {
                commonRequestBLE.proceedBLE()
            }

            override fun dialogCallBackNegative() {
                commonRequestBLE.proceedWithoutBLE()
                fragment.hideProgressDialog()
            }
        }, true)
    }

    fun onFailedToClearAll(fragment: SCGenericFragment, result: RadioActionResult) {
        // Both calls are posted to the UI thread, so this can be called from a background
        // callback.
        fragment.runOnUiThread {
            fragment.showOkAlertDialog(R.string.install_clearAll_error, R.string.generic_error)
            fragment.hideProgressDialog()
        }
    }

    fun onSelectWiFiNetwork(fragment: SCGenericFragment, networkSetupViewModel: NetworkSetupViewModel) {
        // Shown as a child dialog under the tag "setupWifiNetwork", with the same view model
        // passed in.
        SetupWifiNetworkFragment.getInstance(networkSetupViewModel).show(
            fragment.childFragmentManager, "setupWifiNetwork"
        )
    }

    fun networkModeSaveStarted(fragment: SCGenericFragment) {
        fragment.showProgressDialog()
    }

    fun networkModeSaveSuccess(fragment: SCGenericFragment, networkSetupViewModel: NetworkSetupViewModel, resettingToNone: Boolean) {
        fragment.hideProgressDialog()
        // When resetting to NONE, only the progress dialog is hidden and no mode message is shown.
        if (resettingToNone) return

        // The selected mode picks the message. For example, WIFI gives the Wi-Fi installation
        // text, shown under a warning title.
        val message = when (networkSetupViewModel.selectedNetworkMode) {
            NetworkMode.NONE -> R.string.setupNetwork_mode_installation_none
            NetworkMode.ETHERNET -> R.string.setupNetwork_mode_installation_ethernet
            NetworkMode.GSM -> R.string.setupNetwork_mode_installation_gsm
            NetworkMode.WIFI -> R.string.setupNetwork_mode_installation_wifi
        }

        fragment.showOkAlertDialog(message, R.string.generic_warning)
    }

    fun networkModeSaveError(fragment: SCGenericFragment) {
        fragment.hideProgressDialog()
        fragment.showOkAlertDialog(R.string.setupNetwork_mode_error, R.string.generic_warning)
    }


}
