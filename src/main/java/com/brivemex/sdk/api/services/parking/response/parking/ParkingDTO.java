/*
 * Models a parking as received in JSON, filled by Gson through field names or SerializedName keys,
 * with the nested enums and on-street data type its fields use. Most getters return stored values
 * directly, while a few substitute defaults: false for LPR management and special groups, 0.0 for
 * missing coordinates, and a fresh additional-data object. A handful of setters let callers
 * overwrite name, address, qualifier, installation code, coordinates and loyalty fields after
 * parsing, and calculateDatabaseId joins the parking and area ids into one key.
 */
package com.brivemex.sdk.api.services.parking.response.parking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkingDTO implements Serializable {

    /**
     * Lists which user details an on-street parking asks for; the list is null when the payload
     * omits it.
     */
    public static class OnStreetParkingDataDTO implements Serializable {

        private List<RequiredUserInfo> requiredUserInfo;

        public List<RequiredUserInfo> getRequiredUserInfo() {
            return requiredUserInfo;
        }
    }

    /**
     * Without SerializedName, these constants, like those of BlueBadgeStatus, match JSON values
     * only by their exact upper-case names.
     */
    public enum Type {
        JMS,
        VMS,
        GENERAL,
        JPBOX;
    }

    public enum Status {

        /**
         * Gson reads the lower-case JSON strings "disabled" and "enabled" into these constants and
         * writes them back the same way.
         */
        @SerializedName("disabled")
        DISABLED,
        @SerializedName("enabled")
        ENABLED;

    }

    public enum BookingScheduleType {
        @SerializedName("daily")
        DAILY,
        @SerializedName("hourly")
        HOURLY
    }

    public enum BlueBadgeStatus {
        PENDING,
        ACCEPTED,
        DECLINED
    }

    public enum RequiredUserInfo {

        /**
         * The JSON value "bay-number" maps to SPOT_NUMBER and "licence-plate", spelled this way,
         * to LICENSE_PLATE.
         */
        @SerializedName("bay-number")
        SPOT_NUMBER,
        @SerializedName("licence-plate")
        LICENSE_PLATE
    }

    /**
     * The JSON keys "id" and "areaId" fill jwParkingId and jwAreaId, which calculateDatabaseId
     * combines.
     */
    @SerializedName("id")
    private String jwParkingId;

    @SerializedName("areaId")
    private String jwAreaId;

    private String              installationCode;
    private String              name;
    private String              qualifier;
    private String              address;
    private Double[]            coordinates;
    private int                 ratingCount;
    private double              ratingAverage;
    private String              currencyCode;
    private Type                type;
    private int                 capacity;
    /**
     * Boolean wrappers keep three states: true, false, or null when the payload omits the key;
     * most of their getters pass null through, but isHasLprManagement and getSpecialGroupsEnabled
     * turn it into false.
     */
    private Boolean             occupancyAllowed;
    private String              distanceUnit;
    private Double              distance;
    /**
     * Named isFavourite and isOnStreet, these fields match JSON keys of the same names; absent
     * keys leave them false.
     */
    private boolean             isFavourite;
    private Status              status;
    private boolean             isOnStreet;
    private Boolean             transientAllowed;
    private Boolean             bookingAllowed;
    private Boolean             subscriptionAllowed;
    private Boolean             blueBadgeReady;
    private BlueBadgeStatus     blueBadgeRequestStatus;
    private Boolean             specialGroupsEnabled;
    private boolean             loyaltyEnabled;
    private String              loyaltyReference;
    private boolean             digitalTicketingEnabled;
    private TicketManagementDTO ticketManagement;
    private boolean             reviewEnabled;
    private OnStreetParkingDataDTO onStreetParkingData  = null;
    private DeleteBookingDataDTO   deleteBookingData    = null;
    private Boolean                hasLprManagement;
    private boolean                allowBookingOnlyDuringEvent;
    private ParkingAdditionalDataDTO additionalData;
    private ParkingProfileDTO       profile;

    private Boolean qrCodePrefixNeeded;

    /**
     * Has no access modifier, so code in this package can read and set it directly as well as
     * through getBookingScheduleType.
     */
    BookingScheduleType bookingScheduleType;

    public String getJWParkingId() {
        return jwParkingId;
    }

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public String getInstallationCode() {
        return installationCode;
    }

    public void setInstallationCode(String installationCode) {
        this.installationCode = installationCode;
    }

    public Boolean isTransientAllowed() {
        return transientAllowed;
    }

    public Boolean isBookingAllowed() {
        return bookingAllowed;
    }

    public Boolean isSubscriptionAllowed() {
        return subscriptionAllowed;
    }

    public Boolean isOccupancyAllowed() {
        return occupancyAllowed;
    }

    public Boolean isQrCodePrefixNeeded() {
        return qrCodePrefixNeeded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ParkingProfileDTO getProfile() {
        return profile;
    }

    public double getRatingAverage() {
        return ratingAverage;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getCapacity() {
        return capacity;
    }

    // [0] is latitude, [1] is longitude

    public double getLatitude() {
        // Takes index 0 whenever the array has at least two entries, so extra entries are ignored,
        // unlike AreaDTO which needs exactly two; a missing array or a null entry yields 0.0.
        double latitude = 0.0;
        if (coordinates != null && coordinates.length >= 2 && coordinates[0] != null) {
            latitude = (double) coordinates[0];
        }
        return latitude;
    }

    public double getLongitude() {
        double longitude = 0.0;
        if (coordinates != null && coordinates.length >= 2 && coordinates[1] != null) {
            longitude = (double) coordinates[1];
        }
        return longitude;
    }

    public void setCoordinates(Double[] coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDigitalTicketingEnabled() {
        return digitalTicketingEnabled;
    }

    public boolean isReviewEnabled() {
        return reviewEnabled;
    }

    public Type getType() {
        return type;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isOnStreet() {
        return isOnStreet;
    }

    public Boolean getBlueBadgeReady() {
        return blueBadgeReady;
    }

    public OnStreetParkingDataDTO getOnStreetParkingData() {
        return onStreetParkingData;
    }

    public DeleteBookingDataDTO getDeleteBookingData() {
        return deleteBookingData;
    }

    public BookingScheduleType getBookingScheduleType() {
        return bookingScheduleType;
    }

    public BlueBadgeStatus getBlueBadgeRequestStatus() {
        return blueBadgeRequestStatus;
    }

    public boolean isLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public void setLoyaltyEnabled(boolean loyaltyEnabled) {
        this.loyaltyEnabled = loyaltyEnabled;
    }

    public String getLoyaltyReference() {
        return loyaltyReference;
    }

    public void setLoyaltyReference(String loyaltyReference) {
        this.loyaltyReference = loyaltyReference;
    }

    public boolean isHasLprManagement() {
        return hasLprManagement != null ? hasLprManagement : false;
    }

    public String getJwAreaId() {
        return jwAreaId;
    }

    /**
     * Appends "_" and the area id only when that id is non-empty: parking "P1" with area "A2"
     * gives "P1_A2", and with a null or empty area gives "P1"; a null parking id with area "A2"
     * becomes "null_A2" by string concatenation.
     */
    public String calculateDatabaseId() {
        String parkingId = jwParkingId;
        if (jwAreaId != null && !jwAreaId.isEmpty()) {
            parkingId += "_" + jwAreaId;
        }
        return parkingId;
    }

    public boolean getSpecialGroupsEnabled() {
        return specialGroupsEnabled != null ? specialGroupsEnabled : false;
    }

    public Double getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public boolean isAllowBookingOnlyDuringEvent() {
        return allowBookingOnlyDuringEvent;
    }

    public ParkingAdditionalDataDTO getAdditionalData() {
        // When the payload lacks additional data, this builds a new default on every call, so
        // changes to that returned object are not kept on this parking.
        return additionalData == null ? new ParkingAdditionalDataDTO(false, false, null) : additionalData;
    }

    public TicketManagementDTO getTicketManagement() {
        return ticketManagement;
    }
}
