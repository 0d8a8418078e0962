/*
 * Carries an area as received in JSON, with getters over its fields and helpers that split the
 * coordinate pair into latitude and longitude.
 */
package com.brivemex.sdk.api.services.parking.response.parking;

import java.io.Serializable;

public class AreaDTO implements Serializable {

    private String      id;
    private String      address;
    private String      name;
    private String      shortName;
    private String      path;
    private Double[]    coordinates;
    private boolean     bookingAllowed;
    private Type        type;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Reads latitude from index 0 only when the array holds exactly two entries; for [48.8, 2.3]
     * it gives 48.8, while a null array, one entry or three entries give 0.0, as does a null first
     * entry.
     */
    public double getLatitude() {
        double latitude = 0.0;
        if (coordinates != null && coordinates.length == 2 && coordinates[0] != null) {
            latitude = (double) coordinates[0];
        }
        return latitude;
    }

    public double getLongitude() {
        double longitude = 0.0;
        if (coordinates != null && coordinates.length == 2 && coordinates[1] != null) {
            longitude = (double) coordinates[1];
        }
        return longitude;
    }

    public boolean isBookingAllowed() {
        return bookingAllowed;
    }

    public Type getType() {
        return type;
    }

    /**
     * No constants carry a SerializedName, so Gson matches JSON values by exact constant name,
     * such as "SITE".
     */
    public enum Type {
        GENERIC,
        COMPANY,
        SITE,
        PARKING,
        AREA,
        LOCATION,
        BAY,
        ZONE;
    }
}
