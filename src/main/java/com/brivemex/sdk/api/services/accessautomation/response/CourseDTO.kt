/*
 * Describes a course with a title, overall start and end dates, a list of dated sessions with
 * check-in times, and a location.
 */
package com.brivemex.sdk.api.services.accessautomation.response

import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO

data class CourseDTO(
    val title: String,
    var dateStart: String,
    var dateEnd: String,
    val dates: List<CourseDateDTO>,
    val location: LocationDTO,
    var eventId: String? = null
) {

    data class CourseDateDTO(
        val dateStart: String,
        val dateEnd: String,
        val checkinDate: String
    )

    /**
     * Adds a name and contact fields on top of the inherited address fields.
     */
    data class LocationDTO(
        var name: String? = null,
        val telephone: String? = null,
        val fax: String? = null,
        val email: String? = null,
    ) : AddressInformationDTO()

}
