package com.brivemex.sdk.api.services.accessautomation.response.statistics

/**
 * The count of one period (a month or a day) of a trend.
 */
data class InstallationTrandDTO(
    val timestampRange: TimeStampRange?,
    val timestamp: TimeStamp?,
    val data: Data?
) {
    data class TimeStampRange(val from: String?, val to: String?)

    data class TimeStamp(val month: Int?, val year: Int?)

    data class Data(val count: Int?)
}
