/*
 * Wraps one list of samples, each holding x, y and a threshold.
 */
package com.dorrodor.installer.commands

class MonitoringGraph(
        val samples: List<MonitoringGraphSample>
)
