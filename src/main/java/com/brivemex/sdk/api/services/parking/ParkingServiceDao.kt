/*
 * Declares the parking operations as RxJava Singles, one method per request, with ParkingService
 * as the implementation shown. Callers through this interface see its parameter names, so named
 * arguments follow these and not the implementation's.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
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
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException

interface ParkingServiceDao {
    /**
     * kilometerRadius is nullable, so callers may leave the radius out.
     */
    fun getNearParkings(
        latitude: Double,
        longitude: Double,
        kilometerRadius: Int?
    ): Single<ParkingsResponse>

    fun getParkingLocations(
        limit: Int,
        latitude: Double,
        longitude: Double
    ): Single<LocationListResponse>

    fun searchWithFilters(
        request: ParkingSearchWithFilterRequest
    ): Single<ParkingsWithBookingInfoCostsResponse>

    fun getParkingFromInstallationCode(
        installationCode: String
    ): Single<ParkingResponse>

    fun getParkingFromJWId(
        jwParkingId: String
    ): Single<ParkingResponse>

    /**
     * jwAreaId is nullable for asking about a parking as a whole.
     */
    fun getParkingStatus(
        jwParkingId: String,
        jwAreaId: String?
    ): Single<ParkingStatusResponse>

    /**
     * Named arguments through this interface use startDate, while the implementation calls the
     * same parameter entryDate.
     */
    fun getParkingStatusByDates(
        jwParkingId: String,
        jwAreaId: String?,
        startDate: String,
        exitDate: String
    ): Single<ParkingStatusResponse>

    /**
     * A call with only companyId resolves to the one-parameter overload below, because Kotlin
     * prefers the candidate that needs no default value, so the default here applies only when
     * withRoot is named or passed.
     */
    fun getAreas(companyId: String, withRoot: Boolean = false): Single<AreasResponse>

    fun getAreas(companyId: String): Single<AreasResponse>

    fun getOperatorParkings(): Single<ParkingsResponse>

    fun getParkingsForCreditCard(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int
    ): Single<ParkingsPaginatedResponse>

    fun getSpecialGroups(siteId: String): Single<SpecialGroupResponse>

    @Throws(UnsupportedEncodingException::class)
    fun askToRegisterToSpecialGroup(siteId: String,
                                    specialGroupId: String,
                                    listOfFiles: List<AskToBuyDocumentsUploadRequest>): Single<Response>

    /**
     * This overload has no file list, so nothing is uploaded.
     */
    fun askToRegisterToSpecialGroup(siteId: String,
                                    specialGroupId: String): Single<Response>
    fun getBaysFromAreaId(areaId: String): Single<BayResponse>
}
