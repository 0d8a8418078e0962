package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.EditRTXRequest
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

/**
 * RTXService is internal, so code outside the module cannot name it and this interface is the
 * public type. No method here declares default values, so every paging argument must be passed,
 * unlike PublicKeyServiceDao.getPublicKeyDetailWithType. Paged methods take page and pageSize as
 * non-null Int. The ByStatus pair differs in shape: getAllRTXForAutomationByStatus returns
 * ResponseItems with no paging, and getRTXForAutomationByStatus returns
 * ResponsePaginatedAccessPointRTX. searchRTXAutomation lists page and pageSize before simplyId,
 * and getAccessPointRTXList takes tbIdx before cmdIdx. Implementations must map these by name, not
 * by position, when building endpoint calls or request bodies. The radio actions take only an
 * automationId, except radioClearAll, which also takes force.
 */
interface RTXServiceDao {

    // Data of the radio transmitter that is bound to this Gateway
    fun getAccessPointRTXList(
        automationId: String, firmwareVersion: String, boardType: String,
        type: RadioTypeDTO, description: String?, tbIdx: Int?, cmdIdx: Int?,
        rtxIdx: Int?, simplyIds: List<String>?, idTx: String?, status: String?,
        page: Int, pageSize: Int
    ): Single<ResponsePaginatedAccessPointRTX>

    // Delete transmitters from Gateway
    fun deleteAccessPointRTX(automationId: String, rtxIdx: Int): Single<Response>

    // Get a list of commands for driver
    fun getAccessPointRTXCommandList(
        firmwareVersion: String, boardType: String, type: String,
        page: Int, pageSize: Int
    ): Single<ResponsePaginatedItems<RTXCommandDTO>>

    // Radios of the given access points for an automation
    fun getRadiosForAutomation(
        automationId: String, simplyIds: List<String>, force: Boolean
    ): Single<ResponseItems<AccessPointRadioDTO>>

    // Add Access Point RTX
    fun addRTXForAutomation(
        automationId: String, addRTXRequest: AddRTXRequest
    ) : Single<ResponseItems<AccessPointRadioDTO>>

    // Edit Access Point RTX
    fun editRTXForAutomation(
        automationId: String, force: Boolean, radioType: RadioTypeDTO?,
        editRTXRequest: EditRTXRequest
    ): Single<ResponseItem<AccessPointRadioDTO>>

    // Get the default configuration for this access points series
    fun getConfigurationByType(
        firmwareVersion: String, boardType: String,
        type: RadioTypeDTO
    ): Single<ResponseItem<RTXConfigurationDTO>>

    // Delete all the RTx parameters stored in memory of hte radio transmitters
    fun radioClearAll(automationId: String, force: Boolean): Single<Response>

    // Force the Radio Transmitters to synch with the current incrementally IDs
    fun radioAdjust(automationId: String): Single<Response>

    // Recover deleted Radio Transmitters for a given automation
    fun radioRestore(automationId: String): Single<Response>

    // RTxs by automation id, based on the gateway-status, i.e.: present, deleted
    fun getAllRTXForAutomationByStatus(automationId: String, status: RTXStatusDTO
    ): Single<ResponseItems<AccessPointRTXDTO>>

    // RTxs by automation id, based on the gateway-status, i.e.: present, deleted / paginated endpoints
    fun getRTXForAutomationByStatus(
        automationId: String, status: RTXStatusDTO, page: Int, pageSize: Int
    ): Single<ResponsePaginatedAccessPointRTX>

    // Only automations with Radio Transmitters (RTx) attached to them
    fun getRTXAutomationsList(page: Int, pageSize: Int, apName: String?, clientId: String?, siteId: String?, address: String?, fullMemoryOnly: Boolean?
    ): Single<ResponsePaginatedItems<RTXAutomationDTO>>

    // Based on one or all RTx parameters -> return the automations that contain that RTx.
    fun searchRTXAutomation(page: Int, pageSize: Int, simplyId: String
    ): Single<ResponsePaginatedItems<RTXAutomationSearchResultDTO>>

    // Get the RTx parameters for a given automation by radio index
    fun getRTXForAutomationByIdx(
        automationId: String, rtxIdx: Int
    ): Single<ResponseItem<AccessPointRTXDTO>>
}
