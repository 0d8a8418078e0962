/*
 * Exposes the parking operations as RxJava Singles by getting a ParkingEndPoints object from
 * getService, picking an endpoint method and handing the resulting Single to
 * JWSessionManager.executeRequest and intercept. Several methods read getBearerToken first: with a
 * token they call the authenticated endpoint variant and pass true to executeRequest, and without
 * one they call the anonymous variant and pass false. Others pass true and forward whatever
 * getBearerToken returns, null included, while getAreas passes false and sends no token. The one
 * upload method turns document descriptions into multipart parts before making the same kind of
 * call.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.ParkingEndPoints
import com.brivemex.sdk.api.services.parking.request.AskToBuyDocumentsUploadRequest
import com.brivemex.sdk.api.services.parking.request.ParkingSearchWithFilterRequest
import com.brivemex.sdk.api.services.parking.response.parking.AreasResponse
import com.brivemex.sdk.api.services.parking.response.parking.BayResponse
import com.brivemex.sdk.api.services.parking.response.parking.LocationListResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingStatusResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsPaginatedResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsWithBookingInfoCostsResponse
import com.brivemex.sdk.api.services.parking.response.specialgroup.SpecialGroupResponse
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Has no fields of its own: every method asks getService and getBearerToken again on each call, so
 * this class keeps no token between calls.
 */
class ParkingService : JWService<ParkingEndPoints>(), ParkingServiceDao {
    /**
     * The nullable kilometerRadius is passed through unchanged to both endpoint variants.
     */
    override fun getNearParkings(latitude: Double, longitude: Double, kilometerRadius: Int?): Single<ParkingsResponse> {
        val service: ParkingEndPoints = getService(ParkingEndPoints::class.java)
        // The token is read once and reused, so the null check and the endpoint call see the same
        // value.
        val bearerToken: String? = getBearerToken()
        return if (bearerToken != null) {
            intercept(
                JWSessionManager.executeRequest(
                    true,
                    service.getNearParkingsAuthenticated(bearerToken, latitude, longitude, kilometerRadius)
                )
            )
        } else intercept(
            JWSessionManager.executeRequest(
                false,
                service.getNearParkings(latitude, longitude, kilometerRadius)
            )
        )
    }

    /**
     * The token is not checked here; a null token is forwarded to the endpoint, and executeRequest
     * is told the call is authenticated.
     */
    override fun getParkingLocations(limit: Int, latitude: Double, longitude: Double): Single<LocationListResponse> {
        return intercept(
            JWSessionManager.executeRequest(
                true,
                getService(ParkingEndPoints::class.java).getParkingLocations(getBearerToken(), limit, latitude, longitude)
            )
        )
    }

    /**
     * Both branches call the same endpoint method; the anonymous branch passes null explicitly as
     * the token and false to executeRequest.
     */
    override fun searchWithFilters(request: ParkingSearchWithFilterRequest): Single<ParkingsWithBookingInfoCostsResponse> {
        val bearerToken = getBearerToken()
        val service = getService(ParkingEndPoints::class.java)
        return if (bearerToken != null) {
            intercept(
                JWSessionManager.executeRequest(
                    true,
                    service.searchWithFilters(bearerToken, request)
                )
            )
        } else {
            intercept(
                JWSessionManager.executeRequest(
                    false,
                    service.searchWithFilters(null, request)
                )
            )
        }
    }

    /**
     * Uses two different endpoint overloads: one takes the token and one takes only the
     * installation code, chosen by whether a token exists.
     */
    override fun getParkingFromInstallationCode(installationCode: String): Single<ParkingResponse> {
        return if (getBearerToken() != null) {
            JWSessionManager.executeRequest(
                true,
                intercept(
                getService(ParkingEndPoints::class.java).getParkingFromInstallationCode(getBearerToken(), installationCode)
            ))
        } else {
            intercept(
                JWSessionManager.executeRequest(
                    false,
                    (getService(ParkingEndPoints::class.java)).getParkingFromInstallationCode(installationCode)
                )
            )
        }
    }

    /**
     * The token is looked up once for the check and again for the call, and the anonymous branch
     * uses the overload without a token argument.
     */
    override fun getParkingFromJWId(jwParkingId: String): Single<ParkingResponse> {
        return if (getBearerToken() != null) {
            JWSessionManager.executeRequest(
                true,
                intercept(
                    getService(ParkingEndPoints::class.java).getParkingFromJWId(getBearerToken(), jwParkingId)
                ))
        } else {
            intercept(
                JWSessionManager.executeRequest(
                    false,
                    getService(ParkingEndPoints::class.java).getParkingFromJWId(jwParkingId)
                )
            )
        }
    }

    /**
     * A null jwAreaId is forwarded as is to either endpoint variant.
     */
    override fun getParkingStatus(jwParkingId: String, jwAreaId: String?): Single<ParkingStatusResponse> {
        val bearerToken: String? = getBearerToken()
        val service: ParkingEndPoints = getService(ParkingEndPoints::class.java)
        return if (bearerToken != null) {
            intercept(
                JWSessionManager.executeRequest(
                    true,
                    service.getParkingStatus(bearerToken, jwParkingId, jwAreaId)
                )
            )
        } else {
            intercept(
                JWSessionManager.executeRequest(
                    false,
                    service.getParkingStatus(jwParkingId, jwAreaId)
                )
            )
        }
    }

