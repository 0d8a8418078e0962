/*
 * Carries a parking ticket, booking or on-street card as read from JSON: identifiers and
 * references, the type and medium, the company and area, ticket status and details, user, event,
 * payment and booking extras. Most getters return the stored field as is. getLicensePlates and
 * isHasLprManagement replace a null with an empty list or false, so their callers need no null
 * check. Primitive fields read false or 0 when their key is absent, while the Boolean fields stay
 * null.
 */
package com.brivemex.sdk.api.services.parking.response.transientcard;

import com.google.gson.annotations.SerializedName;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.brivemex.sdk.api.services.parking.response.parking.AreaDTO;
import com.brivemex.sdk.api.services.parking.response.parking.ParkingDTO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TransientCardDTO {

    private String identifier;
    private String qrReference;
    /**
     * Filled from the JSON key id.
     */
    @SerializedName("id")
    private String jwTicketId;
    private String reference;
    private Type type;
    private MediaType mediaType;
    private int places;
    private boolean restorable;
    private boolean deleted;

    private ParkingDTO company;
    private AreaDTO area;
    private Boolean historyUpdateSuccessful;
    private TicketStatusDTO ticketStatus;
    /**
     * Starts as an empty list, so it stays empty rather than null when the JSON has no
     * ticketDetails key. This holds because Gson keeps field initialisers when it builds the
     * object through the no-argument constructor.
     */
    private List<TicketDetailDTO> ticketDetails = new LinkedList<>();
    private OnStreetDataDTO onStreetData;
    private UserDTO user;
    private EventDataDTO eventData;

    private Boolean canBeExtended;

    private boolean payWithJP;
    private Boolean hasLprManagement;

    private PaymentInfoDTO paymentInfo;
    private List<String> licensePlates;
    private Map<String, Object> additionalBookingData;
    private JPBoxBookingInfoDTO jpBoxBookingInfo;

    public String getIdentifier() {
        return identifier;
    }

    public String getQrReference() {
        return qrReference;
    }

    public String getJWTicketId() {
        return jwTicketId;
    }

    public String getReference() {
        return reference;
    }

    public Type getType() {
        return type;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public int getPlaces() {
        return places;
    }

    public boolean getRestorable() {
        return restorable;
    }

    public ParkingDTO getCompany() {
        return company;
    }

    public AreaDTO getArea() {
        return area;
    }

    public Boolean getHistoryUpdateSuccessful() {
        return historyUpdateSuccessful;
    }

    public TicketStatusDTO getTicketStatus() {
        return ticketStatus;
    }

    /**
     * Returns the list itself, so adding or removing entries changes this object.
     */
    public List<TicketDetailDTO> getTicketDetails() {
        return ticketDetails;
    }

    public OnStreetDataDTO getOnStreetData() {
        return onStreetData;
    }

    public UserDTO getUser() {
        return user;
    }

    public EventDataDTO getEventData() {
        return eventData;
    }

    public Boolean getCanBeExtended() {
        return canBeExtended;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public boolean isPayWithJP() {
        return payWithJP;
    }

    public PaymentInfoDTO getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * When no list was read, each call returns a new empty ArrayList that is not stored, so items
     * added to it are lost. A list that was read is returned itself.
     */
    public List<String> getLicensePlates() {
        if (this.licensePlates != null) {
            return this.licensePlates;
        } else {
            return new ArrayList<>();
        }
    }

    public boolean isHasLprManagement() {
        // Unboxes, treating null as false. For example, JSON without hasLprManagement gives false.
        return this.hasLprManagement != null ? hasLprManagement : false;
    }

    public Map<String, Object> getAdditionalBookingData() {
        return additionalBookingData;
    }

    public JPBoxBookingInfoDTO getJpBoxBookingInfo() {
        return jpBoxBookingInfo;
    }

    public enum Type {
        TRANSIENT_CARD,
        BOOKING,
        ON_STREET
    }

    public enum MediaType {
        BLE_PASS,
        BARCODE,
        MAGNETIC,
        JUNGLE_PASS,
        LICENSE_PLATE,
        QRCODE,
        TELEPASS_ID
    }
}
