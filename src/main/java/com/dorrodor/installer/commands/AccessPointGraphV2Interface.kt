/*
 * Data-binding contract for an access point monitoring graph: two label and value rows with
 * visibility flags, CSV export of samples, a graph built from a start time, line definitions and
 * per-key check conditions.
 */
package com.dorrodor.installer.commands

import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.dorrodor.business.model.accesspoint.CheckConditionInterface

interface AccessPointGraphV2Interface : Observable {
    @Bindable fun getFirstItemLabel(): String?
    @Bindable fun getFirstItemValue(): String?
    @Bindable fun getFirstItemVisible(): Boolean
    @Bindable fun getSecondItemLabel(): String?
    @Bindable fun getSecondItemValue(): String?
    @Bindable fun getSecondItemVisible(): Boolean
    fun isGraphExportable(): Boolean
    fun saveResultsSamplesCsvFile()
    fun getGraph(timeZero: Long?): MonitoringGraphV2
    val graphDefinitions: List<MonitorGraphLineDefinitionV2>
    fun getUnit(): String?
    fun getPageSample(pageNumber: Int?): MonitorSampleV2?
    val checkConditions: Map<Int, CheckConditionInterface>
}
