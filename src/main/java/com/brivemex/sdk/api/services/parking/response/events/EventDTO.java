/*
 * Describes an event as received in JSON: Gson fills the fields by name, including the list of
 * bundles, and the getters return them unchanged, null for any key the payload lacks.
 */
package com.brivemex.sdk.api.services.parking.response.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventDTO implements Serializable {

    /**
     * The annotation maps the JSON key "id" explicitly; every other field relies on its own name
     * matching the key.
     */
    @SerializedName("id")
    private String id;

    private String title;
    private String address;
    private String description;
    private String displayEndDate;
    private String displayStartDate;
    private String email;
    private String image;
    private String imageUrl;
    private String phoneNumber;
    private String webSite;

    private Double[] coordinates;

    private List<BundleDTO> bundles;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayEndDate() {
        return displayEndDate;
    }

    public String getDisplayStartDate() {
        return displayStartDate;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebSite() {
        return webSite;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show in this object; unlike
     * AreaDTO and ParkingDTO, no latitude or longitude helpers split it.
     */
    public Double[] getCoordinates() {
        return coordinates;
    }

    public List<BundleDTO> getBundles() {
        return bundles;
    }
}
