/*
 * Gives the top-level helper below a fixed JVM class name.
 */
@file:JvmName("AccessPointWizardViewModelKt")

package com.dorrodor.installer.wizard.viewModel

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSaveMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointStartMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointStopMaintenanceRequestMessage

/**
 * True only for maintenance start, save or stop request messages; null or any other message gives
 * false.
 */
fun isMaintenanceSetCommandRequest(message: RequestMessage<*>?) = message is AccessPointStartMaintenanceRequestMessage || message is AccessPointSaveMaintenanceRequestMessage || message is AccessPointStopMaintenanceRequestMessage
