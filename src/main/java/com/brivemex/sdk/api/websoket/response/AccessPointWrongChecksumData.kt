/*
 * Access point event carrying a command code and idx alongside the inherited notification and id.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointWrongChecksumData(notification: Data.Notification? = null,
    accessPointId: String, 
    val command: Int?, 
    val idx: Int?
) : AccessPointData(notification, accessPointId)
