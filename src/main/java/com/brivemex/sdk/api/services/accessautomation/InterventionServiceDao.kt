/*
 * Declares the intervention contract: a filtered, paged list, single fetch, create, update by id,
 * and draft deletion.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.intervantion.InterventionRequest
import com.brivemex.sdk.api.services.accessautomation.response.intervention.InterventionResponse
import com.brivemex.sdk.api.services.accessautomation.response.intervention.InterventionsPaginatedResponse

import io.reactivex.rxjava3.core.Single

interface InterventionServiceDao {

    /**
     * All seven parameters are nullable but have no defaults, so each must be passed explicitly.
     */
    fun getInterventions(
        dateStart: String?,
        dateEnd: String?,
        deviceId: String?,
        isDraft: Boolean?,
        isPending: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Single<InterventionsPaginatedResponse>

    fun createIntervention(request: InterventionRequest): Single<Response>

    /**
     * The id is separate from the InterventionRequest body.
     */
    fun updateIntervention(id: String, request: InterventionRequest): Single<Response>

    fun getIntervention(id: String): Single<InterventionResponse>

    /**
     * Takes just the id of the draft to delete.
     */
    fun deleteDraftIntervention(id: String): Single<Response>

}
