/*
 * Sends event list, create, update and delete calls through EventEndPoints. Each method reads the
 * bearer token, builds the endpoint call, wraps it in JWSessionManager.executeRequest with true,
 * and applies intercept() before returning the Single.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.EventEndPoints
import com.brivemex.sdk.api.services.accessautomation.request.event.EventRequest
import com.brivemex.sdk.api.services.accessautomation.response.event.EventsPaginatedResponse
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * Internal, so outside the module it is reached only through EventServiceDao.
 */
internal class EventService : JWService<EventEndPoints>(), EventServiceDao {
    private fun service() = getService(EventEndPoints::class.java)

    /**
     * The filters and paging are passed on in order, and any null values go to the endpoint
     * unchanged.
     */
    override fun getEvents(
        dateStart: String?,
        dateEnd: String?,
        type: EventDTO.EventType?,
        deviceId: String?,
        page: Int?,
        pageSize: Int?
    ): Single<EventsPaginatedResponse> {
        return JWSessionManager.executeRequest(
            true,
            service()
                .getEvents(
                    getBearerToken(),
                    dateStart,
                    dateEnd,
                    type,
                    deviceId,
                    page,
                    pageSize
                )
        ).intercept()
    }

    override fun createEvent(request: EventRequest): Single<Response> {
        return JWSessionManager.executeRequest(true, service().createEvent(getBearerToken(), request))
            .intercept()
    }

    /**
     * The path id is taken from request.id, so the request must already carry the id of the event
     * to update, and that same object is also sent as the body.
     */
    override fun updateEvent(request: EventRequest): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            service().updateEvent(getBearerToken(), request.id, request)
        ).intercept()
    }

    /**
     * Deletion is addressed only by eventId, with no request body.
     */
    override fun deleteEvent(eventId: String): Single<Response> {
        return JWSessionManager.executeRequest(true, service().deleteEvent(getBearerToken(), eventId))
            .intercept()
    }
}
