/*
 * Base for device events that adds a mutable, nullable deviceId to the notification held by Data.
 */
package com.brivemex.sdk.api.websoket.response

open class DeviceData (notification: Data.Notification? = null,
    var deviceId: String?
) : Data(notification)
