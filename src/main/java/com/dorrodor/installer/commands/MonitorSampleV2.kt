/*
 * Turns access point monitoring pushes into MonitorSampleV2 snapshots and combines them over time.
 * Numeric payloads and websocket data with hexadecimal strings are each read against either a
 * monitoring page layout or a graph parameter's presentation data. Each reading is stored under
 * its command code, and the position of a code in the layout selects the matching entry in the
 * payload's arrays. merge folds each newer sample over the previous one, so scalar state always
 * comes from the newest push while graph series build up across pushes.
 */
package com.dorrodor.installer.commands

import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringCommandObjectDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringPageDTO
import com.brivemex.sdk.api.websoket.response.AccessPointPushMonitoringData
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.PushMonitoringResponsePayload

/**
 * Mutable snapshot of one push. Every map is keyed by command code, so entries from different
 * pushes line up only when they use the same layout.
 */
class MonitorSampleV2: MonitorSampleCommon() {

    var page = 0

    var logicalStatus: Int? = null

    var modfun: Int? = null

    var totalCyclesNumber: Long? = null
    var cyclesNumber: Long? = null

    /**
     * Filled from BOOLEAN codes; a code with no matching payload entry is stored as false rather
     * than left out.
     */
    var bool = mutableMapOf<Int, Boolean>()

    data class StructItem(val value: Int, val isActive: Boolean)
    var struct = mutableMapOf<Int, StructItem>()

    /**
     * Holds only the VALUE readings that are not routed into graphs by isGraphPageAndArea.
     */
    var values = mutableMapOf<Int, Int>()

    data class Graph(val samples: List<Int>)
    /**
     * Newest first after merge. A Graph built from a single value or from defaults has one sample
     * per timestamp, but a graph taken straight from the payload keeps its own length.
     */
    var graphTimestamps = emptyList<Long>()
    var graphs = mutableMapOf<Int, Graph>()

    var pos1: Int? = null
    var pos2: Int? = null

