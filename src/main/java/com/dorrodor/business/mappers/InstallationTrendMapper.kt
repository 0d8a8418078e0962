/*
 * Converts installation trend DTO arrays into InstallationTrend models, dropping entries with no
 * positive count. It copies the nested time range, month/year timestamp and data objects one to
 * one.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.statistics.InstallationTrandDTO
import com.dorrodor.business.model.statistics.InstallationTrend

fun Array<InstallationTrandDTO>.toInstallationsTrendModel(): List<InstallationTrend> {
    return filter {
        // An entry is kept only when data and count are both non-null and count is above zero.
        // Counts of 0, negative counts and null data are all dropped before mapping.
        it.data?.count?.run { this > 0 } == true
    }.map { it.toInstallationTrandModel() }
}

/**
 * Each nested object is converted only when present; a null nested DTO leaves the matching model
 * field null.
 */
fun InstallationTrandDTO.toInstallationTrandModel() = InstallationTrend().apply {
    timestampRange = this@toInstallationTrandModel.timestampRange?.toTimeStampRangeModel()
    timestamp = this@toInstallationTrandModel.timestamp?.toTimeStampModel()
    data = this@toInstallationTrandModel.data?.toDataModel()
}


fun InstallationTrandDTO.TimeStampRange.toTimeStampRangeModel() = InstallationTrend.TimeStampRange().apply {
    from = this@toTimeStampRangeModel.from
    to = this@toTimeStampRangeModel.to
}

fun InstallationTrandDTO.TimeStamp.toTimeStampModel() = InstallationTrend.TimeStamp().apply {
    month = this@toTimeStampModel.month
    year = this@toTimeStampModel.year
}

fun InstallationTrandDTO.Data.toDataModel() = InstallationTrend.Data().apply {
    count = this@toDataModel.count
}
