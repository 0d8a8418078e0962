/*
 * Describes a CPU for Gson serialization: architecture, clock speed in GHz, a description and a
 * core count, all required. The `Builder` stores values exactly as given. `build()` constructs the
 * object and then runs `validate()`, which checks presence and lower bounds and throws
 * `ValidationException` with every collected message. The setters on the object itself skip
 * validation, and `setDescription` turns an empty string into null. The nested `Architecture` enum
 * converts between constants and their wire strings.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CpuInfo
    implements Validateable {

    @Expose
    @SerializedName("architecture")
    private Architecture architecture;
    
    /**
     * units GHz
     * 
     */
    @Expose
    @SerializedName("clockSpeedGigaHertz")
    private Float clockSpeedGigaHertz;
    
    @Expose
    @SerializedName("description")
    private String description;
    
    @Expose
    @SerializedName("numberOfCores")
    private Long numberOfCores;


    /**
     * Every field is checked independently, so one call can report up to four messages, one per
     * property.
     */
    @Override
	public ValidationError validate() {
    	ValidationError errors = new ValidationError();
        if (getArchitecture() == null) {
            errors.addError("CpuInfo: missing required property architecture");
        }
        if (getClockSpeedGigaHertz() == null) {
            errors.addError("CpuInfo: missing required property clockSpeedGigaHertz");
        } else {
            // Zero passes and -0.5 fails; the bound is only tested once the value is known to be
            // present.
            if (getClockSpeedGigaHertz() < 0) {
                errors.addError("CpuInfo: property value less than minimum allowed 0 clockSpeedGigaHertz");
            }
        }
        // Null and "" give different messages, but a whitespace-only description such as "  "
        // passes here because `isEmpty` does not trim.
        if (getDescription() == null) {
            errors.addError("CpuInfo: missing required property description");
        } else if (getDescription().isEmpty()) {
            errors.addError("CpuInfo: invalid empty value for required string property description");
        }
        if (getNumberOfCores() == null) {
            errors.addError("CpuInfo: missing required property numberOfCores");
        } else {
            // At least one core is required: 0 or a negative count fails, and 1 passes.
            if (getNumberOfCores() < 1) {
                errors.addError("CpuInfo: property value less than minimum allowed 1 numberOfCores");
            }
        }
        return errors;
    }

    public static CpuInfo.Builder builder() {
        return new CpuInfo.Builder();
    }

    public static CpuInfo.Builder builder(CpuInfo original) {
        return new CpuInfo.Builder(original);
    }

    private CpuInfo() { }

    private CpuInfo(Builder builder) {
			this.architecture = builder.architecture;
			this.clockSpeedGigaHertz = builder.clockSpeedGigaHertz;
			this.description = builder.description;
			this.numberOfCores = builder.numberOfCores;
    }

    public Architecture getArchitecture() {
        return getArchitecture(false);
    }

    public Architecture getArchitecture(boolean clean) {
        return this.architecture;
    }

    public void setArchitecture(Architecture architecture) {
        this.architecture = architecture;
    }

    public Float getClockSpeedGigaHertz() {
        return getClockSpeedGigaHertz(false);
    }

    public Float getClockSpeedGigaHertz(boolean clean) {
        return this.clockSpeedGigaHertz;
    }

    public void setClockSpeedGigaHertz(Float clockSpeedGigaHertz) {
        this.clockSpeedGigaHertz = clockSpeedGigaHertz;
    }

    public String getDescription() {
        return getDescription(false);
    }

    /**
     * With `clean` true, whitespace is trimmed only for the emptiness test and the untrimmed value
     * is returned: "  x " stays "  x ", while "   " gives null.
     */
    public String getDescription(boolean clean) {
        if (clean) {
            String cleanValue = this.description;
            if ((this.description == null)||(this.description.trim().length()) == 0) {
                return null;
            } else {
                return cleanValue;
            }
        }
        return this.description;
    }

    public void setDescription(String description) {
        // Only an exactly empty string becomes null; whitespace is kept, so `validate()` still
        // accepts it.
        if ((description == null)||description.isEmpty()) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    public Long getNumberOfCores() {
        return getNumberOfCores(false);
    }

    public Long getNumberOfCores(boolean clean) {
        return this.numberOfCores;
    }

    public void setNumberOfCores(Long numberOfCores) {
        this.numberOfCores = numberOfCores;
    }

    /**
     * Two different fallbacks exist: `Architecture_UNKNOWN` is what `fromValue` returns for
     * unrecognised text, while `UNKNOWN` is the explicit "unknown" value.
     */
    public enum Architecture {

        @SerializedName("Architecture_UNKNOWN")
        Architecture_UNKNOWN ("Architecture_UNKNOWN"),
        @SerializedName("intel32")
        INTEL32 ("intel32"),
        @SerializedName("intel64")
        INTEL64 ("intel64"),
        @SerializedName("amd64")
        AMD64 ("amd64"),
        @SerializedName("arm32")
        ARM32 ("arm32"),
        @SerializedName("arm64")
        ARM64 ("arm64"),
        @SerializedName("unknown")
        UNKNOWN ("unknown");
        private final String value;
        private final static Map<String, CpuInfo.Architecture> CONSTANTS = new HashMap<String, CpuInfo.Architecture>();

        static {
            for (CpuInfo.Architecture c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Architecture(String value) {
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
         * Lookup by wire string: "arm64" gives ARM64, "ARM64" gives Architecture_UNKNOWN, and null
         * or "" throw IllegalArgumentException.
         */
        public static CpuInfo.Architecture fromValue(String value) {
            CpuInfo.Architecture constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null) && !value.isEmpty()) {
                    // Lookup goes by the fallback's wire string, which matches its constant name.
                    return CONSTANTS.get("Architecture_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Unlike the object's setters, these store values unchanged, so `description("")` is kept as
     * "" and then rejected by `build()`.
     */
    public static class Builder {

        private Architecture architecture;
        private Float clockSpeedGigaHertz;
        private String description;
        private Long numberOfCores;

        public Builder() {
        }

        public Builder(CpuInfo original) {
            this.architecture = original.getArchitecture();
            this.clockSpeedGigaHertz = original.getClockSpeedGigaHertz();
            // Reads through the non-clean getters, so values are copied exactly as stored,
            // including whitespace-only strings.
            this.description = original.getDescription();
            this.numberOfCores = original.getNumberOfCores();
        }

        public CpuInfo.Builder architecture(Architecture architecture) {
            this.architecture = architecture;
            return this;
        }

        public Architecture getArchitecture() {
            return this.architecture;
        }

        public CpuInfo.Builder clockSpeedGigaHertz(Float clockSpeedGigaHertz) {
            this.clockSpeedGigaHertz = clockSpeedGigaHertz;
            return this;
        }

        public Float getClockSpeedGigaHertz() {
            return this.clockSpeedGigaHertz;
        }

        public CpuInfo.Builder description(String description) {
            this.description = description;
            return this;
        }

        public String getDescription() {
            return this.description;
        }

        public CpuInfo.Builder numberOfCores(Long numberOfCores) {
            this.numberOfCores = numberOfCores;
            return this;
        }

        public Long getNumberOfCores() {
            return this.numberOfCores;
        }

        public CpuInfo build()
        throws ValidationException {
            // Construction first, then validation, so a builder missing any field or out of range
            // never yields an instance.
            CpuInfo that = new CpuInfo(this);
            ValidationError errors = that.validate();
            if (errors.hasErrors()) {
                throw new ValidationException("CpuInfo did not validate", errors);
            }
            return that;
        }

    }

}
