/*
 * Assembles an access point payload through a fluent Builder whose setters only store values;
 * build() hands the Builder to the private constructor, which copies each value into the request.
 * Address data arrives as a separate AddressInformationRequest and is copied field by field into
 * the inherited address fields instead of being kept as a reference. Three identifiers, deviceId,
 * siteId and placeId, are each written to two fields, so both keys carry the same value. No setter
 * validates or rejects input, so anything left unset stays null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint;

import com.brivemex.sdk.api.common.addressinformation.request.AddressInformationRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.RemoteControlSettingsDTO;
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO;

/**
 * Instances can only come from Builder.build(), because the constructor is private; after that,
 * only the inherited address setters can change a request.
 */
public class AccessPointRequest extends AddressInformationRequest {

    private String id;

    private String name;

    /**
     * Boxed, so a request whose Builder never called isSmart carries null, which is different from
     * false.
     */
    private Boolean isSmart;

    private AccessPointDTO.Manufacturer brand;

    private String deviceId;

    private String device; // Mirrors deviceId

    private String accessId;

    private Integer accessIdx;

    private String boardType;

    private AccessPointDTO.Category category;

    private String configuration;

    private String firmware;

    private String hardware;

    private String mobileId;

    private String type;

    private String otherType;

    private String installationDate;

    private String siteId;

    private String site; // Mirrors siteId

    private String placeId;

    private String place; // Mirrors placeId

    private RemoteControlSettingsDTO remoteControlSettings;

    /**
     * Holds the same array reference that was passed to the Builder, so changes made to that array
     * after build() show up in this request.
     */
    private InterventionDTO.ComponentDTO[] components;

    private AccessPointDTO.Typology typology;

    private String nonSmartType;

    /**
     * Reads the Builder's fields once, so changing or reusing the Builder after build() does not
     * alter this request, apart from objects and arrays it shares by reference.
     */
    private AccessPointRequest(Builder builder) {
        id = builder.id;
        name = builder.name;
        isSmart = builder.isSmart;
        brand = builder.brand;
        deviceId = builder.deviceId;
        // Filled from builder.deviceId because the Builder has no device setter; deviceId("abc")
        // therefore yields device "abc" as well.
        device = builder.deviceId;
        // Copying each value through the getters means later edits to the caller's
        // AddressInformationRequest do not reach this request.
        if (builder.addressInformationRequest != null) {
            setLatitude(builder.addressInformationRequest.getLatitude());
            setLongitude(builder.addressInformationRequest.getLongitude());
            setAddressCountry(builder.addressInformationRequest.getAddressCountry());
            setCity(builder.addressInformationRequest.getCity());
            setStreet(builder.addressInformationRequest.getStreet());
            setCivicNumber(builder.addressInformationRequest.getCivicNumber());
            setZipCode(builder.addressInformationRequest.getZipCode());
            // The caller's address string is copied as it is, before the refresh call below runs.
            setAddressString(builder.addressInformationRequest.getAddressString());
        } else {
            // With no address input, the address string is set to null explicitly, and the other
            // address fields keep their initial values.
            setAddressString(null);
        }
        // Runs after either branch, so it sees the address fields as they stand once copying or
        // clearing has finished.
        refreshAddressStringIfNecessary();
        accessId = builder.accessId;
        accessIdx = builder.accessIdx;
        boardType = builder.boardType;
        category = builder.category;
        configuration = builder.configuration;
        firmware = builder.firmware;
        hardware = builder.hardware;
        mobileId = builder.mobileId;
        type = builder.type;
        otherType = builder.otherType;
        installationDate = builder.installationDate;
        siteId = builder.siteId;
        // site and place are filled from siteId and placeId in the same way as device, since the
        // Builder has no separate setters for them.
        site = builder.siteId;
        placeId = builder.placeId;
        place = builder.placeId;
        remoteControlSettings = builder.remoteControlSettings;
        components = builder.components;
        typology = builder.typology;
        nonSmartType = builder.nonSmartType;
    }

    /**
     * Every setter returns this same Builder, so calls can chain, and calling a setter twice keeps
     * the last value. Nothing is checked, either here or in build().
     */
    public static final class Builder {

        private String id;
        private String name;
        private AccessPointDTO.Manufacturer brand;
        private String deviceId;
        private Boolean isSmart;
        private String accessId;
        /**
         * Kept as a reference only until build(), where its values are copied out one by one.
         */
        private AddressInformationRequest addressInformationRequest;
        private Integer accessIdx;
        private String boardType;
        private AccessPointDTO.Category category;
        private String configuration;
        private String firmware;
        private String hardware;
        private String mobileId;
        private String type;
        private String otherType;
        private String installationDate;
        private String siteId;
        private String placeId;
        private RemoteControlSettingsDTO remoteControlSettings;
        private InterventionDTO.ComponentDTO[] components;
        private AccessPointDTO.Typology typology;
        private String nonSmartType;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder brand(AccessPointDTO.Manufacturer brand) {
            this.brand = brand;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder isSmart(Boolean isSmart) {
            this.isSmart = isSmart;
            return this;
        }

        /**
         * Unlike the other setters, this one has a set prefix; passing null sends the constructor
         * into the branch that clears the address string.
         */
        public Builder setAddressInformationRequest(AddressInformationRequest addressInformationRequest) {
            this.addressInformationRequest = addressInformationRequest;
            return this;
        }

        public Builder accessId(String accessId) {
            this.accessId = accessId;
            return this;
        }

        public Builder accessIdx(Integer accessIdx) {
            this.accessIdx = accessIdx;
            return this;
        }

        public Builder boardType(String boardType) {
            this.boardType = boardType;
            return this;
        }

        public Builder category(AccessPointDTO.Category category) {
            this.category = category;
            return this;
        }

        public Builder configuration(String configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder firmware(String firmware) {
            this.firmware = firmware;
            return this;
        }

        public Builder hardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        public Builder mobileId(String mobileId) {
            this.mobileId = mobileId;
            return this;
        }

        public Builder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder placeId(String placeId) {
            this.placeId = placeId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder otherType(String otherType) {
            this.otherType = otherType;
            return this;
        }

        public Builder installationDate(String installationDate) {
            this.installationDate = installationDate;
            return this;
        }

        public Builder remoteControlSettings(RemoteControlSettingsDTO remoteControlSettings) {
            this.remoteControlSettings = remoteControlSettings;
            return this;
        }

        public Builder components(InterventionDTO.ComponentDTO[] components) {
            this.components = components;
            return this;
        }

        public Builder typology(AccessPointDTO.Typology typology) {
            this.typology = typology;
            return this;
        }

        public Builder nonSmartType(String nonSmartType) {
            this.nonSmartType = nonSmartType;
            return this;
        }

        /**
         * Can be called with no setters used, which gives a request whose own fields are all null.
         */
        public AccessPointRequest build() {
            return new AccessPointRequest(this);
        }
    }
}
