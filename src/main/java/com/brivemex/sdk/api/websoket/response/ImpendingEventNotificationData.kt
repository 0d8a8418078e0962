/*
 * Notification-bearing Data that adds only a mutable, nullable event name.
 */
package com.brivemex.sdk.api.websoket.response

class ImpendingEventNotificationData(notification: Data.Notification? = null,
  var eventName: String?
): Data(notification)
