/*
 * Access point monitoring payload, with a required page and nullable state, modfun, cycle counts
 * and timestamps passed in the constructor.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointPushMonitoringData(
    notification: Notification? = null,
    accessPointId: String,
    var page: Int,
    var state: Int?,
    var modfun: Int?,
    var totalCyclesNumber: Long?,
    var cyclesNumber: Long?,
    var timestamp: String?,
    var timestampId: Long?
) : AccessPointData(
    notification,
    accessPointId
) {
    /**
     * These list fields are declared in the body, not the constructor, so each starts null until
     * it is assigned.
     */
    var struct: List<Int>? = null
    var structEn: List<Int>? = null
    var value: List<String>? = null
    var bool: List<Int>? = null
    var pos: List<Int>? = null
    var time: List<String>? = null
    var graph: List<List<String>>? = null
}
