/*
 * Base class holding whether a field is shown and whether it can be edited; subclasses add the
 * field's content.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

open class FieldConfigurationDTO(
    val visible: Boolean,
    val editable: Boolean
)
