/*
 * Holds the values for changing an existing booking; its package-private constructor means only
 * code in this package creates one, and it stores each argument as given.
 */
package com.brivemex.sdk.api.services.parking.request;

import java.util.List;

public class EditBookingRequest {

    private final String   ticketId;
    private       String   siteId = "";
    private       String   areaId = "";
    private       Integer  places = 1;

    private Long entryDate;

    private Long exitDate;

    private List<String> licensePlates;

    /**
     * Exposes the ticket id given to the constructor; no other field has a getter.
     */
    public String getJwBookingId() {
        return ticketId;
    }

    EditBookingRequest(String ticketId, String siteId, String areaId, Integer places, Long entryDate, Long exitDate, List<String> licensePlates) {
        this.ticketId = ticketId;
        this.siteId = siteId;
        this.areaId = areaId;
        this.places = places;
        this.entryDate = entryDate;
        this.exitDate = exitDate;
        this.licensePlates = licensePlates;
    }
}
