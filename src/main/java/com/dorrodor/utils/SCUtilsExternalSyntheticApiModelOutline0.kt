/*
 * Puts each of the two service classes in the foreground with an explicit service type, using the
 * three-argument startForeground that exists from API 29.
 */
package com.dorrodor.utils

import android.app.Notification

object SCUtilsExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m(service: GeofenceTriggerService, id: Int, notification: Notification, foregroundServiceType: Int) {
        service.startForeground(id, notification, foregroundServiceType)
    }

    @JvmStatic
    fun m(service: GeofencesMonitoringService, id: Int, notification: Notification, foregroundServiceType: Int) {
        service.startForeground(id, notification, foregroundServiceType)
    }
}