    companion object {
        /**
         * Area number checked by isGraphPageAndArea; VALUE codes in this area of a graph page
         * become flat graphs.
         */
        private const val graphAreaForGraphPage = 3

        fun isGraphPageAndArea(pageNumber: Int, areaNumber: Int?) : Boolean {
            // A null area, meaning the code was found in no area of the page, always gives false.
            return (AccessPointMonitorViewModelV2.MonitoringV2Pages.isGraphPage(pageNumber) && areaNumber != null && areaNumber == graphAreaForGraphPage)
        }

        // Newer samples come first; graph samples and timestamps are capped at maxSamples, dropping the oldest.
        fun merge(newSample: MonitorSampleV2, previousSample: MonitorSampleV2) : MonitorSampleV2 {
            // Limit applied separately to each graph series and to the timestamp list.
            val maxSamples = 1000
            val mergedGraphs = mutableMapOf<Int,Graph>()
            // Union of keys, so a series that appears in only one of the two samples is kept.
            val keys = mutableSetOf<Int>().apply {
                addAll(newSample.graphs.keys)
                addAll(previousSample.graphs.keys)
            }
            keys.forEach { key ->
                var nextSamples = newSample.graphs[key]
                val prevSamples = previousSample.graphs[key]

                when {
                    nextSamples!=null && prevSamples != null -> {
                        // New samples go first, so dropLast removes the oldest. For example, 600
                        // new plus 700 previous makes 1300, and dropping 300 keeps all 600 new and
                        // the 400 newest previous samples.
                        var merged = nextSamples.samples + prevSamples.samples
                        if(merged.size > maxSamples)
                            merged = merged.dropLast(merged.size-maxSamples)
                        mergedGraphs[key] = Graph(merged)
                    }
                    else -> {
                        // With only one side present, that Graph is reused as it is, without
                        // concatenation or trimming.
                        nextSamples = nextSamples ?: prevSamples
                        if (nextSamples != null)
                            mergedGraphs[key] = nextSamples
                    }
                }
            }

            // Trimmed on its own, so timestamps stay aligned with a series only if both had
            // matching lengths in each merged sample.
            var graphTimestamps = newSample.graphTimestamps + previousSample.graphTimestamps
            if(graphTimestamps.size > maxSamples) {
                graphTimestamps = graphTimestamps.dropLast(graphTimestamps.size-maxSamples)
            }

            // bool, struct and values are the same map objects as in newSample, so mutating them
            // in the result also changes newSample.
            return MonitorSampleV2().apply {
                page = newSample.page
                logicalStatus = newSample.logicalStatus
                modfun = newSample.modfun
                totalCyclesNumber = newSample.totalCyclesNumber
                cyclesNumber = newSample.cyclesNumber
                bool = newSample.bool
                struct = newSample.struct
                values = newSample.values
                graphs = mergedGraphs
                this.graphTimestamps = graphTimestamps
                pos1 = newSample.pos1
                pos2 = newSample.pos2
            }
        }

        /**
         * Builds up to two entries from the first and second value fields. Entries returned as
         * null are dropped, so the list can hold zero to two items, and a missing first entry
         * moves the second to index 0.
         */
        fun getValuePresentationData(graphParameter: AccessPointParameter): List<PresentationData> {
            return listOfNotNull(
                    PresentationData.newItem(
                            graphParameter,
                            graphParameter.graphProperties?.firstValueIdxCode,
                            graphParameter.graphProperties?.firstValueName,
                            graphParameter.graphProperties?.firstValueVisibility,
                            graphParameter.graphProperties?.firstValueNegative
                    ),
                    PresentationData.newItem(
                            graphParameter,
                            graphParameter.graphProperties?.secondValueIdxCode,
                            graphParameter.graphProperties?.secondValueName,
                            graphParameter.graphProperties?.secondValueVisibility,
                            graphParameter.graphProperties?.secondValueNegative
                    )
            )
        }

        /**
         * Same as getValuePresentationData, but from the graph fields. The list position later
         * selects the payload's graph array.
         */
        fun getGraphPresentationData(graphParameter: AccessPointParameter): List<PresentationData> {
            return listOfNotNull(
                    PresentationData.newItem(
                            graphParameter,
                            graphParameter.graphProperties?.firstGraphIdxCode,
                            graphParameter.graphProperties?.firstGraphName,
                            graphParameter.graphProperties?.firstGraphVisibility,
                            graphParameter.graphProperties?.firstGraphNegative
                    ),
                    PresentationData.newItem(
                            graphParameter,
                            graphParameter.graphProperties?.secondGraphIdxCode,
                            graphParameter.graphProperties?.secondGraphName,
                            graphParameter.graphProperties?.secondGraphVisibility,
                            graphParameter.graphProperties?.secondGraphNegative
                    )
            )
        }
    }
}

/**
 * Reads a numeric push against a page layout. The order of codes from getCodes must match the
 * order of the payload's arrays.
 */
