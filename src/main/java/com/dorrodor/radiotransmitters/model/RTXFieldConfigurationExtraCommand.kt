/*
 * Field configuration that also carries a list of RTXExtraCommand entries.
 */
package com.dorrodor.radiotransmitters.model

class RTXFieldConfigurationExtraCommand(
    visible: Boolean,
    editable: Boolean,
    val extraCommands: List<RTXExtraCommand>
) : RTXFieldConfiguration(visible, editable)
