package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.RadioTXEndpoints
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
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * Class RTXService implements RTXServiceDao
 *
 * Provides the means to interact with the Radio service on the backend.
 *
 * @constructor Class RTXService is a {@link JWService}.
 */
internal class RTXService: JWService<RadioTXEndpoints>(), RTXServiceDao {
    /**
     * Requests the endpoints under JWService.Type.RADIOTX. getService is called again on every
     * request.
     */
    private fun service(): RadioTXEndpoints = getService(JWService.Type.RADIOTX, RadioTXEndpoints::class.java)

    /**
     * Extracts a list of transmitter parameters from an Automation Device.
     *
     * @param automationId: The identifier of the Automation Device.
     * @param firmwareVersion: Version of the firmware installed on the automation device.
     * @param type: Type of radio to retrieve.
     * @param description: Label of the radio transmissions to filter by.
     * @param rtxIdx: Radio Index.
     * @param idTx: Identifier of the transmitter.
     * @param status: Status to filter by.
     *
     * @return PaginatedList of {@link AccessPointRTXDTO} associated with the Automation.
     */
    override fun getAccessPointRTXList(automationId: String, firmwareVersion: String,
                                       boardType: String, type: RadioTypeDTO, description: String?,
                                       tbIdx: Int?, cmdIdx: Int?, rtxIdx: Int?,
                                       simplyIds: List<String>?, idTx: String?,
                                       status: String?, page: Int, pageSize: Int
    ): Single<ResponsePaginatedAccessPointRTX> {
        // The filters travel in the request body. The automation, firmware, board, type and paging
        // values go as separate endpoint arguments. The constructor arguments are positional, and
        // tbIdx and cmdIdx are both Int?, so swapping them still compiles. This order must match
        // FilteredRTXListRequest, which puts cmdIdx before tbIdx, unlike this method's parameters.
        // Null filters are passed through as null.
        val request = FilteredRTXListRequest(
            idTx, description, simplyIds, cmdIdx, tbIdx, rtxIdx, status
        )
        // bearerToken is read when this method runs, not when the Single is subscribed.
        return JWSessionManager.executeRequest(true,
            service().getAccessPointRTXList(
                bearerToken, automationId, firmwareVersion, boardType, type, page, pageSize, request
            )
        ).intercept()
    }

    /**
     * Deletes a transmitter from an Automation Device.
     *
     * @param automationId: The identifier of the Automation Device.
     * @param rtxIdx: Radio Index of the transmitter to delete.
     */
    override fun deleteAccessPointRTX(automationId: String, rtxIdx: Int): Single<Response> {
        return JWSessionManager.executeRequest(true,
            service().deleteAccessPointRTX(bearerToken, automationId, rtxIdx)
        ).intercept()
    }

    /**
     * Returns a Commands Lists
     *
     * @param boardType: Board type to search.
     * @param firmwareVersion: Firmware version to search.
     *
     * @return PaginatedList of {@link RTXCommandDTO} for each one of its entities.
     */
    override fun getAccessPointRTXCommandList(firmwareVersion: String, boardType: String, type: String,
                                              page: Int, pageSize: Int
    ): Single<ResponsePaginatedItems<RTXCommandDTO>> {
        // type is a plain String here, unlike the RadioTypeDTO taken by getConfigurationByType and
        // getAccessPointRTXList.
        return JWSessionManager.executeRequest(true,
            service().getAccessPointRTXCommandList(
                bearerToken, firmwareVersion, boardType, type, page, pageSize
            )
        ).intercept()
    }

    /**
     * @param automationId: The Automation Device identifier to work with.
     * @param force: Flag to force the request. Options are False/True.
     *
     * @return Response containing a list of {@link AccessPointRadioDTO}
     */
    override fun getRadiosForAutomation(automationId: String, simplyIds: List<String>,
                                        force: Boolean
    ): Single<ResponseItems<AccessPointRadioDTO>> {
        // simplyIds is wrapped as it is, and nothing here checks it. An empty list is still sent.
        val request = GetRadiosRequest(simplyIds)
        return JWSessionManager.executeRequest(true,
            service().getRadiosForAutomation(bearerToken, automationId, force, request)
        ).intercept()
    }

    /**
     * This endpoint will add extra RTX configuration for a specific automation
     *
     * @param automationId: The Automation Device identifier to work with.
     * @param addRTXRequest: Request parameters
     *
     * @return Response containing a list of {@link AccessPointRadioDTO}
     */
    override fun addRTXForAutomation(
        automationId: String, addRTXRequest: AddRTXRequest,
    ): Single<ResponseItems<AccessPointRadioDTO>> {
        // Returns ResponseItems, a list, while editRTXForAutomation returns a single ResponseItem.
        return JWSessionManager.executeRequest(true,
            service().addRTXForAutomation(bearerToken, automationId, addRTXRequest)
        ).intercept()
    }

    /**
     * This endpoint will edit an RTX configuration of a specific automation
     *
     * @param automationId: The Automation Device identifier to work with.
     * @param force: Flag to force the request. Options are False/True.
     * @param editRTXRequest: Request parameters, including the radio index to edit
     *
     * @return Response containing the updated {@link AccessPointRadioDTO}
     */
    override fun editRTXForAutomation(
        automationId: String, force: Boolean, radioType: RadioTypeDTO?,
        editRTXRequest: EditRTXRequest
    ): Single<ResponseItem<AccessPointRadioDTO>> {
        // The path index is read from editRTXRequest itself, so the separately sent index always
        // matches the body. radioType may be null and is forwarded unchanged.
        return JWSessionManager.executeRequest(true,
            service().editRTXForAutomation(
                bearerToken, automationId, editRTXRequest.rtxIdx, force, radioType, editRTXRequest
            )
        ).intercept()
    }