fun PushMonitoringResponsePayload.toMonitorSample(page: AccessPointMonitoringPageDTO) =
    MonitorSampleV2().also { sample ->
        sample.page = this.page
        sample.logicalStatus = this.logicalStatus
        sample.modfun = this.modfun
        sample.totalCyclesNumber = this.totalCyclesCount
        sample.cyclesNumber = this.relativeCyclesCount

        // The index is the code's position among BOOLEAN codes. A payload array that is null or
        // shorter than the code list defaults the rest to false.
        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.BOOLEAN).forEachIndexed { index, code ->
            val value = this.bool?.getOrNull(index) ?: false
            sample.bool[code] = value
        }

        // A missing value becomes 0 and a missing enable flag becomes false, independently of each
        // other.
        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.STRUCT).forEachIndexed { index, code ->
            val value = this.struct?.getOrNull(index) ?: 0
            val enabled = this.structEn?.getOrNull(index) ?: false

            sample.struct[code] = MonitorSampleV2.StructItem(value, enabled)
        }

        // Set before the VALUE loop, because flat graphs take their length from this list.
        sample.graphTimestamps = this.time ?: emptyList()

        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.VALUE).forEachIndexed { index, code ->
            val areaNumber = page.areas?.find { area ->
                area.commands?.any { it.code == code } == true
            }?.areaNumber
            val value = this.value?.getOrNull(index) ?: 0

            if (MonitorSampleV2.isGraphPageAndArea(page.pageNumber, areaNumber)) {
                // Repeats the single reading once per timestamp. For example, 5 timestamps and
                // value 42 give [42, 42, 42, 42, 42].
                val graphValues = List(sample.graphTimestamps.size) { value }

                sample.graphs[code] = MonitorSampleV2.Graph(graphValues)
            } else {
                sample.values[code] = value
            }
        }

        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.GRAPH).forEachIndexed { index, code ->
            val values = this.graph?.getOrNull(index) ?: List(sample.graphTimestamps.size) { 0 }

            sample.graphs[code] = MonitorSampleV2.Graph(values)
        }

        sample.pos1 = this.pos1
        sample.pos2 = this.pos2
    }

// Websocket push data carries its numbers as hexadecimal strings
fun AccessPointPushMonitoringData.toMonitorSample(page: AccessPointMonitoringPageDTO) =
    MonitorSampleV2().also { sample ->
        sample.page = this.page
        // Same flow as the numeric version, but each numeric field is parsed from hexadecimal
        // here.
        sample.logicalStatus = this.state
        sample.modfun = this.modfun
        sample.totalCyclesNumber = this.totalCyclesNumber
        sample.cyclesNumber = this.cyclesNumber

        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.BOOLEAN).forEachIndexed { index, code ->
            val value = this.bool?.getOrNull(index) ?: 0
            // Entries are integers, and only exactly 1 counts as true.
            sample.bool[code] = value == 1
        }

        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.STRUCT).forEachIndexed { index, code ->
            val value = this.struct?.getOrNull(index) ?: 0
            // True only when an entry exists and equals 1.
            val enabled = this.structEn?.getOrNull(index) == 1

            sample.struct[code] = MonitorSampleV2.StructItem(value, enabled)
        }

        // Each timestamp is parsed as base 16, so "1A" becomes 26. Text that is not hexadecimal
        // throws NumberFormatException.
        sample.graphTimestamps = this.time?.map { it.toLong(16) } ?: emptyList()

        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.VALUE).forEachIndexed { index, code ->
            val areaNumber = page.areas?.find { area ->
                area.commands?.any { it.code == code } == true
            }?.areaNumber
            // A missing entry defaults to "0", which parses to 0.
            val value = (this.value?.getOrNull(index) ?: "0").toInt(16)

            if (MonitorSampleV2.isGraphPageAndArea(page.pageNumber, areaNumber)) {
                val graphValues = List(sample.graphTimestamps.size) { value }
                sample.graphs[code] = MonitorSampleV2.Graph(graphValues)
            } else {
                sample.values[code] = value
            }
        }

        page.getCodes(AccessPointMonitoringCommandObjectDTO.Type.GRAPH).forEachIndexed { index, code ->
            val values = this.graph?.getOrNull(index)?.map {
                it.toInt(16)
            } ?: List(sample.graphTimestamps.size) { 0 }

            sample.graphs[code] = MonitorSampleV2.Graph(values)
        }

        // Takes the first two entries of pos; any that is absent stays null.
        sample.pos1 = this.pos?.getOrNull(0)
        sample.pos2 = this.pos?.getOrNull(1)
    }

/**
 * Reads a numeric push without a page layout. Every value and graph goes into graphs under its
 * presentation code, and bool, struct and values stay empty.
 */
