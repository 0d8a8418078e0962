/*
 * Holds the destination and source media nodes of a cascade link as a Gson-serialized pair, and
 * both must be present. Objects are made through Builder, whose build constructs an instance, runs
 * validate, and throws ValidationException instead of returning an instance with errors. validate
 * checks each node for null and otherwise merges in that node's own validate result, so a problem
 * inside a node also fails the outer build. The public setters skip that check, so an instance
 * changed after building is only known to be valid if validate is called again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MediaCascadeInfo
    implements Validateable
{
    @Expose
    @SerializedName(value = "mediaNodeDest")
    private MediaNodeInfo mediaNodeDest;

    /**
     * Both nodes are checked on their own, so a builder missing both yields two messages in one
     * ValidationError rather than stopping at the first.
     */
    @SuppressWarnings({"Duplicates"})
    public ValidationError validate()
    {
        ValidationError validationError = new ValidationError();

        if (getMediaNodeDest() == null) {
            validationError.addError("MediaCascadeInfo: missing required property mediaNodeDest");
        }
        else {
            validationError.addValidationErrors(getMediaNodeDest().validate());
        }

        if (getMediaNodeSource() == null) {
            validationError.addError("MediaCascadeInfo: missing required property mediaNodeSource");
        }
        else {
            validationError.addValidationErrors(getMediaNodeSource().validate());
        }

        return validationError;
    }

    @Expose
    @SerializedName(value = "mediaNodeSource")
    private MediaNodeInfo mediaNodeSource;

    public static class Builder
    {

        /**
         * Each node is copied by rebuilding it through MediaNodeInfo's builder. Any exception
         * while copying a node, including NullPointerException when the argument itself is null,
         * is swallowed and leaves that field null, so build later reports the node as missing.
         */
        public Builder(MediaCascadeInfo mediaCascadeInfo)
        {
            try {
                mediaNodeDest = MediaNodeInfo.builder(mediaCascadeInfo.getMediaNodeDest()).build();
            }
            catch (Exception exception) {
            }

            try {
                mediaNodeSource = MediaNodeInfo.builder(mediaCascadeInfo.getMediaNodeSource()).build();
            }
            catch (Exception exception1) {
            }

        }

        public Builder()
        {
        }

        private MediaNodeInfo mediaNodeDest;

        public MediaCascadeInfo.Builder mediaNodeDest(MediaNodeInfo mediaNodeDest)
        {
            this.mediaNodeDest = mediaNodeDest;
            return this;
        }

        public MediaNodeInfo getMediaNodeDest() {
            return mediaNodeDest;
        }

        private MediaNodeInfo mediaNodeSource;

        public MediaCascadeInfo.Builder mediaNodeSource(MediaNodeInfo mediaNodeSource)
        {
            this.mediaNodeSource = mediaNodeSource;
            return this;
        }

        public MediaNodeInfo getMediaNodeSource() {
            return mediaNodeSource;
        }



        public MediaCascadeInfo build()
            throws ValidationException
        {
            // Validation runs on the constructed object, so the builder's values are checked
            // exactly as they will be stored.
            MediaCascadeInfo mediaCascadeInfo = new MediaCascadeInfo(this);
            ValidationError validationError = mediaCascadeInfo.validate();

            if (validationError.hasErrors()) {
                throw new ValidationException("MediaCascadeInfo did not validate", validationError);
            }

            return mediaCascadeInfo;
        }
    }

    public static MediaCascadeInfo.Builder builder()
    {
        return new MediaCascadeInfo.Builder();
    }

    public static MediaCascadeInfo.Builder builder(MediaCascadeInfo mediaCascadeInfo)
    {
        return new MediaCascadeInfo.Builder(mediaCascadeInfo);
    }

    private MediaCascadeInfo()
    {

    }

    private MediaCascadeInfo(MediaCascadeInfo.Builder builder)
    {


        this.mediaNodeDest = builder.mediaNodeDest;
        this.mediaNodeSource = builder.mediaNodeSource;
    }

    
    public MediaNodeInfo getMediaNodeDest()
    {
        return mediaNodeDest;
    }

    /**
     * The doTrim flag has no effect for this non-string field; the node is returned as is.
     */
    public MediaNodeInfo getMediaNodeDest(boolean doTrim)
    {

        return mediaNodeDest;
    }

    public void setMediaNodeDest(MediaNodeInfo mediaNodeDest)
    {
        this.mediaNodeDest = mediaNodeDest;
    }

    
    public MediaNodeInfo getMediaNodeSource()
    {
        return mediaNodeSource;
    }

    public MediaNodeInfo getMediaNodeSource(boolean doTrim)
    {

        return mediaNodeSource;
    }

    public void setMediaNodeSource(MediaNodeInfo mediaNodeSource)
    {
        this.mediaNodeSource = mediaNodeSource;
    }

    
}
