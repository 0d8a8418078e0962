/*
 * Holds the fields of a user-edit request, built through the nested Builder and sent as the body
 * of UserEndPoints.editUser. Each Builder setter stores one value and returns the same Builder for
 * chaining. build passes the Builder to the private constructor, which copies every field, so
 * fields never set stay null. setValueByName writes a Builder field given its declared name as a
 * string. ReceiptMailConfiguration and Schedulation describe the receipt-mail option, and
 * Schedulation supplies the text stored in the configuration.
 */
package com.brivemex.sdk.api.services.user.request;

import com.brivemex.sdk.api.services.authentication.request.AgreementRequest;

import java.lang.reflect.Field;
import java.util.List;

public class EditUser {

    private String username;
    private String name;
    private String surname;
    private String firstName;
    private String lastName;
    private String email;
    private List<String> otherEmails;
    private String role;

    private AgreementRequest agreement;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private String address;
    private String city;
    private String zipCode;
    private String country;
    private String currency;
    private String language;
    private ReceiptMailConfiguration receiptMailConfiguration;
    private String pIva;
    private String rsa;
    private String SDI;

    private String street;
    private String civicNumber;
    private String prov;
    private Boolean directFaacClient;
    private String distanceUnit;

    /**
     * Private, so an EditUser only comes from Builder.build. The copy is shallow: the otherEmails
     * list and the agreement and receipt configuration objects are shared with the Builder, so
     * changing them after build changes this request too.
     */
    private EditUser(Builder builder) {
        username = builder.username;
        name = builder.name;
        surname = builder.surname;
        firstName = builder.firstName;
        lastName = builder.lastName;
        email = builder.email;
        otherEmails = builder.otherEmails;
        role = builder.role;
        agreement = builder.agreement;
        oldPassword = builder.oldPassword;
        newPassword = builder.newPassword;
        confirmPassword = builder.confirmPassword;
        address = builder.address;
        city = builder.city;
        zipCode = builder.zipCode;
        country = builder.country;
        currency = builder.currency;
        language = builder.language;
        receiptMailConfiguration = builder.receiptMailConfiguration;
        pIva = builder.pIva;
        rsa = builder.rsa;
        SDI = builder.SDI;
        street = builder.street;
        civicNumber = builder.civicNumber;
        prov = builder.prov;
        directFaacClient = builder.directFaacClient;
        distanceUnit = builder.distanceUnit;
    }

    /**
     * The only getter on the class; the other fields have no accessors here.
     */
    public AgreementRequest getAgreement() {
        return agreement;
    }

    /**
     * Builder.receiptMailConfiguration writes the private enabled and schedulation fields
     * directly, which nested-class access allows. From outside, only enabled has a setter.
     */
    public static final class ReceiptMailConfiguration {
        private boolean enabled;
        private String schedulation;

        public boolean isEnabled() {
            return enabled;
        }

        public String getSchedulation() {
            return schedulation;
        }

        public void setEnabled(boolean enabled){
            this.enabled = enabled;
        }
    }

    /**
     * Each constant maps to the text stored in ReceiptMailConfiguration.schedulation; for example,
     * WEEKLY gives weekly.
     */
    public enum Schedulation {
        EVERY_PAYMENT("everyPayment"),
        WEEKLY("weekly"),
        MONTHLY("monthly");

        private String schedulation;

        Schedulation(String schedulation) {
            this.schedulation = schedulation;
        }

        public String getSchedulation() {
            return schedulation;
        }
    }


    /**
     * Mirrors the EditUser fields one to one. A new field must be added here and copied in the
     * private constructor, or build will not carry it.
     */
    public static final class Builder {
        private String username;
        private String name;
        private String surname;
        private String firstName;
        private String lastName;
        private String email;
        private List<String> otherEmails;
        private String role;
        private AgreementRequest agreement;
        private String oldPassword;
        private String newPassword;
        private String confirmPassword;
        private String address;
        private String city;
        private String zipCode;
        private String country;
        private String currency;
        private String language;
        private ReceiptMailConfiguration receiptMailConfiguration;
        private String pIva;
        private String rsa;
        private String SDI;
        private String street;
        private String civicNumber;
        private String prov;
        private Boolean directFaacClient;
        private String distanceUnit;

        /**
         * Looks the name up among fields declared on Builder itself, case-sensitively, so names
         * must match exactly, for example SDI or pIva. An unknown name or access failure only
         * prints the stack trace and leaves the Builder unchanged. A value of the wrong type, such
         * as an Integer for zipCode, makes Field.set throw an uncaught IllegalArgumentException. A
         * null value clears the field.
         */
        public void setValueByName(String fieldName, Object value) {
            try {
                Field field = getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(this, value);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public Builder username(String val) {
            username = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder language(String val) {
            language = val;
            return this;
        }

        public Builder surname(String val) {
            surname = val;
            return this;
        }

        public Builder oldPassword(String val) {
            oldPassword = val;
            return this;
        }

        public Builder newPassword(String val) {
            newPassword = val;
            return this;
        }

        public Builder confirmPassword(String val) {
            confirmPassword = val;
            return this;
        }

        public Builder address(String val) {
            address = val;
            return this;
        }

        public Builder city(String val) {
            city = val;
            return this;
        }

        public Builder zipCode(String val) {
            zipCode = val;
            return this;
        }

        public Builder country(String val) {
            country = val;
            return this;
        }

        public Builder agreement(AgreementRequest val) {
            agreement = val;
            return this;
        }

        /**
         * Each call creates a fresh configuration and replaces any earlier one. A null
         * schedulation throws NullPointerException at getSchedulation. Example: (true, MONTHLY)
         * stores enabled true and schedulation monthly.
         */
        public Builder receiptMailConfiguration(boolean enabled, Schedulation schedulation) {
            ReceiptMailConfiguration configuration = new ReceiptMailConfiguration();
            configuration.enabled = enabled;
            this.receiptMailConfiguration = configuration;
            configuration.schedulation = schedulation.getSchedulation();
            return this;
        }

        public Builder currency(String val) {
            currency = val;
            return this;
        }

        public Builder pIva(String val) {
            pIva = val;
            return this;
        }

        public Builder rsa(String val) {
            rsa = val;
            return this;
        }

        public Builder SDI(String val) {
            SDI = val;
            return this;
        }

        public Builder street(String val) {
            street = val;
            return this;
        }

        public Builder civicNumber(String val) {
            civicNumber = val;
            return this;
        }

        public Builder prov(String val) {
            prov = val;
            return this;
        }

        /**
         * Boxed, so null leaves the flag unset rather than false.
         */
        public Builder directFaacClient(Boolean directFaacClientValue) {
            directFaacClient = directFaacClientValue;
            return this;
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        /**
         * Keeps the caller's list itself, not a copy.
         */
        public Builder otherEmails(List<String> val) {
            otherEmails = val;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder role(String role) {
            this.role = role;
            return this;
        }

        public Builder distanceUnit(String distanceUnit){
            this.distanceUnit = distanceUnit;
            return this;
        }

        /**
         * May be called more than once. Each call makes a new EditUser from the Builder's current
         * values, sharing the same referenced objects.
         */
        public EditUser build() {
            return new EditUser(this);
        }
    }
}
