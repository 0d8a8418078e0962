/*
 * Adds a list of commands to the visible and editable flags inherited from the base class.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

class FieldConfigurationCommandDTO(
    visible: Boolean,
    editable: Boolean,
    val commands: List<RTXCommandDTO>
) : FieldConfigurationDTO(visible, editable)
