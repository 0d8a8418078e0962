/*
 * Contract for the white-label service: one call that returns feature availability as an Rx
 * Single.
 */
package com.brivemex.sdk.api.services.whitelabel

import com.brivemex.sdk.api.services.whitelabel.response.FeaturesAvailabilityResponse

import io.reactivex.rxjava3.core.Single

interface WhiteLabelServiceDao {
    fun getFeaturesAvailability(): Single<FeaturesAvailabilityResponse>
}
