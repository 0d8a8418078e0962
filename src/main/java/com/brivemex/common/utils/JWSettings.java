/*
 * Reads and writes strings, booleans and integers. Setting a null Boolean or Integer removes the
 * key instead of storing a value. Every write uses apply, which updates memory at once and saves
 * to disk in the background.
 */
package com.brivemex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivemex.common.JWCommonSDK;

/**
 * Key-value settings kept in the shared preferences file the app names through JWCommonSDK;
 * each enum constant's name is its key.
 */
public class JWSettings {

    private final SharedPreferences preferences;

    public JWSettings(Context context) {
        // JWCommonSDK.setup must have run already, since its delegate supplies the file name.
        preferences = context.getSharedPreferences(JWCommonSDK.getInstance().getDelegate().getSettingsFileName(), Context.MODE_PRIVATE);
    }

    /**
     * Only the constant's name is used, so constants with the same name in different enums share
     * one key.
     */
    public String getString(Enum<?> key) {
        return preferences.getString(key.name(), null);
    }

    public void setString(Enum<?> key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }

    public boolean getBoolean(Enum<?> key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(Enum<?> key, boolean defaultValue) {
        return preferences.getBoolean(key.name(), defaultValue);
    }

    public void setBoolean(Enum<?> key, Boolean value) {
        if (value == null) {
            preferences.edit().remove(key.name()).apply();
        } else {
            preferences.edit().putBoolean(key.name(), value).apply();
        }
    }

    public Integer getInt(Enum<?> key) {
        // contains separates an unset key from a stored 0: an absent key gives null, and a stored
        // 0 gives 0.
        return preferences.contains(key.name()) ? preferences.getInt(key.name(), 0) : null;
    }

    public void setInt(Enum<?> key, Integer value) {
        if (value == null) {
            preferences.edit().remove(key.name()).apply();
        } else {
            preferences.edit().putInt(key.name(), value).apply();
        }
    }
}
