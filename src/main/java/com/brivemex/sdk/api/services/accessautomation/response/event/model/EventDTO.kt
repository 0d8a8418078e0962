/*
 * Models an event with begin and end dates, access point, location, timers, maintainers and
 * installer scope, exchanged as JSON through Gson. The nested timer class also implements
 * Serializable, so a whole event can be passed as one object.
 */
package com.brivemex.sdk.api.services.accessautomation.response.event.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.CourseDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO

import java.io.Serializable

/**
 * Only endTime is a var. Flags default to false and timers to an empty list, while maintainers and
 * involvedInstallers have no defaults and must always be supplied.
 */
data class EventDTO(
        val id: String?,
        val dateBegin: String,
        val dateEnd: String,
        val accessPoint: AccessPointDTO?,
        val eventType: EventType?,
        val notes: String?,
        val location: CourseDTO.LocationDTO?,
        val title: String?,
        val withNotification: Boolean = false,
        val eventMailNotification: Boolean = false,
        val timers: List<TimerDTO> = emptyList(),
        var endTime: Boolean? = null,
        val fullDay: Boolean = false,
        val maintainers: List<UserDTO>,
        val involvedInstallers: InvolvedInstallers,
        val creator: String?,
) : Serializable {

    data class TimerDTO(
            val triggerId: String?,
            val value: Int?,
    ): Serializable

    enum class EventType {
        WARRANTY,
        PERIODIC_CHECKUP,
        INTERVENT,
        COURSE,
        GENERIC,
        REPAIR,
    }


    /**
     * Gson reads and writes these as "current", "otherInstallers" and "allInstallersOfOrg".
     * EventType has no such names, so its constants travel by their own names.
     */
    enum class InvolvedInstallers {
        @SerializedName("current")
        CURRENT,
        @SerializedName("otherInstallers")
        OTHER_INSTALLERS,
        @SerializedName("allInstallersOfOrg")
        ALL_INSTALLERS
    }
}
