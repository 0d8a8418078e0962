/*
 * Extends the generic setup-parameters view model to apply a stored configuration to an access
 * point. loadLatestConfiguration fetches a one-item page of stored configurations matching the
 * access point's id, board type and firmware. The caller then picks one with selectConfiguration.
 * configure builds a parameter card for each configuration parameter and asks the maintenance
 * handler to send them, entering maintenance mode first when programming parameters need it.
 * saveConfiguration and onSuccessfulyConfigured bracket the save step and reset the flags.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import android.content.Context

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPointConfiguration
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel
import com.dorrodor.utils.handleCall

import java.util.LinkedHashMap

open class AccessPointSetupConfigurationViewModel(
    accessPoint: AccessPoint,
    bluetoothDevice: JWAccessAutomationBleDevice?,
    context: Context?
) : AccessPointGenericSetupParametersViewModel(accessPoint, bluetoothDevice, context), JWAccessAutomationNegotiatorListener, AccessPointStatusSynchronizer.Listener {

    var latestConfiguration: AccessPointConfiguration? = null
    var selectedConfiguration: AccessPointConfiguration? = null
    /**
     * Set by configure and cleared only by onSuccessfulyConfigured; while true, reloadParameters
     * always asks the listener to be called.
     */
    var configuring = false
    var savingConfiguration: Boolean = false

    fun loadLatestConfiguration(completion: () -> Unit) {
        val apConfigurationService = accessPointService
        handleCall(
            apConfigurationService.getAccessPointConfigurations(
                page = 1, pageSize = 1,
                accessPointId = accessPoint.scId,
                accessPointBoardType = accessPoint.boardType,
                accessPointFirmwareVersion = accessPoint.firmware
            ),
            {
                // Completion runs on success and on failure alike, so the caller always continues;
                // on failure latestConfiguration keeps its previous value.
                latestConfiguration = it.page.items?.firstOrNull()?.toAccessPointConfiguration()
                completion.invoke()
            },
            {
                completion.invoke()
            }
        )
    }

    fun selectConfiguration(configuration: AccessPointConfiguration) {
        this.selectedConfiguration = configuration
    }

    override fun update() {
        // Points the maintenance handler at this view model, so its parameter work targets the
        // configuration cards.
        maintenanceHandler.setupParametersViewModel = this
    }

    fun configure() {
        if (selectedConfiguration == null) return

        // Set before the maintenance check, so it stays true while maintenance starts; on that
        // path nothing is sent.
        configuring = true
        // If device is not in maintenance then put it.
        if (isMaintenanceRequired() && !maintenanceHandler.isInMaintenance()) {
            maintenanceHandler.start()
            return
        }

        // Without a context, configuring stays true but no parameters are sent.
        val context = context ?: return
        // Insertion order follows the configuration, so keys are sent in that order; a repeated
        // idx keeps its first position but the last card.
        val viewModels: LinkedHashMap<Int, AccessPointSetupParameterCardViewModel> = linkedMapOf()
        selectedConfiguration?.parameters?.forEach {
            var parameter = AccessPointParameter(
                idx = it.idx,
                description = it.description,
                type = it.type,
                textValue = it.textValue,
                value = it.value,
                properties = it.properties,
                programming = it.programming
            )
            // Every card built from a configuration is marked as needing a password.
            parameter.passwordRequired = true
            val parameterCard = AccessPointNumParameterCardViewModel(
                context, accessPoint,
                parameter, this
            )
            viewModels[it.idx] = parameterCard
        }
        // Replaces the inherited cards with the configuration's, so the handler works only on
        // these indices.
        this.parameterViewModels = viewModels
        maintenanceHandler.checkAndSendParameters(this.parameterViewModels.keys.toList(), true)
    }

    override fun reloadParameters(shouldCallListener: Boolean, event: VisibilityAndDetailsEvent?) {
        // For example, configuring true with shouldCallListener false still passes true.
        super.reloadParameters(configuring || shouldCallListener, event)
    }

    fun saveConfiguration() {
        savingConfiguration = true
        // savingConfiguration stays set until onSuccessfulyConfigured clears it.
        maintenanceHandler.save()
    }

    /**
     * Clears the selection as well, so the next configure does nothing until a configuration is
     * selected again.
     */
    fun onSuccessfulyConfigured() {
        selectedConfiguration = null
        configuring = false
        savingConfiguration = false
    }

    fun isMaintenanceRequired(): Boolean {
        // A null flag counts as false, so maintenance is not required.
        return maintenanceHandler.hasProgrammingParameters == true
    }

}
