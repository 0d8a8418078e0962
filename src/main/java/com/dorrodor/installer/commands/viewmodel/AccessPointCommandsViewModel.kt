/*
 * Screen model for an access point's commands list. update reloads all commands and loads the
 * parameter and command group trees for the manufacturer. It then swaps the fresh command objects
 * into cached per-command view models, rebuilds the group tree and signals onUpdated. One command
 * view model is cached per command code and created on first request. BLE responses and request
 * failures go to every cached command view model after the base class has handled them.
 */
package com.dorrodor.installer.commands.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointCommandGroupWithCommands
import com.dorrodor.utils.AccessPointCommandGroupsTree
import com.dorrodor.utils.AccessPointParameterGroupsTree

class AccessPointCommandsViewModel(
        accessPoint: AccessPoint,
        bluetoothDevice : JWAccessAutomationBleDevice?,
        context: Context?)
    : AccessPointDetailsViewModel(accessPoint, bluetoothDevice, context),
    JWAccessAutomationNegotiatorListener, AccessPointStatusSynchronizer.Listener {

    /**
     * Empty until the first update finishes loading; replaced as a whole on each reload.
     */
    internal var tree: List<AccessPointCommandGroupWithCommands> = emptyList()
    /**
     * Keyed by command code; entries are added by getCommandViewModel and never removed here.
     */
    private val commandViewModels: MutableMap<Int, AccessPointCommandViewModel> = mutableMapOf()

    override val deviceBusyWarningMessageResId get()= R.string.common_notificationMessage_label_DEVICE_BUSY_MONITORING

    init {
        // A failed command refresh is reported to the listener as data loaded from cache.
        notifyCommandsUpdateError = {
            listener?.notifyDataLoadFromCache()
        }
    }

    override fun update() {
        super.update()
        maintenanceHandler.reloadAllCommands {
            AccessPointParameterGroupsTree.loadIfNeeded(accessPoint.manufacturer)
            AccessPointCommandGroupsTree.loadIfNeeded(accessPoint.manufacturer) {
                val commands = getCommands()
                // Codes with no cached view model are skipped; they receive the new command when
                // first requested.
                commands.forEach {
                    commandViewModels[it.code]?.command = it
                }
                tree = AccessPointCommandGroupsTree.createTreeForAccessPoint(
                    accessPoint.scId,
                    accessPoint.manufacturer,
                    commands
                )
                // Runs after tree is assigned, so observers reading it see the new tree.
                onUpdated()
            }
        }
    }

    @Bindable
    fun isEmpty() = getCommands().isEmpty()

    private fun getCommands() =
            maintenanceHandler.getCommands(forParameters = false)

    override fun onUpdated() {
        super.onUpdated()
        notifyPropertyChanged(BR.empty)
    }

    fun getCommandViewModel(command: AccessPointCommand) = commandViewModels.getOrPut(command.code) {
        // Requires a non-null context the first time a code is requested.
        AccessPointCommandViewModel(context!!, command, false, this)
    }

    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        super.onRequestFailed(message, errorCode)
        commandViewModels.values.forEach {
            it.onRequestFailed(message, errorCode)
        }
    }

    override fun onResponseReceived(message : ResponseMessage?) {
        super.onResponseReceived(message)
        commandViewModels.values.forEach {
            it.onResponseReceived(message)
        }
    }
}
