/*
 * Field configuration that also carries a list of RTXCommand entries.
 */
package com.dorrodor.radiotransmitters.model

class RTXFieldConfigurationCommand(
    visible: Boolean,
    editable: Boolean,
    val commands: List<RTXCommand>
) : RTXFieldConfiguration(visible, editable)
