/*
 * Declares the place operations that PlaceService implements, each returning an RxJava Single for
 * one request.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.place.ManagePlaceAccessPointsRequest
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsResponse
import com.brivemex.sdk.api.services.accessautomation.response.place.PlaceResponse
import com.brivemex.sdk.api.services.accessautomation.response.place.PlacesResponse

import io.reactivex.rxjava3.core.Single

import java.io.File

interface PlaceServiceDao {
    /**
     * The defaults apply to calls made through this interface, so getPlaces() with no arguments
     * sends null for all three values.
     */
    fun getPlaces(
        placeName: String? = null,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<PlacesResponse>

    fun getPlace(placeId: String): Single<PlaceResponse>

    fun insertPlace(request: PlaceRequest): Single<PlaceResponse>

    fun updatePlace(placeId: String, request: PlaceRequest): Single<PlaceResponse>

    fun uploadImagePlace(placeId: String, file: File): Single<PlaceResponse>

    fun getAccessPointsForPlace(
            placeId: String,
            page: Int?,
            pageSize: Int?
    ): Single<AccessPointsResponse>

    /**
     * Paging is required here, unlike getAccessPointsForPlace, where both values may be null.
     */
    fun getAvailableAccessPointsByPlace(
            placeId: String,
            page: Int,
            pageSize: Int
    ): Single<AccessPointsResponse>

    fun managePlaceAccessPoints(
            placeId: String,
            request: ManagePlaceAccessPointsRequest
    ): Single<PlaceResponse>

    /**
     * Needs only the place id.
     */
    fun deletePlace(placeId: String): Single<Response>
}
