/*
 * Access point payload with a nullable newConfiguration string; the base name stays null.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointConfigurationChangedData(
    notification: Notification? = null,
    accessPointId: String,
    var newConfiguration: String? = null
) : AccessPointData(
    notification,
    accessPointId
)
