/*
 * Converts parameter localization responses into models, one group per response entry. Each
 * group's class is translated to the model enum, each item is copied across, and an optional
 * visibility block becomes detail conditions (null when absent).
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterLocalizationDTO
import com.dorrodor.business.model.accesspoint.AccessPointParameterLocalization

internal fun List<AccessPointParameterLocalizationDTO>.toLocalizations() = map { it.toLocalization() }

internal fun AccessPointParameterLocalizationDTO.toLocalization() =
    AccessPointParameterLocalization(
        group = clazz.toItemClass(),
        description = groupDescription,
        items = items.map {
            AccessPointParameterLocalization.Item(
                localizerKey = it.itemDescription,
                code = it.code,
                address = it.address
            )
        },
        visibility = visibility?.toDetailConditions()
    )

/**
 * The when has no else branch, so any constant added to the response enum stops compilation here
 * until it is mapped. The three BUS2EASY classes drop their prefix in the model.
 */
internal fun AccessPointParameterLocalizationDTO.ItemClass.toItemClass() = when (this) {
    AccessPointParameterLocalizationDTO.ItemClass.INTERCOM -> AccessPointParameterLocalization.ItemClass.INTERCOM
    AccessPointParameterLocalizationDTO.ItemClass.BUS2EASY_COMMANDS -> AccessPointParameterLocalization.ItemClass.COMMANDS
    AccessPointParameterLocalizationDTO.ItemClass.BUS2EASY_ENCODER -> AccessPointParameterLocalization.ItemClass.ENCODER
    AccessPointParameterLocalizationDTO.ItemClass.BUS2EASY_SAFETIES -> AccessPointParameterLocalization.ItemClass.SAFETIES
}
