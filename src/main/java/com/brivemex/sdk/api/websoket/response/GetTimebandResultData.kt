/*
 * Access point result holding a non-null list of Long ids, with an optional name forwarded by
 * named argument.
 */
package com.brivemex.sdk.api.websoket.response

class GetTimebandResultData(notification: Data.Notification? = null,
  accessPointId: String,
  accessPointName: String? = null,
  val id: List<Long>
): AccessPointData(notification, accessPointId, accessPointName = accessPointName)
