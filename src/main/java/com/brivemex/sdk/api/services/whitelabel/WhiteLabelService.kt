/*
 * Fetches white-label feature availability. The endpoint call is built with the value of
 * getBearerToken(). It goes through JWSessionManager.executeRequest with authenticated false, so
 * no refresh happens before sending or on a 401. The result then passes through intercept.
 */
package com.brivemex.sdk.api.services.whitelabel

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.whitelabel.endpoints.WhiteLabelEndPoints
import com.brivemex.sdk.api.services.whitelabel.response.FeaturesAvailabilityResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class WhiteLabelService : JWService<WhiteLabelEndPoints>(), WhiteLabelServiceDao {
    override fun getFeaturesAvailability(): Single<FeaturesAvailabilityResponse> {
        val request = getService(WhiteLabelEndPoints::class.java).getFeaturesAvailability(getBearerToken())
        return JWSessionManager.executeRequest(false, request).intercept()
    }
}