    /**
     * Get the default configuration for this access points series.
     *
     * @param firmwareVersion: Version of the firmware installed on the RTX Transmitter
     *
     * @return Response containing a {@link RTXConfigurationDTO}
     */
    override fun getConfigurationByType(
        firmwareVersion: String, boardType: String, type: RadioTypeDTO
    ): Single<ResponseItem<RTXConfigurationDTO>> {
        return JWSessionManager.executeRequest(true,
            service().getConfigurationByType(bearerToken, firmwareVersion, boardType, type)
        ).intercept()
    }

    /**
     * Delete all the RTx parameters stored in memory of hte radio transmitters
     *
     * @param automationId Automation Device identifier
     */
    override fun radioClearAll(automationId: String, force: Boolean): Single<Response> {
        // Maps to actionClearAll on the endpoints, and force is forwarded as given.
        return JWSessionManager.executeRequest(true,
            service().actionClearAll(bearerToken, automationId, force)
        ).intercept()
    }

    /**
     * Force the Radio Transmitters to synch with the current incrementally IDs
     *
     * @param automationId Automation Device identifier
     */
    override fun radioAdjust(automationId: String): Single<Response> {
        // Maps to actionAdjust. Unlike radioClearAll, it takes no force flag.
        return JWSessionManager.executeRequest(true,
            service().actionAdjust(bearerToken, automationId)
        ).intercept()
    }

    // Recover deleted Radio Transmitters for a given automation
    /**
     * Recover deleted Radio Transmitters for a given automation
     *
     * @param automationId Automation Device identifier
     */
    override fun radioRestore(automationId: String): Single<Response> {
        return JWSessionManager.executeRequest(true,
            service().actionRestore(bearerToken, automationId)
        ).intercept()
    }


    // RTxs by automation id, based on the gateway-status, i.e.: present, deleted
    /**
     * RTxs by automation id, based on the gateway-status, i.e.: present, deleted
     *
     * @return List of {@link AccessPointRTXDTO} for each one of its entities.
     */
    override fun getAllRTXForAutomationByStatus(automationId: String, status: RTXStatusDTO
    ): Single<ResponseItems<AccessPointRTXDTO>> {
        // This is the non-paginated counterpart of getRTXForAutomationByStatus. Every matching
        // transmitter comes back in one ResponseItems.
        return JWSessionManager.executeRequest(true,
            service().getAllRTXForAutomationByStatus(bearerToken, automationId, status)
        ).intercept()
    }

    // RTxs by automation id, based on the gateway-status, i.e.: present, deleted / paginated endpoints
    /**
     * Paginated endpoints. RTxs by automation id, based on the gateway-status, i.e.: present, deleted
     *
     * @return PaginatedList of {@link AccessPointRTXDTO} for each one of its entities.
     */
    override fun getRTXForAutomationByStatus(
        automationId: String, status: RTXStatusDTO, page: Int, pageSize: Int
    ): Single<ResponsePaginatedAccessPointRTX>
    {
        // In this paginated form, page and pageSize are required Ints and are forwarded without
        // any range check.
        return JWSessionManager.executeRequest(true,
            service().getRTXForAutomationByStatus(bearerToken, automationId, status, page, pageSize)
        ).intercept()
    }

    // Only automations with Radio Transmitters (RTx) attached to them
    /**
     * @return PaginatedList of {@link RTXAutomationDTO} for each one of its entities.
     */
    override fun getRTXAutomationsList(page: Int, pageSize: Int, apName: String?, clientId: String?, siteId: String?, address: String?, fullMemoryOnly: Boolean?
    ): Single<ResponsePaginatedItems<RTXAutomationDTO>> {
        // Every filter after pageSize is nullable and forwarded unchanged. fullMemoryOnly is a
        // nullable Boolean, so null stays distinct from false at this layer.
        return JWSessionManager.executeRequest(true,
            service().getRTXAutomationsList(
                bearerToken, page, pageSize, apName, clientId, siteId, address, fullMemoryOnly
            )
        ).intercept()
    }

    // Based on one or all RTx parameters -> return the automations that contain that RTx.
    /**
     * Based on one or all RTx parameters -> return the automations that contain that RTx.
     *
     * @return PaginatedList of {@link RTXAutomationSearchResultDTO} for each one of its entities.
     */
    override fun searchRTXAutomation(page: Int, pageSize: Int, simplyId: String,
    ): Single<ResponsePaginatedItems<RTXAutomationSearchResultDTO>> {
        // The endpoint takes simplyId before page and pageSize, which is the reverse of this
        // method's parameter order. The two Ints keep their relative order.
        return JWSessionManager.executeRequest(true,
            service().searchRTXAutomation(bearerToken, simplyId, page, pageSize)
        ).intercept()
    }

    /**
     * @param automationId: The identifier of the Automation Device.
     * @param rtxIdx: Radio Index.
     *
     * @return Response containing {@link AccessPointRTXDTO}
     */
    override fun getRTXForAutomationByIdx(
        automationId: String, rtxIdx: Int
    ): Single<ResponseItem<AccessPointRTXDTO>> {
        // This is a single-item lookup returning ResponseItem, whereas the ByStatus methods return
        // lists.
        return JWSessionManager.executeRequest(true,
            service().getRTXForAutomationByIdx(bearerToken, automationId, rtxIdx)
        ).intercept()
    }
}
