/*
 * Open base for access point payloads, adding an id and an optional name to Data.
 */
package com.brivemex.sdk.api.websoket.response

open class AccessPointData(
    notification: Notification? = null,
    var accessPointId: String,
    var accessPointName: String? = null
) : Data(notification)
