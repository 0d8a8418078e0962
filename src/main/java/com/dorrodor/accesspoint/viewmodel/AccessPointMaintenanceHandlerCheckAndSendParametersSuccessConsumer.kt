/*
 * After a successful check-and-send, commits each listed SC parameter by marking it sent, adopting
 * its current values as the new ones and saving it locally, then either finishes the save or sends
 * the rest.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.api.common.Response
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPointParameterValue

import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.internal.Ref

private class AccessPointMaintenanceHandlerCheckAndSendParametersSuccessConsumer(
    private val scParametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>,
    private val onlySCParameters: Ref.BooleanRef,
    private val handler: AccessPointMaintenanceHandler,
    private val passwordRequired: Boolean
) : Consumer<Response> {
    override fun accept(it: Response) {
        scParametersToSync.forEach {
            it.sent = true
            it.newValue = it.value
            it.newScEditableValue = it.scEditableValue
            // Rows are keyed by the access point scId and parameter idx, and insert-or-update
            // means a repeated idx overwrites the earlier row.
            DataBase.accessPointParameterValueDao.insertOrUpdate(
                DBAccessPointParameterValue(handler.accessPoint.scId!!, it.idx).apply {
                    this.value = it.value
                    this.scEditableValue = it.scEditableValue
                    this.editableRelatedNotifications = it.editableRelatedNotifications?.toString()
                    this.editableRelatedCommands = it.editableRelatedCommands?.toString()
                }
            )
        }
        // True means only SC parameters were pending, so the report is closed here instead of
        // calling sendParameters.
        if (onlySCParameters.element) {
            handler.updateSendParametersReport(false)
            handler.onParametersSaved()
        } else {
            handler.sendParameters(passwordRequired)
        }
    }
}
