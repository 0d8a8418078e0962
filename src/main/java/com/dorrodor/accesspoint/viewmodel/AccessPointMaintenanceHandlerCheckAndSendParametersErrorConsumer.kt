/*
 * Rolls each listed SC parameter back to its old values after a failed check-and-send, still
 * marking it sent, then either finishes the save or sends the remaining parameters.
 */
package com.dorrodor.accesspoint.viewmodel

import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.internal.Ref

private class AccessPointMaintenanceHandlerCheckAndSendParametersErrorConsumer(
    private val scParametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>,
    private val onlySCParameters: Ref.BooleanRef,
    private val handler: AccessPointMaintenanceHandler,
    private val passwordRequired: Boolean
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        scParametersToSync.forEach {
            it.sent = true
            it.newValue = it.oldValue
            // A null old editable value becomes an empty string, so this field is never left null.
            it.newScEditableValue = it.oldScEditableValue ?: ""
        }
        if (onlySCParameters.element) {
            handler.updateSendParametersReport(false)
            handler.onParametersSaved()
        } else {
            handler.sendParameters(passwordRequired)
        }
    }
}
