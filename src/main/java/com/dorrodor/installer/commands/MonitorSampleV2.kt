package com.dorrodor.installer.commands

import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2

class MonitorSampleV2: MonitorSampleCommon() {

    var page = 0

    var logicalStatus: Int? = null

    var modfun: Int? = null

    var totalCyclesNumber: Long? = null
    var cyclesNumber: Long? = null

    var bool = mutableMapOf<Int, Boolean>()

    data class StructItem(val value: Int, val isActive: Boolean)
    var struct = mutableMapOf<Int, StructItem>()

    var values = mutableMapOf<Int, Int>()

    data class Graph(val samples: List<Int>)
    var graphTimestamps = emptyList<Long>()
    var graphs = mutableMapOf<Int, Graph>()

    var pos1: Int? = null
    var pos2: Int? = null

    companion object {
        private const val graphAreaForGraphPage = 3

        fun isGraphPageAndArea(pageNumber: Int, areaNumber: Int?) : Boolean {
            // True only for area 3 on a graph page; a null area never matches.
            return (AccessPointMonitorViewModelV2.MonitoringV2Pages.isGraphPage(pageNumber) && areaNumber != null && areaNumber == graphAreaForGraphPage)
        }

        // Newer samples come first; graph samples and timestamps are capped at maxSamples, dropping the oldest.
        fun merge(newSample: MonitorSampleV2, previousSample: MonitorSampleV2) : MonitorSampleV2 {
            val maxSamples = 1000
            val mergedGraphs = mutableMapOf<Int,Graph>()
            // Union of both key sets, so a graph present in only one sample still survives the
            // merge.
            val keys = mutableSetOf<Int>().apply {
                addAll(newSample.graphs.keys)
                addAll(previousSample.graphs.keys)
            }
            keys.forEach { key ->
                var nextSamples = newSample.graphs[key]
                val prevSamples = previousSample.graphs[key]

                when {
                    nextSamples!=null && prevSamples != null -> {
                        var merged = nextSamples.samples + prevSamples.samples
                        if(merged.size > maxSamples)
                            // New samples lead the list, so dropping from the end discards the
                            // oldest. For example, 700 new plus 500 previous gives 1200, so the
                            // last 200 are dropped, keeping all 700 new and the 300 newest
                            // previous.
                            merged = merged.dropLast(merged.size-maxSamples)
                        mergedGraphs[key] = Graph(merged)
                    }
                    else -> {
                        // A graph found in only one sample is reused as the same object and is not
                        // capped at maxSamples.
                        nextSamples = nextSamples ?: prevSamples
                        if (nextSamples != null)
                            mergedGraphs[key] = nextSamples
                    }
                }
            }

            // Timestamps are merged and capped on their own, apart from the graphs, using the same
            // newest-first order.
            var graphTimestamps = newSample.graphTimestamps + previousSample.graphTimestamps
            if(graphTimestamps.size > maxSamples) {
                graphTimestamps = graphTimestamps.dropLast(graphTimestamps.size-maxSamples)
            }

            // Every field except graphs and timestamps comes only from newSample; the previous
            // sample's values are dropped.
            return MonitorSampleV2().apply {
                page = newSample.page
                logicalStatus = newSample.logicalStatus
                modfun = newSample.modfun
                totalCyclesNumber = newSample.totalCyclesNumber
                cyclesNumber = newSample.cyclesNumber
                // The same map instances as newSample are assigned here, so changing them through
                // either sample also changes the other.
                bool = newSample.bool
                struct = newSample.struct
                values = newSample.values
                graphs = mergedGraphs
                this.graphTimestamps = graphTimestamps
                pos1 = newSample.pos1
                pos2 = newSample.pos2
            }
        }

        fun getValuePresentationData(graphParameter: AccessPointParameter): List<PresentationData> {
            // Items for which newItem returns null are left out, so the list holds zero to two
            // entries.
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
