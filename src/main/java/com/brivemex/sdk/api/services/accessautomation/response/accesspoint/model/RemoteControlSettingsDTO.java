package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model;

/**
 * Remote control by distance of an access point: when enabled, the app opens it within distance
 * metres, automatically if automaticControlWhenInRange. Sent back with the access point when it is
 * edited.
 */
public class RemoteControlSettingsDTO {

    private String automationId;
    private String automationName;
    private Boolean enabled;
    private Boolean automaticControlWhenInRange;
    private Integer distance;
    private Double latitude;
    private Double longitude;

    public String getAutomationId() {
        return automationId;
    }

    public String getAutomationName() {
        return automationName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getAutomaticControlWhenInRange() {
        return automaticControlWhenInRange;
    }

    public void setAutomaticControlWhenInRange(Boolean automaticControlWhenInRange) {
        this.automaticControlWhenInRange = automaticControlWhenInRange;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
