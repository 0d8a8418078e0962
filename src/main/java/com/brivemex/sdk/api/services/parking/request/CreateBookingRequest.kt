/*
 * Holds booking fields in private mutable properties that only the two constructors set, and
 * nothing in this class reads them back.
 */
package com.brivemex.sdk.api.services.parking.request

class CreateBookingRequest {
    private var siteId: String? = ""
    private var areaId: String? = ""
    private var places: Int? = 1
    private var entryDate: Long? = null
    private var exitDate: Long? = null
    private var licensePlates: Array<String>? = null
    private var additionalBookingData: Map<String, Any>? = null
    private var eventId: String? = null
    private var bundleId: String? = null

    /**
     * Plates-only form: it nulls the site, area, places and both dates, overriding the
     * empty-string and 1 defaults, and the other fields stay null.
     */
    constructor(licensePlates: List<String>?) {
        this.licensePlates = licensePlates?.toTypedArray()
        siteId = null
        areaId = null
        places = null
        entryDate = null
        exitDate = null
    }

    /**
     * Copies each argument as given, and turns a non-null plate list into an array.
     */
    constructor(
        jwSiteId: String?,
        areaId: String?,
        places: Int?,
        entryDate: Long?,
        exitDate: Long?,
        licensePlates: List<String>? = null,
        additionalBookingData: Map<String, Any>?,
        eventId: String?,
        bundleId: String?
    ) {
        this.siteId = jwSiteId
        this.areaId = areaId
        this.places = places
        this.entryDate = entryDate
        this.exitDate = exitDate
        this.licensePlates = licensePlates?.toTypedArray()
        this.additionalBookingData = additionalBookingData
        this.eventId = eventId
        this.bundleId = bundleId
    }
}
