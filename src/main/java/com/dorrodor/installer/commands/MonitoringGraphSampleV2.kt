package com.dorrodor.installer.commands

/**
 * One plotted point of a monitoring graph line: seconds from the start of the graph, and the value.
 */
data class MonitoringGraphSampleV2(
    val x: Float,
    val y: Float
)
