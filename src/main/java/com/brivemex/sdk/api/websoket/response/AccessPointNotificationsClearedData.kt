/*
 * Access point payload with nothing beyond the notification and the id.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointNotificationsClearedData(
    notification: Notification? = null,
    accessPointId: String
) : AccessPointData(notification, accessPointId)
