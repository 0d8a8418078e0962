/*
 * Turns connection-status enums from negotiation response payloads into string resource ids for
 * the network setup screens. Two pairs of functions follow the same pattern: a payload overload
 * reads the status field and delegates to an overload that takes the bare enum and maps each known
 * constant in a when expression. Wi-Fi statuses map to setupNetwork_internet_* strings and MQTT
 * statuses to setupNetwork_cloud_* strings. Neither throws when no branch matches; both return -1,
 * and the caller decides how to show an unknown state.
 */
package com.dorrodor.networksetup

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyConnectionStatusChangedResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyMQTTConnectionStatusChangedResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.MQTTConnectionStatus
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.WIFIConnectionStatus
import com.dorrodor.R

/**
 * Reads networkStatus from the payload, so a null field gives -1 through the nullable overload.
 */
fun parseCodeConnectionStatus(payload: NotifyConnectionStatusChangedResponsePayload) = parseCodeConnectionStatus(payload.networkStatus)

// Maps the network status to its string resource, or -1 when unknown
fun parseCodeConnectionStatus(networkStatus: WIFIConnectionStatus?): Int {
    // The subject is nullable, so a null status skips every branch and lands in else. For example,
    // SIGNAL_SEARCH gives R.string.setupNetwork_internet_signalSearch, while null gives -1.
    return when(networkStatus){
        WIFIConnectionStatus.NO_CONNECTION -> R.string.setupNetwork_internet_noConnection
        WIFIConnectionStatus.INITIALIZATION_DRIVER -> R.string.setupNetwork_internet_initializationDriver
        WIFIConnectionStatus.READING_MODULE_INFO -> R.string.setupNetwork_internet_readingModuleInfo
        WIFIConnectionStatus.SIGNAL_SEARCH -> R.string.setupNetwork_internet_signalSearch

        WIFIConnectionStatus.CONNECTION_SEQUENCE -> R.string.setupNetwork_internet_connectionSequence
        WIFIConnectionStatus.SEARCH_OPERATOR -> R.string.setupNetwork_internet_searchOperator
        WIFIConnectionStatus.START_CONNECTION -> R.string.setupNetwork_internet_startConnection
        WIFIConnectionStatus.WAITING_NETWORK_IP -> R.string.setupNetwork_internet_waitingNetworkIp

        WIFIConnectionStatus.CONNECTED_THE_NETWORK -> R.string.setupNetwork_internet_connectedNetwork
        WIFIConnectionStatus.START_PROCEDURE_STOP_CONNECTION -> R.string.setupNetwork_internet_startProcedureStopConnection
        WIFIConnectionStatus.START_DISCONNECTION -> R.string.setupNetwork_internet_startDisconnection
        WIFIConnectionStatus.DISCONNECTED -> R.string.setupNetwork_internet_disconnected

        WIFIConnectionStatus.WATIING_NEW_CONNECTION -> R.string.setupNetwork_internet_waitingNewConnection
        WIFIConnectionStatus.START_SCAN_WIFI_NETWORKS -> R.string.setupNetwork_internet_startScanWifiNetworks
        WIFIConnectionStatus.END_SCAN_WIFI_NETWORK -> R.string.setupNetwork_internet_endScanWifiNetworks
        // The else also covers any constant without a branch above. Check for -1 before using the
        // result as a resource id.
        WIFIConnectionStatus.CONNECTED_WIFI_NETWORK -> R.string.setupNetwork_internet_connectedWifiNetwork

        else -> -1
    }
}

/**
 * Same delegation as the Wi-Fi overload, reading mqttSubStatus from the MQTT payload.
 */
fun parseCodeMQTTConnectionStatus(payload: NotifyMQTTConnectionStatusChangedResponsePayload) = parseCodeMQTTConnectionStatus(payload.mqttSubStatus)

// Maps the MQTT status to its string resource, or -1 when unknown
fun parseCodeMQTTConnectionStatus(mqttSubStatus: MQTTConnectionStatus?): Int {
    // Channel constants map one-to-one; for example, SUBSCRIBING_CH3 gives
    // setupNetwork_cloud_subscribingCh3. A constant with no branch here, or a null status, falls
    // to the else and returns -1, so each new status needs its own branch and string resource.
    return when(mqttSubStatus){
        MQTTConnectionStatus.NO_CONNECTION -> R.string.setupNetwork_cloud_noConnection
        MQTTConnectionStatus.CONNECTION_PROGRESS -> R.string.setupNetwork_cloud_connectionInProgress
        MQTTConnectionStatus.CONNECTED_BROKER -> R.string.setupNetwork_cloud_connectedBroker
        MQTTConnectionStatus.SUBSCRIBING_CH1 -> R.string.setupNetwork_cloud_subscribingCh1
        MQTTConnectionStatus.SUBSCRIBING_CH2 -> R.string.setupNetwork_cloud_subscribingCh2
        MQTTConnectionStatus.SUBSCRIBING_CH3 -> R.string.setupNetwork_cloud_subscribingCh3
        MQTTConnectionStatus.SUBSCRIBING_CH4 -> R.string.setupNetwork_cloud_subscribingCh4
        MQTTConnectionStatus.UNSUBSCRIBING_CH1 -> R.string.setupNetwork_cloud_unsubscribingCh1
        MQTTConnectionStatus.UNSUBSCRIBING_CH2 -> R.string.setupNetwork_cloud_unsubscribingCh2
        MQTTConnectionStatus.UNSUBSCRIBING_CH3 -> R.string.setupNetwork_cloud_unsubscribingCh3
        MQTTConnectionStatus.UNSUBSCRIBING_CH4 -> R.string.setupNetwork_cloud_unsubscribingCh4
        MQTTConnectionStatus.CH1_READY -> R.string.setupNetwork_cloud_ch1Ready
        MQTTConnectionStatus.CH2_READY -> R.string.setupNetwork_cloud_ch2Ready
        MQTTConnectionStatus.CH3_READY -> R.string.setupNetwork_cloud_ch3Ready
        MQTTConnectionStatus.CH4_READY -> R.string.setupNetwork_cloud_ch4Ready
        MQTTConnectionStatus.ERROR_NOT_AUTHORIZED_CONNECTION -> R.string.setupNetwork_cloud_errorNotAuthorizedConnection
        MQTTConnectionStatus.ERROR_BROKER_NOT_AVAILABLE -> R.string.setupNetwork_cloud_errorBrokerNotAvailable
        MQTTConnectionStatus.ERROR_INVALID_CREDENTIALS -> R.string.setupNetwork_cloud_errorInvalidCredentials
        MQTTConnectionStatus.ERROR_CONNECTION_REJECTED -> R.string.setupNetwork_cloud_errorConnectionRejected
        MQTTConnectionStatus.WAITING_NEW_ATTEMPT_TO_CONNECT -> R.string.setupNetwork_cloud_waitingNewAttemptToConnect
        MQTTConnectionStatus.DISCONNECTED -> R.string.setupNetwork_cloud_disconnected
        MQTTConnectionStatus.MQTT_ALL_READY -> R.string.setupNetwork_cloud_mqttAllReady

        else -> -1
    }
}
