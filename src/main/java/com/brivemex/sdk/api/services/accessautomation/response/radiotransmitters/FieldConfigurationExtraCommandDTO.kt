/*
 * Adds a list of extra commands to the visible and editable flags inherited from the base class.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

class FieldConfigurationExtraCommandDTO(
    visible: Boolean,
    editable: Boolean,
    val extraCommands: List<RTXExtraCommandDTO>
) : FieldConfigurationDTO(visible, editable)
