/*
 * Pairs a graph line's numeric code with its optional display title.
 */
package com.dorrodor.installer.commands

data class MonitorGraphLineDefinitionV2(
    val code: Int,
    val title: String?
)
