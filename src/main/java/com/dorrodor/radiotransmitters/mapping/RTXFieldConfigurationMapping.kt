/*
 * Converts field-configuration DTOs into business types, together with the command entries they
 * list. Each configuration pairs visible and editable flags with either a single value or a list
 * of commands. Plain commands and multicom commands both become RTXCommand, and extra commands
 * keep their own type. Every list mapping keeps the source order.
 */
package com.dorrodor.radiotransmitters.mapping

import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.FieldConfigurationCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.FieldConfigurationDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.FieldConfigurationExtraCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.FieldConfigurationMulticomCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.FieldConfigurationValueDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXExtraCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXMulticomCommandDTO
import com.dorrodor.radiotransmitters.model.RTXCommand
import com.dorrodor.radiotransmitters.model.RTXExtraCommand
import com.dorrodor.radiotransmitters.model.RTXFieldConfiguration
import com.dorrodor.radiotransmitters.model.RTXFieldConfigurationCommand
import com.dorrodor.radiotransmitters.model.RTXFieldConfigurationExtraCommand
import com.dorrodor.radiotransmitters.model.RTXFieldConfigurationMulticomCommand
import com.dorrodor.radiotransmitters.model.RTXFieldConfigurationValue

internal fun FieldConfigurationDTO.toBusiness(): RTXFieldConfiguration = RTXFieldConfiguration(
    visible = this.visible,
    editable = this.editable,
)

/**
 * value is passed through as is, with no conversion.
 */
internal fun FieldConfigurationValueDTO.toBusiness(): RTXFieldConfigurationValue = RTXFieldConfigurationValue(
    visible = this.visible,
    editable = this.editable,
    value = this.value,
)

internal fun FieldConfigurationCommandDTO.toBusiness(): RTXFieldConfigurationCommand = RTXFieldConfigurationCommand(
    visible = this.visible,
    editable = this.editable,
    commands = this.commands.map { it.toBusiness() },
)

/**
 * Each multicom entry goes through the RTXMulticomCommandDTO overload below, so the resulting
 * RTXCommand items keep their id.
 */
internal fun FieldConfigurationMulticomCommandDTO.toBusiness(): RTXFieldConfigurationMulticomCommand = RTXFieldConfigurationMulticomCommand(
    visible = this.visible,
    editable = this.editable,
    multicomCommands = this.multicomCommands.map { it.toBusiness() },
)

internal fun FieldConfigurationExtraCommandDTO.toBusiness(): RTXFieldConfigurationExtraCommand = RTXFieldConfigurationExtraCommand(
    visible = this.visible,
    editable = this.editable,
    extraCommands = this.extraCommands.map { it.toBusiness() },
)

/**
 * id is always null here, while the multicom mapping below copies its id into the same RTXCommand
 * type.
 */
internal fun RTXCommandDTO.toBusiness(): RTXCommand = RTXCommand(
    idx = this.idx,
    id = null,
)

internal fun RTXMulticomCommandDTO.toBusiness(): RTXCommand = RTXCommand(
    idx = this.idx,
    id = this.id,
)

/**
 * The constructor is called with named arguments, so id and idx cannot be swapped even though they
 * are listed in the opposite order from the command mappers.
 */
internal fun RTXExtraCommandDTO.toBusiness(): RTXExtraCommand = RTXExtraCommand(
    id = this.id,
    idx = this.idx,
)
