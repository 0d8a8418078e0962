/*
 * Extends the generic Error base with a required name drawn from the nested Name enum. validate()
 * starts from the base class's result and adds a check that name is present. build() throws
 * ValidationException when any base or name check fails. The builder passes its own type to
 * Error.Builder and overrides getThis(), so name() can return the concrete builder.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ServiceError extends Error<ServiceError> {
    @Expose
    @SerializedName("name")
    private ServiceError.Name name;

    /**
     * The base errors are collected first, then the name check is added to the same object, so a
     * missing name and a failing base field are reported together. Only null is rejected, so
     * Name_UNKNOWN passes.
     */
    public ValidationError validate() {
        ValidationError errors = super.validate();
        if (getName() == null) {
            errors.addError("ServiceError: missing required property name");
        }
        return errors;
    }

    public static ServiceError.Builder builder() {
        return new ServiceError.Builder();
    }

    public static ServiceError.Builder builder(ServiceError serviceError) {
        return new ServiceError.Builder(serviceError);
    }

    private ServiceError() {
    }

    /**
     * super(builder) fills the base fields before name is copied from the same builder.
     */
    private ServiceError(ServiceError.Builder builder) {
        super(builder);
        name = builder.name;
    }

    public ServiceError.Name getName() {
        return this.name;
    }

    public ServiceError.Name getName(boolean ignoreEmpty) {
        return this.name;
    }

    public void setName(ServiceError.Name name) {
        this.name = name;
    }

    public static class Builder extends Error.Builder<ServiceError.Builder> {

        private ServiceError.Name name;

        public Builder() {
        }

        /**
         * Copies the base fields through the base builder's copy constructor, then takes the name
         * from the source's getter.
         */
        public Builder(ServiceError serviceError) {
            super(serviceError);
            name = serviceError.getName();
        }

        public ServiceError.Builder name(ServiceError.Name name) {
            this.name = name;
            return getThis();
        }

        public ServiceError.Name getName() {
            return this.name;
        }

        public ServiceError build() throws ValidationException {
            ServiceError serviceError = new ServiceError(this);
            ValidationError validationError = serviceError.validate();
            if (validationError.hasErrors()) {
                throw new ValidationException("ServiceError did not validate", validationError);
            }
            return serviceError;
        }

        /**
         * Returns this builder as its concrete type; name() uses it for its return value.
         */
        protected ServiceError.Builder getThis() {
            return this;
        }
    }

    /**
     * Here the Java names differ from the wire strings. For example, DOWNSTREAM_FAILURE is sent
     * and parsed as "downstream-failure", and toString() and value() give that wire form.
     */
    public static enum Name {

        // @formatter:off
        @SerializedName("Name_UNKNOWN") Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("timeout") TIMEOUT("timeout"),
        @SerializedName("unauthorized") UNAUTHORIZED("unauthorized"),
        @SerializedName("downstream-failure") DOWNSTREAM_FAILURE("downstream-failure"),
        @SerializedName("other") OTHER("other");
        // @formatter:on

        private final String value;
        /**
         * Keyed by wire string, so lookups must use the lowercase, hyphenated forms such as
         * "timeout".
         */
        private static final Map<String, ServiceError.Name> CONSTANTS = new HashMap<String, ServiceError.Name>();

        static {
            for (ServiceError.Name enumConstant : ServiceError.Name.values()) {
                CONSTANTS.put(enumConstant.value, enumConstant);
            }
        }

        Name(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Matches wire strings only: fromValue("downstream-failure") gives DOWNSTREAM_FAILURE,
         * while fromValue("DOWNSTREAM_FAILURE") gives Name_UNKNOWN; null or "" throws.
         */
        public static ServiceError.Name fromValue(String value) {
            ServiceError.Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }
}
