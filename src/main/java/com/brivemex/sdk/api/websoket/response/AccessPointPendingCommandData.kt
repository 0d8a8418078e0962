/*
 * Access point payload with a single nullable com field added to the base.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointPendingCommandData(
    notification: Notification? = null,
    accessPointId: String,
    val com: Int?
) : AccessPointData(notification, accessPointId)
