/*
 * Access point payload with a non-null idx; it explicitly passes a null name to the base.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointRTXData(
    notification: Notification? = null,
    accessPointId: String,
    val idx: Int
) : AccessPointData(
    notification = notification,
    accessPointId = accessPointId,
    accessPointName = null
)
