/*
 * Adds one integer value to the visible and editable flags inherited from the base class.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

class FieldConfigurationValueDTO(
    visible: Boolean,
    editable: Boolean,
    val value: Int
) : FieldConfigurationDTO(visible, editable)