fun PushMonitoringResponsePayload.toMonitorSample(graphParameter: AccessPointParameter) =
    MonitorSampleV2().also { sample ->
        sample.page = this.page
        sample.logicalStatus = this.logicalStatus
        sample.modfun = this.modfun
        sample.totalCyclesNumber = this.totalCyclesCount
        sample.cyclesNumber = this.relativeCyclesCount
        sample.graphTimestamps = this.time ?: emptyList()

        // The index is the position in the filtered presentation list, not a fixed first or second
        // slot.
        MonitorSampleV2.getValuePresentationData(graphParameter).forEachIndexed { index, data ->
            val value = this.value?.getOrNull(index) ?: 0
            sample.graphs[data.code] = MonitorSampleV2.Graph(samples = List(sample.graphTimestamps.size) { value })
        }

        MonitorSampleV2.getGraphPresentationData(graphParameter).forEachIndexed { index, data ->
            val values = this.graph?.getOrNull(index) ?: List(sample.graphTimestamps.size) { 0 }

            sample.graphs[data.code] = MonitorSampleV2.Graph(values)
        }

        sample.pos1 = this.pos1
        sample.pos2 = this.pos2
    }

/**
 * Hexadecimal counterpart of the graph-parameter conversion, with the same index-to-code pairing.
 */
fun AccessPointPushMonitoringData.toMonitorSample(graphParameter: AccessPointParameter) =
    MonitorSampleV2().also { sample ->
        sample.page = this.page
        sample.logicalStatus = this.state
        sample.modfun = this.modfun
        sample.totalCyclesNumber = this.totalCyclesNumber
        sample.cyclesNumber = this.cyclesNumber
        sample.graphTimestamps = this.time?.map { it.toLong(16) } ?: emptyList()

        MonitorSampleV2.getValuePresentationData(graphParameter).forEachIndexed { index, data ->
            val value = (this.value?.getOrNull(index) ?: "0").toInt(16)
            // Flat series repeated once per timestamp, as in the numeric variant.
            sample.graphs[data.code] = MonitorSampleV2.Graph(samples = List(sample.graphTimestamps.size) { value })
        }

        MonitorSampleV2.getGraphPresentationData(graphParameter).forEachIndexed { index, data ->
            val values = this.graph?.getOrNull(index)?.map {
                it.toInt(16)
            } ?: List(sample.graphTimestamps.size) { 0 }

            sample.graphs[data.code] = MonitorSampleV2.Graph(values)
        }

        sample.pos1 = this.pos?.getOrNull(0)
        sample.pos2 = this.pos?.getOrNull(1)
    }

/**
 * Captures the page number and the ordered code list of each object type.
 */
fun AccessPointMonitoringPageDTO.getSampleConfigurationObject() = SampleMonitorConfiguration(
    pageNumber = this.pageNumber,
    booleanCodes = this.getCodes(AccessPointMonitoringCommandObjectDTO.Type.BOOLEAN),
    structCodes = this.getCodes(AccessPointMonitoringCommandObjectDTO.Type.STRUCT),
    valueCodes = this.getCodes(AccessPointMonitoringCommandObjectDTO.Type.VALUE),
    graphCodes = this.getCodes(AccessPointMonitoringCommandObjectDTO.Type.GRAPH)
)

/**
 * Joins the codes of all pages in list order and keeps duplicates, so an index into the result
 * counts across page boundaries.
 */
fun List<AccessPointMonitoringPageDTO>.getCodes(objectType: AccessPointMonitoringCommandObjectDTO.Type): List<Int> {
    val result = mutableListOf<Int>()

    this.forEach {
        result.addAll(it.getCodes(objectType))
    }

    return result
}

/**
 * Codes come out in area order, then command order within each area. A null areas or commands list
 * adds nothing, and a page with no matches returns an empty list.
 */
fun AccessPointMonitoringPageDTO.getCodes(objectType: AccessPointMonitoringCommandObjectDTO.Type): List<Int> {
    val result = mutableListOf<Int>()

    this.areas?.forEach { area ->
        result.addAll(area.commands?.filter {
            it.objectType == objectType
        }?.map { it.code } ?: emptyList())
    }

    return result
}
