/*
 * Read-only view of a bundle listed in an event; with no setters, its fields are filled only by
 * reflection-based deserialization, as Gson does for EventDTO's bundles.
 */
package com.brivemex.sdk.api.services.parking.response.events;

public class BundleDTO {

    private String id;
    private String endDate;
    private String extendedEndDate;
    /**
     * Primitive int fields read 0 when the JSON omits them, so a zero offset or price cannot be
     * told apart from a missing one.
     */
    private int    endDateOffset;
    private String startDate;
    private int    startDateOffset;
    private String title;
    private int unitPrice;

    public String getId() {
        return id;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExtendedEndDate() {
        return extendedEndDate;
    }

    public int getEndDateOffset() {
        return endDateOffset;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStartDateOffset() {
        return startDateOffset;
    }

    public String getTitle() {
        return title;
    }

    public int getUnitPrice() {
        return unitPrice;
    }
}
