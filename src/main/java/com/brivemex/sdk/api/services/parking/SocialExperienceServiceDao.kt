/*
 * Declares the favourites and rating operations that SocialExperienceService implements, each
 * returning an RxJava Single of its own response type.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.services.parking.request.AddRemoveParkingFromFavouritesRequest
import com.brivemex.sdk.api.services.parking.request.DeleteParkingRatingRequest
import com.brivemex.sdk.api.services.parking.request.SetParkingRatingRequest
import com.brivemex.sdk.api.services.parking.response.parking.IsFavouriteResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsResponse
import com.brivemex.sdk.api.services.parking.response.parking.RateResponse
import com.brivemex.sdk.api.services.parking.response.parking.SetRatingResponse

import io.reactivex.rxjava3.core.Single

interface SocialExperienceServiceDao {
    fun getFavourites(): Single<ParkingsResponse>
    /**
     * One operation and one request type cover both adding and removing, and the result is an
     * IsFavouriteResponse rather than the plain Response.
     */
    fun addRemoveFromFavourites(addRemoveParkingFromFavouritesRequest: AddRemoveParkingFromFavouritesRequest): Single<IsFavouriteResponse>
    fun setRating(setParkingRatingRequest: SetParkingRatingRequest): Single<SetRatingResponse>
    /**
     * Setting and deleting a rating share the SetRatingResponse result type.
     */
    fun deleteRating(deleteParkingRatingRequest: DeleteParkingRatingRequest): Single<SetRatingResponse>
    fun getParkingRate(jwCompanyId: String): Single<RateResponse>
}
