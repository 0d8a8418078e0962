package com.brivemex.common.tracking;

import com.brivemex.common.tracking.model.Register;

import java.util.HashMap;
import java.util.Map;

/**
 * Device registrations keyed by their timestamp; stored as JSON in the settings.
 */
public class RegisterMap {

    private final Map<Long, Register> registers = new HashMap<>();

    public void addRegister(long key, Register register) {
        registers.put(key, register);
    }

    public Register getRegister(long key) {
        return registers.get(key);
    }

    public void removeRegister(long key) {
        registers.remove(key);
    }

    /**
     * The register with the highest key, that is the latest timestamp; null when empty.
     */
    public Register getMostRecentRegister() {
        Long latest = null;
        for (Long key : registers.keySet()) {
            if (latest == null || key > latest) latest = key;
        }
        return latest == null ? null : registers.get(latest);
    }
}
