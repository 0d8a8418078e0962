/*
 * Adds a list of multicom commands to the visible and editable flags inherited from the base
 * class.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

class FieldConfigurationMulticomCommandDTO(
    visible: Boolean,
    editable: Boolean,
    val multicomCommands: List<RTXMulticomCommandDTO>
) : FieldConfigurationDTO(visible, editable)
