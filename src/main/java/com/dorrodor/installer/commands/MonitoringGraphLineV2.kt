/*
 * Pairs one line definition with the list of samples that belong to it.
 */
package com.dorrodor.installer.commands

data class MonitoringGraphLineV2(
    val definition: MonitorGraphLineDefinitionV2,
    val samples: List<MonitoringGraphSampleV2>
)
