/*
 * Holds a pending seasonal-pass request as read from JSON by Gson: the parking it concerns, the
 * contract profile being bought, its request and response timestamps, the seconds before it
 * expires and a note. Nothing here sets the fields; they are only read through getters.
 */
package com.brivemex.sdk.api.services.parking.response.seasonal;

import com.google.gson.annotations.SerializedName;

public class PendingSeasonalDTO {

    private String id;
    private Status status;

    private SearchedParkingDTO parking;
    private SeasonalToBuyDTO contractProfile;
    @SerializedName("requestTimestamp")
    private String requestDate;
    @SerializedName("responseTimestamp")
    private String responseDate;
    @SerializedName("expireTimeout")
    private Long expireTimeoutInSeconds;
    private String note;

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    public SeasonalToBuyDTO getContractProfile() {
        return contractProfile;
    }

    public SearchedParkingDTO getParking() {
        return parking;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getResponseDate() {
        return responseDate;
    }

    public Long getExpireTimeoutInSeconds() {
        return expireTimeoutInSeconds;
    }

    public String getNote() {
        return note;
    }

    /**
     * Gson reads any status text other than these three constant names as a null status.
     */
    public enum Status {
        PENDING,
        ACCEPTED,
        DECLINED
    }
}
