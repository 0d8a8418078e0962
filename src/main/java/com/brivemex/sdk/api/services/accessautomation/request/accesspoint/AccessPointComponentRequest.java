/*
 * Immutable request body for a component, built step by step through the nested Builder. Each
 * setter on the Builder stores one value and returns the Builder, so calls can be chained. build()
 * then copies every field into a new request through the private constructor. Every field starts
 * as null, and any setter that is never called leaves its field null. The request exposes a getter
 * for recognizedComponentTypeId only.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint;

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO;

import java.util.ArrayList;

/**
 * A component to add to or update on an access point or device, with its warranty documents.
 * Unset fields are left out of the request.
 */
public class AccessPointComponentRequest {

    /**
     * id identifies an existing component; it is simply left null when no setter call provides it.
     */
    private String id;
    private String recognizedComponentTypeId;
    private String lastUnrecognizedCode;
    private String serialNumber;
    private String model;
    private String brand;
    /**
     * The type comes from the enum in AccessPointComponentDTO, so only the values that enum
     * declares can be set.
     */
    private AccessPointComponentDTO.Type type;
    /**
     * Boolean is boxed, so null (never set) can be told apart from an explicit false.
     */
    private Boolean isActive;
    private String faacWarranty;
    private Boolean buyFromFaac;
    private String supplier;
    private String buyFiscalDocumentNumber;
    /**
     * Dates are plain strings, and no format is checked when they are set or built.
     */
    private String buyFiscalDocumentDate;
    /**
     * The lists of picture references are held by reference, not copied.
     */
    private ArrayList<String> buyFiscalDocumentPicture;
    private String sellFiscalDocumentNumber;
    private String sellFiscalDocumentDate;
    private ArrayList<String> sellFiscalDocumentPicture;
    /**
     * componentIds holds the ids of other components as a list of strings.
     */
    private ArrayList<String> componentIds;

    /**
     * Fields are copied one by one from the Builder. The lists are assigned by reference, so
     * changing a list after build() also changes the built request, and several requests built
     * from one Builder share the same lists.
     */
    private AccessPointComponentRequest(Builder builder) {
        id = builder.id;
        recognizedComponentTypeId = builder.recognizedComponentTypeId;
        lastUnrecognizedCode = builder.lastUnrecognizedCode;
        serialNumber = builder.serialNumber;
        model = builder.model;
        brand = builder.brand;
        type = builder.type;
        isActive = builder.isActive;
        faacWarranty = builder.faacWarranty;
        buyFromFaac = builder.buyFromFaac;
        supplier = builder.supplier;
        buyFiscalDocumentNumber = builder.buyFiscalDocumentNumber;
        buyFiscalDocumentDate = builder.buyFiscalDocumentDate;
        buyFiscalDocumentPicture = builder.buyFiscalDocumentPicture;
        sellFiscalDocumentNumber = builder.sellFiscalDocumentNumber;
        sellFiscalDocumentDate = builder.sellFiscalDocumentDate;
        sellFiscalDocumentPicture = builder.sellFiscalDocumentPicture;
        componentIds = builder.componentIds;
    }

    /**
     * This is the only accessor; none of the other fields has a getter.
     */
    public String getRecognizedComponentTypeId() {
        return recognizedComponentTypeId;
    }

    /**
     * The Builder has no required fields and no checks, so build() succeeds even when every field
     * is null.
     */
    public static final class Builder {
        private String id;
        private String recognizedComponentTypeId;
        private String lastUnrecognizedCode;
        private String serialNumber;
        private String model;
        private String brand;
        private AccessPointComponentDTO.Type type;
        private Boolean isActive;
        private String faacWarranty;
        private Boolean buyFromFaac;
        private String supplier;
        private String buyFiscalDocumentNumber;
        private String buyFiscalDocumentDate;
        private ArrayList<String> buyFiscalDocumentPicture;
        private String sellFiscalDocumentNumber;
        private String sellFiscalDocumentDate;
        private ArrayList<String> sellFiscalDocumentPicture;
        private ArrayList<String> componentIds;

        public Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder recognizedComponentTypeId(String val) {
            recognizedComponentTypeId = val;
            return this;
        }

        public Builder lastUnrecognizedCode(String val) {
            lastUnrecognizedCode = val;
            return this;
        }

        public Builder serialNumber(String val) {
            serialNumber = val;
            return this;
        }

        public Builder model(String val) {
            model = val;
            return this;
        }

        public Builder brand(String val) {
            brand = val;
            return this;
        }

        public Builder type(AccessPointComponentDTO.Type val) {
            type = val;
            return this;
        }

        public Builder isActive(Boolean val) {
            isActive = val;
            return this;
        }

        public Builder faacWarranty(String val) {
            faacWarranty = val;
            return this;
        }

        public Builder buyFromFaac(Boolean val) {
            buyFromFaac = val;
            return this;
        }

        public Builder supplier(String val) {
            supplier = val;
            return this;
        }

        public Builder buyFiscalDocumentNumber(String val) {
            buyFiscalDocumentNumber = val;
            return this;
        }

        public Builder buyFiscalDocumentDate(String val) {
            buyFiscalDocumentDate = val;
            return this;
        }

        /**
         * The list passed in is stored as is; passing null clears any list set before.
         */
        public Builder buyFiscalDocumentPicture(ArrayList<String> val) {
            buyFiscalDocumentPicture = val;
            return this;
        }

        public Builder sellFiscalDocumentNumber(String val) {
            sellFiscalDocumentNumber = val;
            return this;
        }

        public Builder sellFiscalDocumentDate(String val) {
            sellFiscalDocumentDate = val;
            return this;
        }

        public Builder sellFiscalDocumentPicture(ArrayList<String> val) {
            sellFiscalDocumentPicture = val;
            return this;
        }

        public Builder componentIds(ArrayList<String> val) {
            componentIds = val;
            return this;
        }

        /**
         * Each call returns a new request. A Builder can be reused or changed afterwards, but
         * requests already built keep their scalar values.
         */
        public AccessPointComponentRequest build() {
            return new AccessPointComponentRequest(this);
        }
    }
}