    /**
     * The entry and exit dates are passed as plain strings in that order, with no parsing or
     * validation here.
     */
    override fun getParkingStatusByDates(
        jwParkingId: String,
        jwAreaId: String?,
        entryDate: String,
        exitDate: String
    ): Single<ParkingStatusResponse> {
        val bearerToken: String? = getBearerToken()
        val service = getService(ParkingEndPoints::class.java)
        return if (bearerToken != null) {
            intercept(
                JWSessionManager.executeRequest(
                    true,
                    service.getParkingStatusByDates(bearerToken, jwParkingId, jwAreaId, entryDate, exitDate)
                )
            )
        } else {
            intercept(
                JWSessionManager.executeRequest(
                    false,
                    service.getParkingStatusByDates(jwParkingId, jwAreaId, entryDate, exitDate)
                )
            )
        }
    }

    /**
     * Always anonymous: no token is sent and executeRequest gets false.
     */
    override fun getAreas(companyId: String, withRoot: Boolean): Single<AreasResponse> {
        return intercept(
            JWSessionManager.executeRequest(
                false,
                getService(ParkingEndPoints::class.java).getAreas(companyId, withRoot)
            )
        )
    }

    /**
     * Calls a separate one-argument endpoint method instead of delegating to the two-argument
     * version with withRoot set to false.
     */
    override fun getAreas(companyId: String): Single<AreasResponse> {
        return intercept(
            JWSessionManager.executeRequest(
                false,
                getService(ParkingEndPoints::class.java).getAreas(companyId)
            )
        )
    }

    /**
     * No arguments besides the token, so the result depends only on the session the token
     * identifies.
     */
    override fun getOperatorParkings(): Single<ParkingsResponse> {
        return intercept(
            JWSessionManager.executeRequest(
                true,
                getService(ParkingEndPoints::class.java).getOperatorParkings(getBearerToken())
            )
        )
    }

    /**
     * page and pageSize are forwarded without range checks.
     */
    override fun getParkingsForCreditCard(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int
    ): Single<ParkingsPaginatedResponse> {
        return intercept(
            JWSessionManager.executeRequest(
                true,
                getService(ParkingEndPoints::class.java).getParkingsForCreditCard(getBearerToken(), latitude,
                    longitude, page, pageSize)
            )
        )

    }

    override fun getSpecialGroups(siteId: String): Single<SpecialGroupResponse> {
        return intercept(
            JWSessionManager.executeRequest(
                true,
                getService(ParkingEndPoints::class.java).getSpecialGroups(getBearerToken(), siteId)
            )
        )
    }

    /**
     * Builds two multipart parts per entry in listOfFiles; an empty list still sends the request
     * with no parts.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun askToRegisterToSpecialGroup(siteId: String, specialGroupId: String, listOfFiles: List<AskToBuyDocumentsUploadRequest>): Single<Response> {
        // Parts are added in pairs, a text part and then a file part for each document, in the
        // order of listOfFiles.
        val docs = mutableListOf<MultipartBody.Part>()
        for (askToBuyDocumentsUploadRequest in listOfFiles) {
            // URLEncoder turns spaces into "+", which are then changed to "%20", while a literal
            // "+" is encoded as "%2B" and is left alone; for example "my doc" and "pdf" become
            // "my%20doc.pdf" and then "my%20doc.pdf]" after the appended bracket. The "utf-8"
            // charset name is why UnsupportedEncodingException is declared.
            val fileName = URLEncoder.encode(
                askToBuyDocumentsUploadRequest.fileName + "." + askToBuyDocumentsUploadRequest.fileExtension, "utf-8"
            ).replace("+", "%20") + "]"

            // addUnsafeNonAscii lets the header value hold non-ASCII characters, which the normal
            // add call would reject. The form field name is built from whatKindOfDocumentToUpload
            // inside "files[...]".
            val headers: Headers = Headers.Builder()
                .addUnsafeNonAscii(
                    "Content-Disposition",
                    "form-data; name=\"files[${askToBuyDocumentsUploadRequest.whatKindOfDocumentToUpload}]\""
                )
                .build()

            // The body of this text part is the encoded file name; toMediaTypeOrNull returns null
            // if the type string does not parse.
            docs.add(
                MultipartBody.Part.create(
                    headers, RequestBody.create("text/plain".toMediaTypeOrNull(), fileName)
                )
            )

            // The file content goes under the field "documents", and its filename parameter is the
            // same encoded name. An unparseable mimeType gives a null media type instead of an
            // exception.
            docs.add(
                MultipartBody.Part.createFormData(
                    "documents",
                    fileName,
                    RequestBody.create(
                        askToBuyDocumentsUploadRequest.mimeType.toMediaTypeOrNull(),
                        askToBuyDocumentsUploadRequest.currentFile
                    )
                )
            )
        }

        // The parts list is sent as built, with site and group ids beside it.
        return intercept(
            JWSessionManager.executeRequest(
                true,
                getService(ParkingEndPoints::class.java).askToRegisterToSpecialGroup(
                    getBearerToken(),
                    siteId,
                    specialGroupId,
                    docs
                )
            )
        )
    }

    /**
     * The variant without documents calls a separate endpoint method that has no multipart
     * parameter.
     */
    override fun askToRegisterToSpecialGroup(siteId: String, specialGroupId: String): Single<Response> {
        return intercept(
            JWSessionManager.executeRequest(
                true,
                getService(ParkingEndPoints::class.java).askToRegisterToSpecialGroup(getBearerToken(), siteId, specialGroupId)
            )
        )
    }

    /**
     * Sends the token unchecked, with the flag true, like the other always-authenticated calls.
     */
    override fun getBaysFromAreaId(areaId: String): Single<BayResponse> {
        return intercept(
            JWSessionManager.executeRequest(
                true,
                getService(ParkingEndPoints::class.java).getBaysFromAreaId(getBearerToken(), areaId)
            )
        )
    }
}
