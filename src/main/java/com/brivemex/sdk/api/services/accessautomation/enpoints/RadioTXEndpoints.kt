/*
 * Declares Retrofit calls for the radio transmitters of an automation. It covers configurations
 * and command lists looked up by firmware version, board type and radio type, and reading, adding,
 * editing and deleting transmitter slots. It also covers listing slots by status and the bulk
 * adjust, clear and restore actions. A slot is addressed by automationId plus an integer rtxIdx.
 * Enum arguments such as RadioTypeDTO and RTXStatusDTO pass through Retrofit's string conversion,
 * which falls back to toString() unless a converter factory supplies one. Their string forms must
 * therefore match the server's path and query values. Two general-menu calls search and list radio
 * automations outside the per-automation routes.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.GetRadiosRequest
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.EditRTXRequest
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.FilteredRTXListRequest
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRTXDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRadioDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXAutomationDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXAutomationSearchResultDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXConfigurationDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.ResponsePaginatedAccessPointRTX

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RadioTXEndpoints {
    /**
     * Here type is a RadioTypeDTO. getAccessPointRTXCommandList shares this path prefix but takes
     * type as a plain String, so the two calls build that segment differently.
     */
    @GET("radio-automation/firmware-version/{firmwareVersion}/board-type/{boardType}/type/{type}")
    fun getConfigurationByType(
        @Header("Authorization") bearerToken: String,
        @Path("firmwareVersion") firmwareVersion: String,
        @Path("boardType") boardType: String,
        @Path("type") type: RadioTypeDTO
    ): Single<ResponseItem<RTXConfigurationDTO>>

    /**
     * The literal "automationId" and "rtxIdx" words are part of the URL, next to their values.
     * Other routes in this interface use "automation/{automationId}" instead, so templates cannot
     * be copied between them.
     */
    @GET("radio-automation/automationId/{automationId}/rtxIdx/{rtxIdx}")
    fun getRTXForAutomationByIdx(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Path("rtxIdx") rtxIdx: Int
    ): Single<ResponseItem<AccessPointRTXDTO>>

    /**
     * Returns every matching slot in one unpaged ResponseItems. getRTXForAutomationByStatus serves
     * the paged form, and the two URLs differ only by the "/all-objects" suffix.
     */
    @GET("radio-automation/automation/{automationId}/status/{status}/all-objects")
    fun getAllRTXForAutomationByStatus(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Path("status") status: RTXStatusDTO,
    ): Single<ResponseItems<AccessPointRTXDTO>>

    /**
     * The bulk actions sit under "radio-actions" and are bodyless PATCH requests that return only
     * the Response envelope.
     */
    @PATCH("radio-actions/automation/{automationId}/adjust")
    fun actionAdjust(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String
    ): Single<Response>

    /**
     * force is a non-null Boolean, so the request always carries "force=true" or "force=false" and
     * the key is never omitted.
     */
    @PATCH("radio-actions/automation/{automationId}/delete")
    fun actionClearAll(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Query("force") force: Boolean
    ): Single<Response>

    @PATCH("radio-actions/automation/{automationId}/restore")
    fun actionRestore(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String
    ): Single<Response>

    /**
     * The paged form of the status listing. With null paging arguments, no page keys are sent.
     */
    @GET("radio-automation/automation/{automationId}/status/{status}")
    fun getRTXForAutomationByStatus(
        @Header("Authorization")
        bearerToken: String,
        @Path("automationId") automationId: String,
        @Path("status") status: RTXStatusDTO,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedAccessPointRTX>

    /**
     * This call takes type as a String rather than RadioTypeDTO, so the caller supplies the exact
     * segment text. The commands come back paged in the generic wrapper.
     */
    @GET("radio-automation/firmware-version/{firmwareVersion}/board-type/{boardType}/type/{type}/cmdList")
    fun getAccessPointRTXCommandList(
        @Header("Authorization")
                         bearerToken: String,
        @Path("firmwareVersion") firmwareVersion: String,
        @Path("boardType") boardType: String,
        @Path("type") type: String,
        @Query("page") page: Int?, @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<RTXCommandDTO>>

    /**
     * force is always sent, while radioType is optional and dropped from the URL when null. The
     * edited slot's data travels in EditRTXRequest, and the single updated AccessPointRadioDTO
     * comes back.
     */
    @PATCH("radio-automation/automationId/{automationId}/rtxIdx/{rtxIdx}/edit")
    fun editRTXForAutomation(@Header("Authorization")
                             bearerToken: String,
                             @Path("automationId") automationId: String,
                             @Path("rtxIdx") rtxIdx: Int,
                             @Query("force") force: Boolean,
                             @Query("radioType") radioType: RadioTypeDTO?,
                             @Body editRTXRequest: EditRTXRequest
    ): Single<ResponseItem<AccessPointRadioDTO>>

    /**
     * Adds transmitters from the AddRTXRequest body and answers with a list in ResponseItems, not
     * a single item.
     */
    @POST("radio-automation/automationId/{automationId}/addRtxSimplyIds")
    fun addRTXForAutomation(@Header("Authorization")
                            bearerToken: String,
                            @Path("automationId") automationId: String,
                            @Body addRTXRequest: AddRTXRequest,
    ): Single<ResponseItems<AccessPointRadioDTO>>

    /**
     * A read carried by POST so that it can send the GetRadiosRequest body. It also always sends
     * the force flag.
     */
    @POST("radio-automation/automation/automationId/{automationId}/simplyId")
    fun getRadiosForAutomation(@Header("Authorization")
                               bearerToken: String,
                               @Path("automationId") automationId: String,
                               @Query("force") force: Boolean,
                               @Body request: GetRadiosRequest
    ): Single<ResponseItems<AccessPointRadioDTO>>

    /**
     * Combines four path values, optional paging keys and a FilteredRTXListRequest body. Because
     * the filter travels in the body, the method is POST even though it returns a page of slots.
     */
    @POST("radio-automation/automationId/{automationId}/firmware-version/{firmwareVersion}/board-type/{boardType}/type/{type}/filteredRtxList")
    fun getAccessPointRTXList(@Header("Authorization")
                              bearerToken: String,
                              @Path("automationId") automationId: String,
                              @Path("firmwareVersion") firmwareVersion: String,
                              @Path("boardType") boardType: String,
                              @Path("type") type: RadioTypeDTO,
                              @Query("page") page: Int?, @Query("pageSize") pageSize: Int?,
                              @Body request: FilteredRTXListRequest): Single<ResponsePaginatedAccessPointRTX>


    /**
     * Deletes one slot, addressed by automation and index; only the Response envelope comes back.
     */
    @DELETE("radio-automation/automationId/{automationId}/rtxIdx/{rtxIdx}/delete")
    fun deleteAccessPointRTX(@Header("Authorization")
                             bearerToken: String,
                             @Path("automationId") automationId: String,
                             @Path("rtxIdx") rtxIdx: Int
    ): Single<Response>

    /**
     * Searches by the simplyId path value under the "general-menu" prefix and returns results
     * through the generic paginated wrapper.
     */
    @GET("general-menu/radio-command/{simplyId}")
    fun searchRTXAutomation(@Header("Authorization")
                            bearerToken: String,
                            @Path("simplyId") simplyId: String,
                            @Query("page") page: Int?,
                            @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<RTXAutomationSearchResultDTO>>

    /**
     * Every filter is nullable and is left out of the URL when null, so fullMemoryOnly is sent
     * only when the caller sets it to true or false.
     */
    @GET("general-menu")
    fun getRTXAutomationsList(
        @Header("Authorization")
        bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("apName") apName: String?,
        @Query("clientId") clientId: String?,
        @Query("siteId") siteId: String?,
        @Query("address") address: String?,
        @Query("fullMemoryOnly") fullMemoryOnly: Boolean?
    ): Single<ResponsePaginatedItems<RTXAutomationDTO>>
}
