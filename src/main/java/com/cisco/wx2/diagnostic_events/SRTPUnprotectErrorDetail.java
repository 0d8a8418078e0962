/*
 * Holds four SRTP unprotect failure counts (auth, cipher, replay and unknown) as JSON-mapped Long
 * fields and checks them. The nested Builder collects the counts. Its build() copies them into a
 * new instance through the private constructor, runs validate(), and throws ValidationException if
 * anything was recorded. A built object therefore starts with all four counts present and at least
 * 0. The public setters change an instance without re-running validate(), so null or negative
 * counts can appear again until validate() is called.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SRTPUnprotectErrorDetail implements Validateable {
    @Expose
    @SerializedName("authFailures")
    private Long authFailures;
    @Expose
    @SerializedName("cipherFailures")
    private Long cipherFailures;
    @Expose
    @SerializedName("replayFailures")
    private Long replayFailures;
    @Expose
    @SerializedName("unknownFailures")
    private Long unknownFailures;

    /**
     * Each count is checked on its own and every problem is collected rather than stopping at the
     * first. For example, authFailures null with cipherFailures -1 yields two messages. Null is
     * reported as missing, and zero passes because only values below 0 fail.
     */
    public ValidationError validate() {
        ValidationError errors = new ValidationError();
        if (getAuthFailures() == null) {
            errors.addError("SRTPUnprotectErrorDetail: missing required property authFailures");
        } else {
            // Unboxing the Long here cannot throw, because the null case was taken by the branch
            // above.
            if (getAuthFailures() < 0) {
                errors.addError("SRTPUnprotectErrorDetail: property value less than minimum allowed 0 authFailures");
            }
        }
        if (getCipherFailures() == null) {
            errors.addError("SRTPUnprotectErrorDetail: missing required property cipherFailures");
        } else {
            if (getCipherFailures() < 0) {
                errors.addError("SRTPUnprotectErrorDetail: property value less than minimum allowed 0 cipherFailures");
            }
        }
        if (getReplayFailures() == null) {
            errors.addError("SRTPUnprotectErrorDetail: missing required property replayFailures");
        } else {
            if (getReplayFailures() < 0) {
                errors.addError("SRTPUnprotectErrorDetail: property value less than minimum allowed 0 replayFailures");
            }
        }
        if (getUnknownFailures() == null) {
            errors.addError("SRTPUnprotectErrorDetail: missing required property unknownFailures");
        } else {
            if (getUnknownFailures() < 0) {
                errors.addError("SRTPUnprotectErrorDetail: property value less than minimum allowed 0 unknownFailures");
            }
        }
        return errors;
    }

    public static SRTPUnprotectErrorDetail.Builder builder() {
        return new SRTPUnprotectErrorDetail.Builder();
    }

    /**
     * Starts a builder pre-filled with the given object's four counts, for copying with changes.
     * The source is read through its getters, so passing null throws NullPointerException in the
     * Builder constructor.
     */
    public static SRTPUnprotectErrorDetail.Builder builder(SRTPUnprotectErrorDetail srtpUnprotectErrorDetail) {
        return new SRTPUnprotectErrorDetail.Builder(srtpUnprotectErrorDetail);
    }

    private SRTPUnprotectErrorDetail() {
    }

    /**
     * Copies the builder's fields as they are, with no checks; validation happens afterwards, in
     * build().
     */
    private SRTPUnprotectErrorDetail(SRTPUnprotectErrorDetail.Builder builder) {
        authFailures = builder.authFailures;
        cipherFailures = builder.cipherFailures;
        replayFailures = builder.replayFailures;
        unknownFailures = builder.unknownFailures;
    }

    public Long getAuthFailures() {
        return this.authFailures;
    }

    public Long getAuthFailures(boolean ignoreEmpty) {
        return this.authFailures;
    }

    public void setAuthFailures(Long authFailures) {
        this.authFailures = authFailures;
    }

    public Long getCipherFailures() {
        return this.cipherFailures;
    }

    public Long getCipherFailures(boolean ignoreEmpty) {
        return this.cipherFailures;
    }

    public void setCipherFailures(Long cipherFailures) {
        this.cipherFailures = cipherFailures;
    }

    public Long getReplayFailures() {
        return this.replayFailures;
    }

    public Long getReplayFailures(boolean ignoreEmpty) {
        return this.replayFailures;
    }

    public void setReplayFailures(Long replayFailures) {
        this.replayFailures = replayFailures;
    }

    public Long getUnknownFailures() {
        return this.unknownFailures;
    }

    public Long getUnknownFailures(boolean ignoreEmpty) {
        return this.unknownFailures;
    }

    public void setUnknownFailures(Long unknownFailures) {
        this.unknownFailures = unknownFailures;
    }

    /**
     * Mutable staging area in which each setter returns the same builder for chaining. build()
     * does not reset the fields, so calling it twice gives two distinct objects with the same
     * counts.
     */
    public static class Builder {

        private Long authFailures;
        private Long cipherFailures;
        private Long replayFailures;
        private Long unknownFailures;

        public Builder() {
        }

        public Builder(SRTPUnprotectErrorDetail srtpUnprotectErrorDetail) {
            // The source is read through its public getters, so any value set on it, even one that
            // would fail validation, is copied as is.
            authFailures = srtpUnprotectErrorDetail.getAuthFailures();
            cipherFailures = srtpUnprotectErrorDetail.getCipherFailures();
            replayFailures = srtpUnprotectErrorDetail.getReplayFailures();
            unknownFailures = srtpUnprotectErrorDetail.getUnknownFailures();
        }

        public SRTPUnprotectErrorDetail.Builder authFailures(Long authFailures) {
            this.authFailures = authFailures;
            return this;
        }

        public Long getAuthFailures() {
            return this.authFailures;
        }

        public SRTPUnprotectErrorDetail.Builder cipherFailures(Long cipherFailures) {
            this.cipherFailures = cipherFailures;
            return this;
        }

        public Long getCipherFailures() {
            return this.cipherFailures;
        }

        public SRTPUnprotectErrorDetail.Builder replayFailures(Long replayFailures) {
            this.replayFailures = replayFailures;
            return this;
        }

        public Long getReplayFailures() {
            return this.replayFailures;
        }

        public SRTPUnprotectErrorDetail.Builder unknownFailures(Long unknownFailures) {
            this.unknownFailures = unknownFailures;
            return this;
        }

        public Long getUnknownFailures() {
            return this.unknownFailures;
        }

        /**
         * The instance is created before validation, so a failing build discards an object it
         * already made. The thrown exception carries the ValidationError listing every failing
         * count.
         */
        public SRTPUnprotectErrorDetail build() throws ValidationException {
            SRTPUnprotectErrorDetail srtpUnprotectErrorDetail = new SRTPUnprotectErrorDetail(this);
            ValidationError validationError = srtpUnprotectErrorDetail.validate();
            if (validationError.hasErrors()) {
                throw new ValidationException("SRTPUnprotectErrorDetail did not validate", validationError);
            }
            return srtpUnprotectErrorDetail;
        }
    }
}
