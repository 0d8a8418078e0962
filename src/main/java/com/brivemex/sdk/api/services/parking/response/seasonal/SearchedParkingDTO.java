/*
 * Summarises a parking returned by a search: its identifier, name, address, distance with its
 * unit, type and default picture, all read-only.
 */
package com.brivemex.sdk.api.services.parking.response.seasonal;

import com.google.gson.annotations.SerializedName;
import com.brivemex.sdk.api.services.parking.response.parking.ParkingDTO;

public class SearchedParkingDTO {

    /**
     * Filled from the JSON key id.
     */
    @SerializedName("id")
    private String jwParkingId;
    private String name;
    private String address;
    /**
     * Kept as a bare number, with its unit held apart in distanceUnit; nothing here converts
     * between units.
     */
    private Double distance;
    private String distanceUnit;
    private ParkingDTO.Type type;
    private String defaultPicture;

    public String getJwParkingId() {
        return jwParkingId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Double getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public ParkingDTO.Type getType() {
        return type;
    }

    public String getDefaultPicture() {
        return defaultPicture;
    }
}
