package com.dorrodor.business.model.statistics

/**
 * The count of one period (a month or a day) of an installation or service trend.
 */
class InstallationTrend {
    var timestampRange: TimeStampRange? = null
    var timestamp: TimeStamp? = null
    var data: Data? = null

    class TimeStampRange {
        var from: String? = null
        var to: String? = null
    }

    class TimeStamp {
        var month: Int? = null
        var year: Int? = null
    }

    class Data {
        var count: Int? = null
    }
}
