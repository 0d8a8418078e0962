/*
 * Queries events for a site, by id, or with a filter object. Each method gets the endpoint
 * implementation from getService and adds the bearer token read when the method runs. It then
 * routes the Single through JWSessionManager.executeRequest(true, ...) followed by intercept. Only
 * the site search is paginated.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.EventEndPoints
import com.brivemex.sdk.api.services.parking.request.SetFiltersSearchEvents
import com.brivemex.sdk.api.services.parking.response.events.EventsResponse
import com.brivemex.sdk.api.services.parking.response.events.EventsResponseDetails
import com.brivemex.sdk.api.services.parking.response.events.EventsResponsePaginated
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single

class EventsService : JWService<EventEndPoints>(), EventsServiceDao {

    /**
     * startDate and endDate are forwarded unchanged, null included, and nothing here checks that
     * startDate comes before endDate.
     */
    override fun getEventsSearchBySite(
        siteId: String,
        startDate: Long?,
        endDate: Long?,
        page: Int,
        pageSize: Int
    ): Single<EventsResponsePaginated> {
        return JWSessionManager.executeRequest(
            true,
            getService(EventEndPoints::class.java).getEventsSearchBySite(
                getBearerToken(),
                siteId,
                startDate,
                endDate,
                page,
                pageSize
            )
        ).intercept()
    }


    override fun getEventsById(id: String): Single<EventsResponseDetails> {
        return JWSessionManager.executeRequest(
            true,
            getService(EventEndPoints::class.java).getEventsById(
                getBearerToken(),
                id
            )
        ).intercept()
    }

    /**
     * The filter object is passed whole, and unlike the site search this call returns a
     * non-paginated EventsResponse.
     */
    override fun getEventsByFilteres(setFiltersSearchEvents: SetFiltersSearchEvents): Single<EventsResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(EventEndPoints::class.java).getEventsByFilteres(
                getBearerToken(),
                setFiltersSearchEvents
            )
        ).intercept()
    }
}
