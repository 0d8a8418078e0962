/*
 * Implements the favourites and rating calls through the same sequence. Each method gets the
 * SocialExperienceEndPoints proxy from getService and builds a call with the current bearer token.
 * It hands that call to JWSessionManager.executeRequest with the flag true, and the result goes
 * through intercept. getBearerToken() is evaluated as an argument while each request is built, so
 * the token is read on every call and this class keeps no copy of it.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.SocialExperienceEndPoints
import com.brivemex.sdk.api.services.parking.request.AddRemoveParkingFromFavouritesRequest
import com.brivemex.sdk.api.services.parking.request.DeleteParkingRatingRequest
import com.brivemex.sdk.api.services.parking.request.SetParkingRatingRequest
import com.brivemex.sdk.api.services.parking.response.parking.IsFavouriteResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsResponse
import com.brivemex.sdk.api.services.parking.response.parking.RateResponse
import com.brivemex.sdk.api.services.parking.response.parking.SetRatingResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class SocialExperienceService: JWService<SocialExperienceEndPoints>(), SocialExperienceServiceDao {
    override fun getFavourites(): Single<ParkingsResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(SocialExperienceEndPoints::class.java).getFavourites(getBearerToken())
        ).intercept()
    }

    /**
     * Only the site id taken from the request object is sent; no other part of the request reaches
     * the endpoint.
     */
    override fun addRemoveFromFavourites(addRemoveParkingFromFavouritesRequest: AddRemoveParkingFromFavouritesRequest): Single<IsFavouriteResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(SocialExperienceEndPoints::class.java).addRemoveFromFavourites(
                token = getBearerToken(),
                jwSiteId = addRemoveParkingFromFavouritesRequest.getJWSiteId(),
            )
        ).intercept()
    }

    /**
     * The request object supplies the site id and is also passed whole as the endpoint's rating
     * argument.
     */
    override fun setRating(setParkingRatingRequest: SetParkingRatingRequest): Single<SetRatingResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(SocialExperienceEndPoints::class.java).setParkingRating(
                token = getBearerToken(),
                jwtSiteId = setParkingRatingRequest.geJWtSiteId(),
                setParkingRatingRequest = setParkingRatingRequest
            )
        ).intercept()
    }

    override fun deleteRating(deleteParkingRatingRequest: DeleteParkingRatingRequest): Single<SetRatingResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(SocialExperienceEndPoints::class.java).deleteParkingRating(
                token = getBearerToken(),
                jwSiteId = deleteParkingRatingRequest.getJWSiteId()
            ).intercept()
        )
    }

    /**
     * The jwCompanyId argument is passed unchanged to the endpoint under its jwSiteId parameter.
     */
    override fun getParkingRate(jwCompanyId: String): Single<RateResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(SocialExperienceEndPoints::class.java).getParkingRate(
                token = getBearerToken(),
                jwSiteId = jwCompanyId
            )
        ).intercept()
    }
}
