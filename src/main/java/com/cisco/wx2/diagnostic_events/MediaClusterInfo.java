/*
 * Describes a media cluster with a hybrid flag and two required string ids, serialized by Gson
 * under the listed names. Builder.build constructs the object and throws ValidationException when
 * validate finds a problem, so a built instance has a non-null flag and non-empty ids. The string
 * setters store "" as null, and the doTrim getters return null for blank text, so empty input
 * surfaces as missing rather than empty. Whitespace-only ids pass validate because only isEmpty is
 * tested.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MediaClusterInfo
    implements Validateable
{
    @Expose
    @SerializedName(value = "isHybridMedia")
    private Boolean isHybridMedia;
    /**
     * A null id and an empty id give different messages. builder serverGroupId("") fails with the
     * invalid-empty-value text, while setServerGroupId("") stores null, so a later validate
     * reports the property as missing.
     */
    @SuppressWarnings({"Duplicates"})
    public ValidationError validate()
    {
        ValidationError validationError = new ValidationError();

        if (getIsHybridMedia() == null) {
            validationError.addError("MediaClusterInfo: missing required property isHybridMedia");
        }

        if (getServerGroupId() == null) {
            validationError.addError("MediaClusterInfo: missing required property serverGroupId");
        }
        else {
            if (getServerGroupId().isEmpty()) {
                validationError.addError("MediaClusterInfo: invalid empty value for required string property serverGroupId");
            }
        }

        if (getServerOrgId() == null) {
            validationError.addError("MediaClusterInfo: missing required property serverOrgId");
        }
        else {
            if (getServerOrgId().isEmpty()) {
                validationError.addError("MediaClusterInfo: invalid empty value for required string property serverOrgId");
            }
        }

        return validationError;
    }

    @Expose
    @SerializedName(value = "serverGroupId")
    private String serverGroupId;
    @Expose
    @SerializedName(value = "serverOrgId")
    private String serverOrgId;

    public static class Builder
    {

        /**
         * Copies the three values by reference; a null argument throws NullPointerException at the
         * first getter call.
         */
        public Builder(MediaClusterInfo mediaClusterInfo)
        {
                isHybridMedia = mediaClusterInfo.getIsHybridMedia();
                serverGroupId = mediaClusterInfo.getServerGroupId();
                serverOrgId = mediaClusterInfo.getServerOrgId();
        }

        public Builder()
        {
        }

        private Boolean isHybridMedia;

        public MediaClusterInfo.Builder isHybridMedia(Boolean isHybridMedia)
        {
            this.isHybridMedia = isHybridMedia;
            return this;
        }

        public Boolean getIsHybridMedia() {
            return isHybridMedia;
        }

        private String serverGroupId;

        /**
         * Unlike setServerGroupId, the builder keeps "" as given, which lets validate reject it
         * with the empty-value message.
         */
        public MediaClusterInfo.Builder serverGroupId(String serverGroupId)
        {
            this.serverGroupId = serverGroupId;
            return this;
        }

        public String getServerGroupId() {
            return serverGroupId;
        }
        private String serverOrgId;

        public MediaClusterInfo.Builder serverOrgId(String serverOrgId)
        {
            this.serverOrgId = serverOrgId;
            return this;
        }

        public String getServerOrgId() {
            return serverOrgId;
        }



        /**
         * The builder is not changed by build, so after a ValidationException the values can be
         * corrected and build called again.
         */
        public MediaClusterInfo build()
            throws ValidationException
        {
            MediaClusterInfo mediaClusterInfo = new MediaClusterInfo(this);
            ValidationError validationError = mediaClusterInfo.validate();

            if (validationError.hasErrors()) {
                throw new ValidationException("MediaClusterInfo did not validate", validationError);
            }

            return mediaClusterInfo;
        }
    }

    public static MediaClusterInfo.Builder builder()
    {
        return new MediaClusterInfo.Builder();
    }

    public static MediaClusterInfo.Builder builder(MediaClusterInfo mediaClusterInfo)
    {
        return new MediaClusterInfo.Builder(mediaClusterInfo);
    }

    private MediaClusterInfo()
    {

    }

    private MediaClusterInfo(MediaClusterInfo.Builder builder)
    {

            this.isHybridMedia = builder.isHybridMedia;
            this.serverGroupId = builder.serverGroupId;
            this.serverOrgId = builder.serverOrgId;
    }

    
    public Boolean getIsHybridMedia()
    {
        return isHybridMedia;
    }

    /**
     * The flag is ignored for this Boolean; the stored value, possibly null, is returned.
     */
    public Boolean getIsHybridMedia(boolean doTrim)
    {


        return isHybridMedia;
    }

    public void setIsHybridMedia(Boolean isHybridMedia)
    {
        this.isHybridMedia = isHybridMedia;
    }


    public String getServerGroupId()
    {
        return serverGroupId;
    }

    /**
     * With doTrim set, null, "" and whitespace such as "  " all give null. Other values come back
     * untrimmed, so " g1 " is returned with its spaces.
     */
    public String getServerGroupId(boolean doTrim)
    {

        if (doTrim && (serverGroupId == null || serverGroupId.trim().length() == 0)) {
            return null;
        }
        return serverGroupId;
    }

    /**
     * Only "" is mapped to null; "  " is stored unchanged because isEmpty does not look at
     * whitespace.
     */
    public void setServerGroupId(String serverGroupId)
    {

        if (serverGroupId == null || serverGroupId.isEmpty()) {
            this.serverGroupId = null;
        }
        else {
            this.serverGroupId = serverGroupId;
        }
    }
    
    public String getServerOrgId()
    {
        return serverOrgId;
    }

    public String getServerOrgId(boolean doTrim)
    {

        if (doTrim && (serverOrgId == null || serverOrgId.trim().length() == 0)) {
            return null;
        }
        return serverOrgId;
    }

    public void setServerOrgId(String serverOrgId)
    {

        if (serverOrgId == null || serverOrgId.isEmpty()) {
            this.serverOrgId = null;
        }
        else {
            this.serverOrgId = serverOrgId;
        }
    }


}
