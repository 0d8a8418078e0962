/*
 * Converts SDK whitelabel response DTOs into the feature model types. toWLFeatureAttributes builds
 * its parking array through toWLFeatureParking. toWLFeatureKey gives the model key that WLFeatures
 * uses to match DTOs to the features it already holds.
 */
package com.brivemex.common.whitelabel.model.feature

import com.brivemex.sdk.api.services.whitelabel.response.AvailableFeatureAttributesDTO
import com.brivemex.sdk.api.services.whitelabel.response.AvailableFeatureDTO
import com.brivemex.sdk.api.services.whitelabel.response.AvailableFeatureParkingDTO

internal fun AvailableFeatureAttributesDTO.toWLFeatureAttributes(): WLFeatureAttributes {
    val attributes = WLFeatureAttributes()
    attributes.allParkings = this.isAllParkings
    // Each DTO parking becomes a new WLFeatureParking in the same order, so the array has one
    // entry per DTO parking.
    attributes.parkings = this.parkings
        .map { it.toWLFeatureParking() }
        .toTypedArray()
    return attributes
}

internal fun AvailableFeatureParkingDTO.toWLFeatureParking() : WLFeatureParking {
    val parking = WLFeatureParking()
    parking.id = this.id
    parking.installationCode = this.installationCode
    return parking
}

/**
 * Only nine DTO keys are mapped. Any other key yields null, so WLFeatures.update skips that DTO,
 * and keys such as EVENTS or LOYALTY are never produced here.
 */
internal fun AvailableFeatureDTO.Key.toWLFeatureKey(): WLFeature.Key? {
    return when (this) {
        AvailableFeatureDTO.Key.GUEST_MODE -> WLFeature.Key.GUEST_MODE
        AvailableFeatureDTO.Key.ANALYTICS -> WLFeature.Key.ANALYTICS
        AvailableFeatureDTO.Key.BOOKING -> WLFeature.Key.BOOKING
        AvailableFeatureDTO.Key.SUBSCRIPTION -> WLFeature.Key.SUBSCRIPTION
        AvailableFeatureDTO.Key.TRANSIENT -> WLFeature.Key.TRANSIENT
        AvailableFeatureDTO.Key.REALTIME_OCCUPANCY -> WLFeature.Key.REALTIME_OCCUPANCY
        AvailableFeatureDTO.Key.B2C_VOUCHER -> WLFeature.Key.B2C_VOUCHER
        AvailableFeatureDTO.Key.CC_REQUIRED -> WLFeature.Key.CC_REQUIRED
        AvailableFeatureDTO.Key.LICENSE_PLATE_REQUIRED -> WLFeature.Key.LICENSE_PLATE_REQUIRED
        else -> null
    }
}
