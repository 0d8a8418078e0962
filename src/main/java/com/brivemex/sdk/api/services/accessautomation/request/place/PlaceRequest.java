/*
 * Builds a place request that also carries an address by extending AddressInformationRequest. The
 * Builder stores the id, name, type, background image URL, access point ids and an optional
 * separate AddressInformationRequest. build() passes the builder to the private constructor, which
 * copies the place's own fields, then copies the eight address values through the inherited
 * setters, and finally calls refreshAddressStringIfNecessary(). When the builder has no address,
 * the inherited fields keep their defaults.
 */
package com.brivemex.sdk.api.services.accessautomation.request.place;

import com.brivemex.sdk.api.common.addressinformation.request.AddressInformationRequest;

import java.util.List;

/**
 * A place to create or update, with its address and the access points in it.
 */
public class PlaceRequest extends AddressInformationRequest {

    private String id;
    private String name;
    private List<String> accessPoints;
    private String type;
    private String backgroundImageUrl;

    private PlaceRequest(Builder builder) {
        id = builder.id;
        name = builder.name;
        // The list reference is kept, not copied, so the caller's list and this request share the
        // same list.
        accessPoints = builder.accessPoints;
        type = builder.type;
        backgroundImageUrl = builder.backgroundImageUrl;
        // The address is copied at build time, as AccessPointRequest does.
        if (builder.addressInformationRequest != null) {
            // Each value is read from the builder's address object and written into this
            // instance's own fields. Calling setters on that object after build() does not change
            // the built place.
            setLatitude(builder.addressInformationRequest.getLatitude());
            setLongitude(builder.addressInformationRequest.getLongitude());
            setAddressCountry(builder.addressInformationRequest.getAddressCountry());
            setCity(builder.addressInformationRequest.getCity());
            setStreet(builder.addressInformationRequest.getStreet());
            setCivicNumber(builder.addressInformationRequest.getCivicNumber());
            setZipCode(builder.addressInformationRequest.getZipCode());
            setAddressString(builder.addressInformationRequest.getAddressString());
        }
        // Runs after the copy so it sees the final address values, and it also runs when no
        // address was given. What it changes is decided in the parent class.
        refreshAddressStringIfNecessary();
    }

    public static final class Builder {
        private String id;
        private String name;
        private AddressInformationRequest addressInformationRequest;
        private List<String> accessPoints;
        private String type;
        private String backgroundImageUrl;

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        /**
         * Unlike the other builder methods, this one has a set prefix. The object is only read at
         * build time, so calling this again before build() replaces it.
         */
        public Builder setAddressInformationRequest(AddressInformationRequest val) {
            addressInformationRequest = val;
            return this;
        }

        public Builder accessPoints(List<String> val) {
            accessPoints = val;
            return this;
        }

        public Builder type(String val) {
            type = val;
            return this;
        }

        public Builder backgroundImageUrl(String val) {
            backgroundImageUrl = val;
            return this;
        }

        public PlaceRequest build() {
            return new PlaceRequest(this);
        }
    }
}
