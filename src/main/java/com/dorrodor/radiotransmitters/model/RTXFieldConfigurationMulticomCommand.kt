/*
 * Field configuration whose multicom command list reuses the RTXCommand type.
 */
package com.dorrodor.radiotransmitters.model

class RTXFieldConfigurationMulticomCommand(
    visible: Boolean,
    editable: Boolean,
    val multicomCommands: List<RTXCommand>
) : RTXFieldConfiguration(visible, editable)
