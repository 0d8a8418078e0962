/*
 * Sends intervention list, detail, create, update and draft-delete calls through
 * InterventionEndPoints. Each method reads the bearer token, builds the endpoint call, wraps it in
 * JWSessionManager.executeRequest with true, and applies intercept().
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.InterventionEndPoints
import com.brivemex.sdk.api.services.accessautomation.request.intervantion.InterventionRequest
import com.brivemex.sdk.api.services.accessautomation.response.intervention.InterventionResponse
import com.brivemex.sdk.api.services.accessautomation.response.intervention.InterventionsPaginatedResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * Internal, so callers outside the module use InterventionServiceDao.
 */
internal class InterventionService : JWService<InterventionEndPoints>(), InterventionServiceDao {
    private fun service() = getService(InterventionEndPoints::class.java)

    /**
     * The filters are forwarded in declared order. isDraft and isPending are nullable, so leaving
     * one null sends no value for it, which differs from sending false.
     */
    override fun getInterventions(
        dateStart: String?,
        dateEnd: String?,
        deviceId: String?,
        isDraft: Boolean?,
        isPending: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Single<InterventionsPaginatedResponse> {
        return JWSessionManager.executeRequest(
            true,
            service().getInterventions(
                getBearerToken(),
                dateStart,
                dateEnd,
                deviceId,
                isDraft,
                isPending,
                page,
                pageSize
            )
        ).intercept()
    }

    override fun createIntervention(request: InterventionRequest): Single<Response> {
        return JWSessionManager.executeRequest(true, service().createIntervention(getBearerToken(), request))
            .intercept()
    }

    /**
     * Unlike EventService.updateEvent, the id is passed separately from the request, so the body
     * does not have to carry it.
     */
    override fun updateIntervention(id: String, request: InterventionRequest): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            service().updateIntervention(getBearerToken(), id, request)
        ).intercept()
    }

    /**
     * Fetches one intervention by id and returns it as the dedicated InterventionResponse.
     */
    override fun getIntervention(id: String): Single<InterventionResponse> {
        return JWSessionManager.executeRequest(true, service().getIntervention(getBearerToken(), id))
            .intercept()
    }

    /**
     * The endpoint it calls is the draft delete, so the id is expected to name a draft
     * intervention.
     */
    override fun deleteDraftIntervention(id: String): Single<Response> {
        return JWSessionManager.executeRequest(true, service().deleteDraftIntervention(getBearerToken(), id))
            .intercept()
    }
}
