/*
 * Access point payload for a parameter change: a required parameterIdx, nullable old and new
 * values, and a checksum read from the JSON key cks.
 */
package com.brivemex.sdk.api.websoket.response

import com.google.gson.annotations.SerializedName

class AccessPointParameterChangedData(
    notification: Notification? = null,
    accessPointId: String,
    var parameterIdx: Int,
    var oldValue: Long?,
    var newValue: Long?,
    var scEditableValue: String?,
    @SerializedName("cks") var checksum: Int?,
    var timestamp: String?,
    var timestampId: Long?
) : AccessPointData(notification, accessPointId)
