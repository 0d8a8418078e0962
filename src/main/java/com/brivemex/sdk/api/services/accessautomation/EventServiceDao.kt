/*
 * Declares the event contract: a filtered, paged event list plus create, update and delete
 * operations.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.event.EventRequest
import com.brivemex.sdk.api.services.accessautomation.response.event.EventsPaginatedResponse
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO

import io.reactivex.rxjava3.core.Single

interface EventServiceDao {

    /**
     * Every parameter is nullable and none has a default, so callers must pass all six, using null
     * for any filter they leave out.
     */
    fun getEvents(
        dateStart: String?,
        dateEnd: String?,
        type: EventDTO.EventType?,
        deviceId: String?,
        page: Int?,
        pageSize: Int?
    ): Single<EventsPaginatedResponse>

    fun createEvent(request: EventRequest): Single<Response>

    /**
     * Has no separate id parameter, so the event to update is identified by the request itself.
     */
    fun updateEvent(request: EventRequest): Single<Response>

    fun deleteEvent(eventId: String): Single<Response>

}
