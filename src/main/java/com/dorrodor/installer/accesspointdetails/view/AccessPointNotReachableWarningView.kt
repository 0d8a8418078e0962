/*
 * Works out which "access point not reachable" message this warning view shows, or returns null
 * for none. The choice depends on the access point's type and installation status, whether online
 * status may be viewed, the server online flag, the connection flag, the last online timestamp and
 * the phone's network. Setting isOnline or isConnected re-runs checkIsVisible straight away. The
 * other fields take effect only at the next check.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.content.Context
import android.util.AttributeSet
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus
import com.dorrodor.R
import com.dorrodor.common.view.SCOfflineWarningView
import com.dorrodor.utils.SCUtils

class AccessPointNotReachableWarningView : SCOfflineWarningView {

    /**
     * Changing this does not re-run checkIsVisible, unlike isOnline and isConnected.
     */
    var canViewOnlineStatus = false
    var isOnline = false
        set(value) {
            // The field is stored before checkIsVisible so the check sees the new value.
            field = value
            checkIsVisible()
        }
    var isConnected = false
        set(value) {
            field = value
            checkIsVisible()
        }
    var lastOnlineOn: String? = null

    var isSmart = false
    var installationStatus: InstallationStatus? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * Non-smart or REMOVED access points always get null. Example: smart, INSTALLED,
     * canViewOnlineStatus true, isOnline false, lastOnlineOn set, isConnected true gives the
     * "ButConnected" message with that timestamp.
     */
    override fun getMessageLabelResId(): String? = if (isSmart && installationStatus != InstallationStatus.REMOVED)
        if (!canViewOnlineStatus)
            /**
             * Without permission to see online status, only the connection matters: connected
             * gives null, otherwise the Bluetooth message.
             */
            if (isConnected) null else JWLocalizer.get(R.string.snackbar_message_accessPointNotReachable_bluetooth, context)
        else if (!isOnline) lastOnlineOn.let {
            if (it != null) JWLocalizer.get(
                if (isConnected) R.string.snackbar_message_accessPointNotReachableButConnected else R.string.snackbar_message_accessPointNotReachable,
                context, mapOf("timestamp" to it)
            )
            else JWLocalizer.get(
                if (isConnected) R.string.snackbar_message_accessPointNotReachableButConnected_neverOnline else R.string.snackbar_message_accessPointNotReachable_neverOnline,
                context
            )
        }
        else if (SCUtils.isNetworkAvailable().not()) lastOnlineOn.let {
            // The access point is online but the phone has no network: connected always yields
            // mobileOffline, whether or not a timestamp exists.
            if (it != null)
                if (isConnected) JWLocalizer.get(R.string.snackbar_message_mobileOffline, context)
                else JWLocalizer.get(R.string.snackbar_message_accessPointNotReachable, context, mapOf("timestamp" to it))
            else if (isConnected) JWLocalizer.get(R.string.snackbar_message_mobileOffline, context)
            else JWLocalizer.get(R.string.snackbar_message_accessPointNotReachable_neverOnline, context)
        }
        else null
    else null
}
