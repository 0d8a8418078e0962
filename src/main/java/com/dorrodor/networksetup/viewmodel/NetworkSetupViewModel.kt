package com.dorrodor.networksetup.viewmodel

import androidx.annotation.StringRes
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload.WiFiSecurityType.*
import com.dorrodor.R

/**
 * Maps each Wi-Fi security type to its display string; any type not listed here, including ones
 * added later, falls back to the UNKNOWN label.
 */
@StringRes
fun ConfigureWifiRequestPayload.WiFiSecurityType.getLabelResId() =
    when (this) {
        OPEN -> R.string.setupNetwork_wifi_security_OPEN
        WPA_WPA2 -> R.string.setupNetwork_wifi_security_WPA_WPA2
        WPS_PBC -> R.string.setupNetwork_wifi_security_WPS_PBC
        WPS_PIN -> R.string.setupNetwork_wifi_security_WPS_PIN
        WPA_ENT -> R.string.setupNetwork_wifi_security_WPA_ENT
        P2P_PBC -> R.string.setupNetwork_wifi_security_P2P_PBC
        WEP -> R.string.setupNetwork_wifi_security_WEP
        else -> R.string.setupNetwork_wifi_security_UNKNOWN
    }
