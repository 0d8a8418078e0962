/*
 * Collects the fields of a parking booking through chained setters and hands them to a
 * CreateBookingRequest in build(). Parking and area ids start empty and places starts at 1. Every
 * other field stays null unless set, and each setter stores its argument as given, null included.
 */
package com.brivemex.sdk.api.services.parking.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CreateBookingRequestBuilder implements Serializable {

    private String areaId      = "";
    private String jwParkingId = "";
    private Integer places     = 1;

    private Long entryDate;

    private Long exitDate;

    private List<String> licensePlates;

    private String eventId;

    private String bundleId;

    private Map<String, Object> additionalBookingData;

    public CreateBookingRequestBuilder setJWParkingId(String jwParkingId) {
        this.jwParkingId = jwParkingId;
        return this;
    }

    public CreateBookingRequestBuilder setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public CreateBookingRequestBuilder setPlaces(Integer places) {
        this.places = places;
        return this;
    }

    public CreateBookingRequestBuilder setEntryDate(Long entryDate) {
        this.entryDate = entryDate;
        return this;
    }

    public CreateBookingRequestBuilder setExitDate(Long exitDate) {
        this.exitDate = exitDate;
        return this;
    }

    public CreateBookingRequestBuilder setLicensePlates(List<String> licensePlates) {
        this.licensePlates = licensePlates;
        return this;
    }

    public CreateBookingRequestBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public CreateBookingRequestBuilder setBundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot sit in a setter chain; call it
     * as its own statement before build().
     */
    public void setAdditionalBookingData(Map<String, Object> additionalBookingData) {
        this.additionalBookingData = additionalBookingData;
    }

    public CreateBookingRequest build() {
        // Arguments pass by position, so this order must follow the CreateBookingRequest
        // constructor's parameters; additional data comes before the event and bundle ids.
        return new CreateBookingRequest(
                jwParkingId, areaId, places, entryDate, exitDate, licensePlates, additionalBookingData, eventId, bundleId
        );
    }
}
