/*
 * Contract for event lookups: a site search with optional date bounds plus page and pageSize, a
 * lookup by id, and a filter-object search. Each of the three returns its own response type.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.services.parking.request.SetFiltersSearchEvents
import com.brivemex.sdk.api.services.parking.response.events.EventsResponse
import com.brivemex.sdk.api.services.parking.response.events.EventsResponseDetails
import com.brivemex.sdk.api.services.parking.response.events.EventsResponsePaginated
import io.reactivex.rxjava3.core.Single

interface EventsServiceDao {
    fun getEventsSearchBySite(siteId: String, startDate: Long?, endDate: Long?, page: Int, pageSize: Int): Single<EventsResponsePaginated>
    fun getEventsById(id: String): Single<EventsResponseDetails>
    fun getEventsByFilteres(setFiltersSearchEvents: SetFiltersSearchEvents): Single<EventsResponse>
}
