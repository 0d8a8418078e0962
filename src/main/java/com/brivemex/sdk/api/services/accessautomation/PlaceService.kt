/*
 * Wraps the place endpoints in session-managed requests, each built with a token from
 * getBearerToken() and passed to JWSessionManager.executeRequest with the flag true. Most methods
 * apply intercept() to the Single that executeRequest returns, while insertPlace and updatePlace
 * apply it to the endpoint's Single before handing it over. uploadImagePlace first builds a
 * multipart part. The class keeps no fields of its own, so calls are independent.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.PlaceEndPoints
import com.brivemex.sdk.api.services.accessautomation.request.place.ManagePlaceAccessPointsRequest
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsResponse
import com.brivemex.sdk.api.services.accessautomation.response.place.PlaceResponse
import com.brivemex.sdk.api.services.accessautomation.response.place.PlacesResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class PlaceService : JWService<PlaceEndPoints>(), PlaceServiceDao {

    /**
     * Endpoint client that every method here uses.
     */
    private fun service() = getService(PlaceEndPoints::class.java)

    /**
     * All filters and paging values are nullable and forwarded unchanged; placeName becomes the
     * endpoint's name argument.
     */
    override fun getPlaces(placeName: String?, page: Int?, pageSize: Int?): Single<PlacesResponse> =
        JWSessionManager.executeRequest(
            true,
            service().getPlaces(
                bearerToken = getBearerToken(),
                name = placeName,
                page = page,
                pageSize = pageSize
            )
        ).intercept()

    override fun getPlace(placeId: String): Single<PlaceResponse> =
        JWSessionManager.executeRequest(
            true,
            service().getPlace(
                bearerToken = getBearerToken(),
                placeId = placeId
            )
        ).intercept()

    /**
     * intercept() wraps the endpoint's Single before executeRequest sees it, and the Single that
     * executeRequest returns is passed on without a second intercept().
     */
    override fun insertPlace(request: PlaceRequest): Single<PlaceResponse> =
        JWSessionManager.executeRequest(
            true,
            service().insertPlace(getBearerToken(),request = request).intercept()
        )

    /**
     * Same intercept() placement as insertPlace, with placeId naming the place to change.
     */
    override fun updatePlace(placeId: String, request: PlaceRequest): Single<PlaceResponse> =
        JWSessionManager.executeRequest(
            true,
            service().updatePlace(bearerToken = getBearerToken(),placeId = placeId, request = request).intercept()
        )

    override fun uploadImagePlace(placeId: String, file: File): Single<PlaceResponse> {

        // Fixed image/jpeg media type, whatever the file's real format; OkHttp reads the file when
        // the body is written.
        val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        // The part is named file and carries the file's own name.
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return JWSessionManager.executeRequest(
            true,
            service().uploadImagePlace(
                bearerToken = getBearerToken(),
                id = placeId,
                multipartBody = multipartBody
            )
        ).intercept()
    }

    /**
     * Arguments are positional, so their order must match the endpoint method's parameter order.
     */
    override fun getAccessPointsForPlace(
            placeId: String,
            page: Int?,
            pageSize: Int?
    ): Single<AccessPointsResponse> = JWSessionManager.executeRequest(
        true,
        service().getAccessPointsForPlace(getBearerToken(), placeId, page, pageSize)
    ).intercept()

    /**
     * page and pageSize are non-null Ints here, unlike getAccessPointsForPlace, and are also
     * passed positionally.
     */
    override fun getAvailableAccessPointsByPlace(
            placeId: String,
            page: Int,
            pageSize: Int
    ): Single<AccessPointsResponse> {
        return JWSessionManager.executeRequest(
            true,
            service().getAvailableAccessPointsByPlace(getBearerToken(), placeId, page, pageSize)
        ).intercept()
    }

    /**
     * The caller's request is forwarded unchanged; the reply is the place, not the access point
     * list.
     */
    override fun managePlaceAccessPoints(
            placeId: String,
            request: ManagePlaceAccessPointsRequest
    ): Single<PlaceResponse> = JWSessionManager.executeRequest(
        true,
        service().managePlaceAccessPoints(getBearerToken(), placeId, request)
    ).intercept()

    /**
     * Sends only placeId, with no body.
     */
    override fun deletePlace(placeId: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().deletePlace(
                        bearerToken = getBearerToken(),
                        placeId = placeId
                )
        ).intercept()
    }
}
