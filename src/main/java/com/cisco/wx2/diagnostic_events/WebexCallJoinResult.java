/*
 * Models the outcome of a call join as a result type with an optional failure category, optional
 * join timing data of type JMT and a required name, each mapped to a JSON key through Gson
 * annotations. Instances come from the nested Builder. Its build step constructs the object and
 * then runs validate. validate folds in the base class's checks, the nested JMT's checks and the
 * required-name check, and build throws ValidationException if any error was collected. Setters
 * let a built object change later without validating again. Two enums hold the wire strings for
 * the name and the failure type and find constants by string through a static map filled at class
 * load.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class WebexCallJoinResult extends WebexResultType<WebexCallJoinResult> {

    /**
     * Optional, so a null failure type adds no error in validate.
     */
    @SerializedName("failureType")
    @Expose
    private FailureType failureType;
    /**
     * Optional nested timing record; when present, its own validate errors are merged into this
     * object's error collection.
     */
    @SerializedName("joinTimes")
    @Expose
    private JMT joinTimes;
    /**
     * 
     * (Required)
     * 
     */
    @SerializedName("name")
    @Expose
    private Name name;

    @Override
    public ValidationError validate() {
        // Starts from the base class's error collection, so base-level problems and the checks
        // below are reported in one ValidationError.
        ValidationError error = super.validate();
        if(getFailureType() != null) {
        }
        // Nested errors are added to the collection rather than replacing it, so a bad joinTimes
        // and a missing name are both reported.
        if(getJoinTimes() != null) {
            error.addValidationErrors(getJoinTimes().validate());
        }
        // Name is the only field this class enforces; a null name adds one error message, and that
        // makes Builder.build throw.
        if(getName() == null) {
            error.addError("WebexCallJoinResult: missing required property name");
        }
        // The error object is returned even when nothing was added; callers such as Builder.build
        // decide by calling hasErrors.
        return error;
    }

    /**
     * Starts an empty builder; name must be set before build, or validation fails.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder from an existing object; the Builder copy constructor below shows how each
     * field is carried over.
     */
    public static Builder builder(WebexCallJoinResult input) {
        return new Builder(input);
    }

    /**
     * Private, so code outside the class creates instances only through Builder; Gson can still
     * reach it by reflection when deserializing.
     */
    private WebexCallJoinResult() {
        super();
    }

    /**
     * Takes the builder's fields by reference and checks nothing; build runs validate afterwards.
     */
    private WebexCallJoinResult(Builder builder) {
        super(builder);
        this.failureType= builder.failureType;
        this.joinTimes= builder.joinTimes;
        this.name= builder.name;
    }

    public FailureType getFailureType() {
        return failureType;
    }

    public FailureType getFailureType(boolean includeDefault) {
            return failureType;
    }

    public void setFailureType(FailureType failureType) {
        this.failureType = failureType;
    }

    public JMT getJoinTimes() {
        return joinTimes;
    }

    public JMT getJoinTimes(boolean includeDefault) {
            return joinTimes;
    }

    public void setJoinTimes(JMT joinTimes) {
        this.joinTimes = joinTimes;
    }

    /**
     * 
     * (Required)
     * 
     * @return
     *     The name
     */
    public Name getName() {
        return name;
    }

    public Name getName(boolean includeDefault) {
            return name;
    }

    /**
     * 
     * (Required)
     * 
     * @param name
     *     The name
     */
    public void setName(Name name) {
        this.name = name;
    }

    /**
     * Result names; Gson writes the SerializedName string, and value holds the same string for
     * toString and lookup.
     */
    public enum Name {

        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("join.result")
        JOIN_RESULT("join.result");
        private final String value;
        /**
         * Keyed by wire string and filled once in the static block below, so fromValue does a hash
         * lookup instead of scanning values().
         */
        private final static Map<String, Name> CONSTANTS = new HashMap<String, Name>();

        static {
            // Enum constants are created before this static block runs, so every constant is
            // present here; two constants with the same wire string would leave only the later one
            // in the map.
            for (Name c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Name(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, e.g. JOIN_RESULT prints as
         * join.result.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * An exact wire-string match returns the constant; any other input, null included, ends in
         * IllegalArgumentException carrying that input.
         */
        public static Name fromValue(String value) {
            Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if(value != null && !value.isEmpty()) {
                    CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Failure categories, written by Gson as their SerializedName strings and mapped back from
     * strings by fromValue.
     */
    public enum FailureType {

        @SerializedName("FailureType_UNKNOWN")
        FailureType_UNKNOWN("FailureType_UNKNOWN"),
        @SerializedName("cb.join.failure")
        CB_JOIN_FAILURE("cb.join.failure"),
        @SerializedName("client.cancel.disclaimer")
        CLIENT_CANCEL_DISCLAIMER("client.cancel.disclaimer"),
        @SerializedName("client.cancel.join")
        CLIENT_CANCEL_JOIN("client.cancel.join"),
        @SerializedName("client.cancel.login")
        CLIENT_CANCEL_LOGIN("client.cancel.login"),
        @SerializedName("client.disclaimer.denied")
        CLIENT_DISCLAIMER_DENIED("client.disclaimer.denied"),
        @SerializedName("client.login.unauthorized")
        CLIENT_LOGIN_UNAUTHORIZED("client.login.unauthorized"),
        @SerializedName("client.meeting.docshow.response.error")
        CLIENT_MEETING_DOCSHOW_RESPONSE_ERROR("client.meeting.docshow.response.error"),
        @SerializedName("client.meeting.join.failed")
        CLIENT_MEETING_JOIN_FAILED("client.meeting.join.failed"),
        @SerializedName("client.meeting.gpcparameter.respnse.error")
        CLIENT_MEETING_GPCPARAMETER_RESPNSE_ERROR("client.meeting.gpcparameter.respnse.error"),
        @SerializedName("client.meeting.launch.error")
        CLIENT_MEETING_LAUNCH_ERROR("client.meeting.launch.error"),
        @SerializedName("client.meeting.run.plugin-extension.error")
        CLIENT_MEETING_RUN_PLUGIN_EXTENSION_ERROR("client.meeting.run.plugin-extension.error"),
        @SerializedName("client.ping.request.error")
        CLIENT_PING_REQUEST_ERROR("client.ping.request.error"),
        @SerializedName("page.cancel.join")
        PAGE_CANCEL_JOIN("page.cancel.join"),
        @SerializedName("failed.to.compute.docshow")
        FAILED_TO_COMPUTE_DOCSHOW("failed.to.compute.docshow"),
        @SerializedName("failed.to.get.docshow")
        FAILED_TO_GET_DOCSHOW("failed.to.get.docshow"),
        @SerializedName("failed.to.launch.atmgr")
        FAILED_TO_LAUNCH_ATMGR("failed.to.launch.atmgr"),
        @SerializedName("gpc.validation.failed")
        GPC_VALIDATION_FAILED("gpc.validation.failed"),
        @SerializedName("gpc.download.failed")
        GPC_DOWNLOAD_FAILED("gpc.download.failed"),
        @SerializedName("thinclient.launched")
        THINCLIENT_LAUNCHED("thinclient.launched"),
        @SerializedName("meeting.validation.failure")
        MEETING_VALIDATION_FAILURE("meeting.validation.failure"),
        @SerializedName("missing.cb.join.response")
        MISSING_CB_JOIN_RESPONSE("missing.cb.join.response"),
        @SerializedName("missing.client.call.initiated")
        MISSING_CLIENT_CALL_INITIATED("missing.client.call.initiated"),
        @SerializedName("missing.client.download.tfs")
        MISSING_CLIENT_DOWNLOAD_TFS("missing.client.download.tfs"),
        @SerializedName("missing.client.join.request")
        MISSING_CLIENT_JOIN_REQUEST("missing.client.join.request"),
        @SerializedName("missing.client.meeting.clickjoin")
        MISSING_CLIENT_MEETING_CLICKJOIN("missing.client.meeting.clickjoin"),
        @SerializedName("missing.client.meeting.docshow.response")
        MISSING_CLIENT_MEETING_DOCSHOW_RESPONSE("missing.client.meeting.docshow.response"),
        @SerializedName("missing.client.meeting.gpcparameter.response")
        MISSING_CLIENT_MEETING_GPCPARAMETER_RESPONSE("missing.client.meeting.gpcparameter.response"),
        @SerializedName("missing.client.meeting.joined")
        MISSING_CLIENT_MEETING_JOINED("missing.client.meeting.joined"),
        @SerializedName("missing.client.meeting.launched")
        MISSING_CLIENT_MEETING_LAUNCHED("missing.client.meeting.launched"),
        @SerializedName("missing.client.meeting.login_window.clicked")
        MISSING_CLIENT_MEETING_LOGIN_WINDOW_CLICKED("missing.client.meeting.login_window.clicked"),
        @SerializedName("missing.client.meeting.pluginextension.started")
        MISSING_CLIENT_MEETING_PLUGINEXTENSION_STARTED("missing.client.meeting.pluginextension.started"),
        @SerializedName("missing.client.meeting.start.launch")
        MISSING_CLIENT_MEETING_START_LAUNCH("missing.client.meeting.start.launch"),
        @SerializedName("missing.client.meeting.validated")
        MISSING_CLIENT_MEETING_VALIDATED("missing.client.meeting.validated"),
        @SerializedName("missing.client.ping.request")
        MISSING_CLIENT_PING_REQUEST("missing.client.ping.request"),
        @SerializedName("missing.client.ping.response")
        MISSING_CLIENT_PING_RESPONSE("missing.client.ping.response"),
        @SerializedName("missing.data.prepared")
        MISSING_DATA_PREPARED("missing.data.prepared"),
        @SerializedName("missing.initiated.event")
        MISSING_INITIATED_EVENT("missing.initiated.event"),
        @SerializedName("missing.meeting.testing.plugin")
        MISSING_MEETING_TESTING_PLUGIN("missing.meeting.testing.plugin"),
        @SerializedName("missing.meeting.validated")
        MISSING_MEETING_VALIDATED("missing.meeting.validated"),
        @SerializedName("missing.page.loading")
        MISSING_PAGE_LOADING("missing.page.loading"),
        @SerializedName("missing.plugin.started")
        MISSING_PLUGIN_STARTED("missing.plugin.started"),
        @SerializedName("missing.plugin.test.result")
        MISSING_PLUGIN_TEST_RESULT("missing.plugin.test.result"),
        @SerializedName("missing.run.plugin")
        MISSING_RUN_PLUGIN("missing.run.plugin"),
        @SerializedName("missing.user.run.tfs")
        MISSING_USER_RUN_TFS("missing.user.run.tfs"),
        @SerializedName("missing.user.run.urlprotocol")
        MISSING_USER_RUN_URLPROTOCOL("missing.user.run.urlprotocol"),
        @SerializedName("missing.server.meeting.initiated")
        MISSING_SERVER_MEETING_INITIATED("missing.server.meeting.initiated"),
        @SerializedName("ping.response.error")
        PING_RESPONSE_ERROR("ping.response.error"),
        @SerializedName("run.plugin.failure")
        RUN_PLUGIN_FAILURE("run.plugin.failure"),
        @SerializedName("server.meeting.validation.failure")
        SERVER_MEETING_VALIDATION_FAILURE("server.meeting.validation.failure"),
        @SerializedName("unknown")
        UNKNOWN("unknown");
        private final String value;
        /**
         * Same wire-string index as in Name, filled by the static block below.
         */
        private final static Map<String, FailureType> CONSTANTS = new HashMap<String, FailureType>();

        static {
            for (FailureType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private FailureType(String value) {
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
         * An exact wire-string match returns the constant, any other non-empty string returns
         * FailureType_UNKNOWN, and null or empty throws IllegalArgumentException.
         */
        public static FailureType fromValue(String value) {
            FailureType constant = CONSTANTS.get(value);
            if (constant == null) {
                if(value != null && !value.isEmpty()) {
                    // Example: fromValue("no.such.failure") misses the map and lands here,
                    // returning FailureType_UNKNOWN rather than the separate UNKNOWN constant,
                    // whose wire string is unknown.
                    return CONSTANTS.get("FailureType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Fluent builder layered on the base builder; build creates the object through the private
     * constructor and validates it before handing it out.
     */
    public static class Builder
        extends WebexResultType.Builder<Builder>
    {
        private FailureType failureType;
        private JMT joinTimes;
        private Name name;

        public Builder() {
            super();
        }

        /**
         * failureType and name are enum references and are copied directly, while joinTimes is
         * rebuilt through JMT's own builder.
         */
        public Builder(WebexCallJoinResult input) {
            super(input);
            failureType = input.getFailureType();
            // joinTimes stays unset when the source's value cannot be copied
            try {
                joinTimes = JMT.builder(input.getJoinTimes()).build();
            } catch (Exception e) {
            }
            name = input.getName();
        }

        /**
         * Returns getThis() so that calls can be chained on the concrete Builder type.
         */
        public Builder failureType(FailureType failureType) {
            this.failureType = failureType;
            return getThis();
        }

        public FailureType getFailureType() {
            return failureType;
        }

        public Builder joinTimes(JMT joinTimes) {
            this.joinTimes = joinTimes;
            return getThis();
        }

        public JMT getJoinTimes() {
            return joinTimes;
        }

        /**
         * 
         * (Required)
         * 
         * @param name
         *     The name
         */
        public Builder name(Name name) {
            this.name = name;
            return getThis();
        }

        /**
         * 
         * (Required)
         * 
         * @return
         *     The name that will be included in the newly built object
         */
        public Name getName() {
            return name;
        }



        /**
         * The object is built first and then validated, so validate sees exactly the values set on
         * this builder; any collected error becomes a ValidationException and no object is
         * returned.
         */
        @Override
        public WebexCallJoinResult build()
            throws ValidationException
        {
            WebexCallJoinResult result = new WebexCallJoinResult(this);
            ValidationError error = result.validate();
            if(error.hasErrors()) {
                throw new ValidationException("WebexCallJoinResult did not validate", error);
            } else {
                return result;
            }
        }

        /**
         * Supplies the concrete builder to the self-typed base; here it is simply this builder.
         */
        @Override
        protected Builder getThis() {
            return this;
        }

    }

}
