/*
 * Access point payload that adds nullable uuidm, command and idx, and forwards the name to the
 * base.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointCommandResultData(
    notification: Notification? = null,
    accessPointId: String,
    accessPointName: String,
    val uuidm: String?,
    val command: Int?,
    val idx: Int?
) : AccessPointData(notification, accessPointId, accessPointName)
