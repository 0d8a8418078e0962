/*
 * Carries a memory snapshot for a diagnostic event: CPU and OS bit widths, peak memory in bytes
 * for the main process and for the process, and average and peak usage figures for the process and
 * the system. All eight fields are required; the four usage figures must lie between 0 and 100,
 * and the two byte counts must not be negative. Builder.build checks this through validate and
 * throws ValidationException listing every failure at once. Setters and Gson fill fields without
 * checks, so such instances are checked only when validate is called.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemoryUsage implements Validateable {

    /**
     * Boxed types let an unset field stay null, which validate reports as missing; a primitive
     * would default to 0 and pass the presence check.
     */
    @SerializedName("cpuBitWidth") @Expose
    private Integer cpuBitWidth;

    /**
     * A Long holds byte counts above 2147483647, the largest int value, i.e. peaks of 2 GiB and
     * more.
     */
    @SerializedName("mainProcessMaximumMemoryBytes") @Expose
    private Long mainProcessMaximumMemoryBytes;

    @SerializedName("osBitWidth") @Expose
    private Integer osBitWidth;

    @SerializedName("processAverageMemoryUsage") @Expose
    private Integer processAverageMemoryUsage;

    @SerializedName("processMaximumMemoryBytes") @Expose
    private Long processMaximumMemoryBytes;

    @SerializedName("processMaximumMemoryUsage") @Expose
    private Integer processMaximumMemoryUsage;

    @SerializedName("systemAverageMemoryUsage") @Expose
    private Integer systemAverageMemoryUsage;

    @SerializedName("systemMaximumMemoryUsage") @Expose
    private Integer systemMaximumMemoryUsage;

    /**
     * Checks each field in turn and keeps going after a failure, so every problem lands in one
     * ValidationError; a builder with every field null yields eight missing-property messages.
     */
    @Override
    public ValidationError validate() {
        ValidationError ex = new ValidationError();
        // The bit widths are only checked for presence, so any value, even 0 or 7, passes.
        if (getCpuBitWidth() == null) {
            ex.addError("MemoryUsage: missing required property cpuBitWidth");
        }
        // The else keeps a null value away from the comparison, where unboxing a null Long would
        // throw NullPointerException; a null gets only the missing message.
        if (getMainProcessMaximumMemoryBytes() == null) {
            ex.addError("MemoryUsage: missing required property mainProcessMaximumMemoryBytes");
        } else if (getMainProcessMaximumMemoryBytes() < 0) {
            ex.addError("MemoryUsage: property value less than minimum allowed 0 mainProcessMaximumMemoryBytes");
        }
        if (getOsBitWidth() == null) {
            ex.addError("MemoryUsage: missing required property osBitWidth");
        }
        // Usage figures are bounded to 0..100 inclusive, so 0 and 100 pass, -1 gets the minimum
        // message and 101 the maximum one; a single value can fail at most one of the two bounds.
        if (getProcessAverageMemoryUsage() == null) {
            ex.addError("MemoryUsage: missing required property processAverageMemoryUsage");
        } else {
            if (getProcessAverageMemoryUsage() < 0) {
                ex.addError("MemoryUsage: property value less than minimum allowed 0 processAverageMemoryUsage");
            }
            if (getProcessAverageMemoryUsage() > 100) {
                ex.addError("MemoryUsage: property value greater than maximum allowed 100 processAverageMemoryUsage");
            }
        }
        // Same minimum-only rule as mainProcessMaximumMemoryBytes: -1 fails, and there is no upper
        // bound.
        if (getProcessMaximumMemoryBytes() == null) {
            ex.addError("MemoryUsage: missing required property processMaximumMemoryBytes");
        } else if (getProcessMaximumMemoryBytes() < 0) {
            ex.addError("MemoryUsage: property value less than minimum allowed 0 processMaximumMemoryBytes");
        }
        if (getProcessMaximumMemoryUsage() == null) {
            ex.addError("MemoryUsage: missing required property processMaximumMemoryUsage");
        } else {
            if (getProcessMaximumMemoryUsage() < 0) {
                ex.addError("MemoryUsage: property value less than minimum allowed 0 processMaximumMemoryUsage");
            }
            if (getProcessMaximumMemoryUsage() > 100) {
                ex.addError("MemoryUsage: property value greater than maximum allowed 100 processMaximumMemoryUsage");
            }
        }
        if (getSystemAverageMemoryUsage() == null) {
            ex.addError("MemoryUsage: missing required property systemAverageMemoryUsage");
        } else {
            if (getSystemAverageMemoryUsage() < 0) {
                ex.addError("MemoryUsage: property value less than minimum allowed 0 systemAverageMemoryUsage");
            }
            if (getSystemAverageMemoryUsage() > 100) {
                ex.addError("MemoryUsage: property value greater than maximum allowed 100 systemAverageMemoryUsage");
            }
        }
        // Same null-then-range shape as the other three usage figures, so a null here yields
        // exactly one message, not three.
        if (getSystemMaximumMemoryUsage() == null) {
            ex.addError("MemoryUsage: missing required property systemMaximumMemoryUsage");
        } else {
            if (getSystemMaximumMemoryUsage() < 0) {
                ex.addError("MemoryUsage: property value less than minimum allowed 0 systemMaximumMemoryUsage");
            }
            if (getSystemMaximumMemoryUsage() > 100) {
                ex.addError("MemoryUsage: property value greater than maximum allowed 100 systemMaximumMemoryUsage");
            }
        }
        // Returned even when it holds no errors; callers test hasErrors, as build does, rather
        // than expecting an exception here.
        return ex;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies all eight values from other; they are immutable boxed numbers, so later edits on
     * either side never reach the other.
     */
    public static Builder builder(MemoryUsage other) {
        return new Builder(other);
    }

    /**
     * Used by Gson, which fills the fields by reflection without passing through validate, so a
     * deserialized instance is unchecked until validate is called on it.
     */
    private MemoryUsage() {
    }

    /**
     * Copies the builder's current values, so later builder calls leave a built instance
     * untouched.
     */
    private MemoryUsage(Builder builder) {
        cpuBitWidth = builder.cpuBitWidth;
        mainProcessMaximumMemoryBytes = builder.mainProcessMaximumMemoryBytes;
        osBitWidth = builder.osBitWidth;
        processAverageMemoryUsage = builder.processAverageMemoryUsage;
        processMaximumMemoryBytes = builder.processMaximumMemoryBytes;
        processMaximumMemoryUsage = builder.processMaximumMemoryUsage;
        systemAverageMemoryUsage = builder.systemAverageMemoryUsage;
        systemMaximumMemoryUsage = builder.systemMaximumMemoryUsage;
    }

    public Integer getCpuBitWidth() {
        return cpuBitWidth;
    }

    /**
     * Returns the field whatever the flag, so an unset value comes back as null just as from
     * getCpuBitWidth().
     */
    public Integer getCpuBitWidth(boolean getDefault) {
        return (cpuBitWidth);
    }

    public void setCpuBitWidth(Integer cpuBitWidth) {
        this.cpuBitWidth = cpuBitWidth;
    }

    public Long getMainProcessMaximumMemoryBytes() {
        return mainProcessMaximumMemoryBytes;
    }

    public Long getMainProcessMaximumMemoryBytes(boolean getDefault) {
        return (mainProcessMaximumMemoryBytes);
    }

    public void setMainProcessMaximumMemoryBytes(Long mainProcessMaximumMemoryBytes) {
        this.mainProcessMaximumMemoryBytes = mainProcessMaximumMemoryBytes;
    }

    public Integer getOsBitWidth() {
        return osBitWidth;
    }

    public Integer getOsBitWidth(boolean getDefault) {
        return (osBitWidth);
    }

    public void setOsBitWidth(Integer osBitWidth) {
        this.osBitWidth = osBitWidth;
    }

    public Integer getProcessAverageMemoryUsage() {
        return processAverageMemoryUsage;
    }

    public Integer getProcessAverageMemoryUsage(boolean getDefault) {
        return (processAverageMemoryUsage);
    }

    public void setProcessAverageMemoryUsage(Integer processAverageMemoryUsage) {
        this.processAverageMemoryUsage = processAverageMemoryUsage;
    }

    public Long getProcessMaximumMemoryBytes() {
        return processMaximumMemoryBytes;
    }

    public Long getProcessMaximumMemoryBytes(boolean getDefault) {
        return (processMaximumMemoryBytes);
    }

    public void setProcessMaximumMemoryBytes(Long processMaximumMemoryBytes) {
        this.processMaximumMemoryBytes = processMaximumMemoryBytes;
    }

    public Integer getProcessMaximumMemoryUsage() {
        return processMaximumMemoryUsage;
    }

    public Integer getProcessMaximumMemoryUsage(boolean getDefault) {
        return (processMaximumMemoryUsage);
    }

    public void setProcessMaximumMemoryUsage(Integer processMaximumMemoryUsage) {
        this.processMaximumMemoryUsage = processMaximumMemoryUsage;
    }

    public Integer getSystemAverageMemoryUsage() {
        return systemAverageMemoryUsage;
    }

    public Integer getSystemAverageMemoryUsage(boolean getDefault) {
        return (systemAverageMemoryUsage);
    }

    /**
     * Stores the value without checking it; 150 is accepted here and reported only by the next
     * validate call.
     */
    public void setSystemAverageMemoryUsage(Integer systemAverageMemoryUsage) {
        this.systemAverageMemoryUsage = systemAverageMemoryUsage;
    }

    public Integer getSystemMaximumMemoryUsage() {
        return systemMaximumMemoryUsage;
    }

    public Integer getSystemMaximumMemoryUsage(boolean getDefault) {
        return (systemMaximumMemoryUsage);
    }

    public void setSystemMaximumMemoryUsage(Integer systemMaximumMemoryUsage) {
        this.systemMaximumMemoryUsage = systemMaximumMemoryUsage;
    }

    /**
     * Holds the eight values as they are set, in any order and with the last call for a field
     * winning; nothing is checked until build.
     */
    public static class Builder {

        private Integer cpuBitWidth;
        private Long mainProcessMaximumMemoryBytes;
        private Integer osBitWidth;
        private Integer processAverageMemoryUsage;
        private Long processMaximumMemoryBytes;
        private Integer processMaximumMemoryUsage;
        private Integer systemAverageMemoryUsage;
        private Integer systemMaximumMemoryUsage;

        public Builder() {
        }

        /**
         * A null other throws NullPointerException at the first getter call, before any field is
         * copied.
         */
        public Builder(MemoryUsage other) {
            this.cpuBitWidth = other.getCpuBitWidth();
            this.mainProcessMaximumMemoryBytes = other.getMainProcessMaximumMemoryBytes();
            this.osBitWidth = other.getOsBitWidth();
            this.processAverageMemoryUsage = other.getProcessAverageMemoryUsage();
            this.processMaximumMemoryBytes = other.getProcessMaximumMemoryBytes();
            this.processMaximumMemoryUsage = other.getProcessMaximumMemoryUsage();
            this.systemAverageMemoryUsage = other.getSystemAverageMemoryUsage();
            this.systemMaximumMemoryUsage = other.getSystemMaximumMemoryUsage();
        }

        public Builder cpuBitWidth(Integer cpuBitWidth) {
            this.cpuBitWidth = cpuBitWidth;
            return this;
        }

        public Integer getCpuBitWidth() {
            return cpuBitWidth;
        }

        public Builder mainProcessMaximumMemoryBytes(Long mainProcessMaximumMemoryBytes) {
            this.mainProcessMaximumMemoryBytes = mainProcessMaximumMemoryBytes;
            return this;
        }

        public Long getMainProcessMaximumMemoryBytes() {
            return mainProcessMaximumMemoryBytes;
        }

        public Builder osBitWidth(Integer osBitWidth) {
            this.osBitWidth = osBitWidth;
            return this;
        }

        public Integer getOsBitWidth() {
            return osBitWidth;
        }

        public Builder processAverageMemoryUsage(Integer processAverageMemoryUsage) {
            this.processAverageMemoryUsage = processAverageMemoryUsage;
            return this;
        }

        public Integer getProcessAverageMemoryUsage() {
            return processAverageMemoryUsage;
        }

        public Builder processMaximumMemoryBytes(Long processMaximumMemoryBytes) {
            this.processMaximumMemoryBytes = processMaximumMemoryBytes;
            return this;
        }

        public Long getProcessMaximumMemoryBytes() {
            return processMaximumMemoryBytes;
        }

        public Builder processMaximumMemoryUsage(Integer processMaximumMemoryUsage) {
            this.processMaximumMemoryUsage = processMaximumMemoryUsage;
            return this;
        }

        public Integer getProcessMaximumMemoryUsage() {
            return processMaximumMemoryUsage;
        }

        public Builder systemAverageMemoryUsage(Integer systemAverageMemoryUsage) {
            this.systemAverageMemoryUsage = systemAverageMemoryUsage;
            return this;
        }

        public Integer getSystemAverageMemoryUsage() {
            return systemAverageMemoryUsage;
        }

        public Builder systemMaximumMemoryUsage(Integer systemMaximumMemoryUsage) {
            this.systemMaximumMemoryUsage = systemMaximumMemoryUsage;
            return this;
        }

        public Integer getSystemMaximumMemoryUsage() {
            return systemMaximumMemoryUsage;
        }

        /**
         * Builds first, then validates the new instance; on failure it throws ValidationException
         * carrying the full ValidationError and discards the instance, so a caller never receives
         * a MemoryUsage that failed these checks.
         */
        public MemoryUsage build() throws ValidationException {
            MemoryUsage o = new MemoryUsage(this);
            ValidationError ex = o.validate();
            if (ex.hasErrors()) {
                throw new ValidationException("MemoryUsage did not validate", ex);
            }
            return o;
        }

    }

}
