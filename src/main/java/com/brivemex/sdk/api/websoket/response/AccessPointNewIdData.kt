/*
 * Access point payload carrying a nullable newAccessPointId next to the current id.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointNewIdData(
    notification: Notification? = null,
    accessPointId: String,
    val newAccessPointId: String?,
) : AccessPointData(notification, accessPointId)
