/*
 * Access point event that adds a non-null Int radio value to the inherited notification and id.
 */
package com.brivemex.sdk.api.websoket.response

class RadioChangedData(
  notification: Data.Notification? = null,
  accessPointId: String,
  val radio: Int
): AccessPointData(notification, accessPointId)
