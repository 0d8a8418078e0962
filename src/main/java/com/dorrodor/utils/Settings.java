/*
 * Persists the app's preferences and session state through the get and set methods inherited from
 * JWSettings, with one private Key constant per stored entry. Flags, numbers and plain strings are
 * stored directly. Object values are turned into JSON with a fresh Gson on every write and parsed
 * again on every read, so each getter returns a new instance and changes only persist once passed
 * back to the matching setter. Some setters reach beyond storage: setUser also updates the locale,
 * and setLocale passes the language to JWSdkAPI. softReset clears the session across the SDK,
 * tracking, messaging token, database and stored user data, then runs initialize.
 */
package com.dorrodor.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.brivemex.common.tracking.JWTracker;
import com.brivemex.common.tracking.RegisterMap;
import com.brivemex.common.tracking.model.Register;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.utils.JWSettings;
import com.brivemex.common.whitelabel.model.WLSetup;
import com.brivemex.sdk.api.JWSdkAPI;
import com.brivemex.sdk.api.JWSdkEnvironment;
import com.dorrodor.BuildConfig;
import com.dorrodor.business.PurchasedFeatures;
import com.dorrodor.business.model.countryconfig.CountryConfigPermissions;
import com.dorrodor.business.model.user.SocialUser;
import com.dorrodor.business.model.user.User;
import com.dorrodor.database.DataBase;
import com.dorrodor.utils.firebase.SCFirebase;

import java.util.Objects;

public class Settings extends JWSettings {

    /**
     * Each constant names one stored entry, and the getter and setter of a pair must use the same
     * constant to see each other's value; being private, only this class can reach these entries.
     */
    private enum Key {
        INITIALIZED,
        SOCIAL_USER,
        USER,
        JW_ENVIRONEMNT,
        JW_API_BASE_URL,
        JW_WEB_SOCKET_URL,
        JW_API_USE_HTTPS,
        JW_API_USE_SELF_SIGNED_CERTIFICATE,
        LOCALE,
        CACHED_STRINGS,
        MAP_OF_OPERATIONS_REGISTER,
        MAP_OF_OPERATIONS_REGISTER_FOR_BINDING,
        WHITE_LABEL_SETUP,
        LAST_FCM_REGISTERED_TOKEN,
        WAS_WALKTHROUGH_SAW,
        UUIDM_STORAGE,
        E2E_SECURITY_ENABLED,
        MOBILE_ID,
        GEOFENCES,
        ENDUSER_HOME_LEVEL,
        WAS_BACKGROUND_LOCATION_USAGE_EXPLAINED,
        LAST_APP_CONFIGURATION,
        BUSINESS_MODEL_PURCHASED_ITEMS,
        BUSINESS_MODEL_ENTERPRISE_SERVICE_STATUS,
        GEOFENCE_MONITORING,
        IGNORE_MANDATORY_OTA,
        SHOW_ALL_RADIO_ACTIONS,
        USER_COUNTRY_CONFIG_PERMISSIONS,
        SERVER_REGION,
        FORCED_COUNTRY_CONFIG,
        PAYMENT_ONGOING,
        PRESS_TO_ARCHIVE_SEEN,
        PRESS_TO_UNARCHIVE_SEEN,
        PRESS_TO_DELETE_SEEN,
        DO_NOT_REMIND_UPDATE_FOR_CURRENT_SDK_INT
    }

    Settings(Context context) { super(context); }

    /**
     * Builds a new wrapper on every call instead of caching one, so callers hold no shared
     * instance here.
     */
    public static Settings get(Context context) {
        return new Settings(context);
    }

    public void setWalkTroughSaw(boolean value) {
        setBoolean(Key.WAS_WALKTHROUGH_SAW, value);
    }

    public boolean wasWalkTroughSaw() { return getBoolean(Key.WAS_WALKTHROUGH_SAW); }

    public void setBackgroundLocationUsageExplained(boolean value) {
        setBoolean(Key.WAS_BACKGROUND_LOCATION_USAGE_EXPLAINED, value);
    }

    public boolean wasBackgroundLocationUsageExplained() { return getBoolean(Key.WAS_BACKGROUND_LOCATION_USAGE_EXPLAINED); }

    public String getMobileId() { return getString(Key.MOBILE_ID); }
    public void setMobileId(String value) { setString(Key.MOBILE_ID, value); }

    public JWSdkEnvironment.Environment getJWEnvironment() {
        String value = getString(Key.JW_ENVIRONEMNT);
        // valueOf throws IllegalArgumentException if the stored name matches no Environment
        // constant; unlike getJWRegion, this getter does not catch it.
        return value == null ? null : JWSdkEnvironment.Environment.valueOf(value);
    }
    public void setJWEnvironment(JWSdkEnvironment.Environment environment) {
        setString(Key.JW_ENVIRONEMNT, environment==null ? null : environment.name());
    }

    public JWSdkEnvironment.Region getJWRegion() {
        String value = getString(Key.SERVER_REGION);
        // Any stored name that is not a Region constant is swallowed and read as null, the same as
        // an unset value.
        try {
            return value == null ? null : JWSdkEnvironment.Region.valueOf(value);
        } catch(Exception ignore){
            return null;
        }
    }
    public void setJWRegion(JWSdkEnvironment.Region region) {
        if(region != null){
            setString(Key.SERVER_REGION, region.name());
        } else {
            setString(Key.SERVER_REGION, null);
        }
    }

    public String getJWWebSocketUrl() { return getString(Key.JW_WEB_SOCKET_URL); }
    public void setJWWebSocketUrl(String url) { setString(Key.JW_WEB_SOCKET_URL, url); }

    public String getJWForcedCountryConfig() { return getString(Key.FORCED_COUNTRY_CONFIG); }
    public void setJWForcedCountryConfig(String config) { setString(Key.FORCED_COUNTRY_CONFIG, config); }

    public String getJWAPIBaseUrl() { return getString(Key.JW_API_BASE_URL); }
    public void setJWAPIBaseUrl(String baseUrl) { setString(Key.JW_API_BASE_URL, baseUrl); }

    public boolean getJWAPIUseHttps() { return getBoolean(Key.JW_API_USE_HTTPS); }
    public void setJWAPIUseHttps(boolean flag) { setBoolean(Key.JW_API_USE_HTTPS, flag); }

    public boolean getJWAPIUseSelfSignedCertificates() { return getBoolean(Key.JW_API_USE_SELF_SIGNED_CERTIFICATE); }
    public void setJWAPIUseSelfSignedCertificates(boolean flag) { setBoolean(Key.JW_API_USE_SELF_SIGNED_CERTIFICATE, flag); }

    public SocialUser getSocialUser() {
        // Gson returns null for a null string, and setSocialUser(null) stores the JSON text null,
        // which also parses back to null.
        return new Gson().fromJson(getString(Key.SOCIAL_USER), SocialUser.class);
    }
    public void setSocialUser(SocialUser socialUser) {
        String json = new Gson().toJson(socialUser, SocialUser.class);
        setString(Key.SOCIAL_USER, json);
    }

    public UuidmStorage getUUIDMStorage() {
        return new Gson().fromJson(getString(Key.UUIDM_STORAGE), UuidmStorage.class);
    }
    public void setUUIDMStorage(UuidmStorage uuidmStorage) {
        String json = new Gson().toJson(uuidmStorage, UuidmStorage.class);
        setString(Key.UUIDM_STORAGE, json);
    }

    /**
     * Formats the given country code and number in international format.
     * If either parameter is {@code null}, the phone number of the saved user is returned instead.
     * @param countryPhoneCode country phone code, without the leading plus
     * @param phoneNumber national phone number; non-digit characters are ignored
     * @return a string with complete phonenumber
     */
    public String getCompletePhoneNumber(String countryPhoneCode, String phoneNumber) {


        // Both arguments must be non-null to format; if either is null, the saved user's number is
        // returned as stored, without formatting.
        if(countryPhoneCode!=null && phoneNumber!=null){
            Phonenumber.PhoneNumber phoneNumberProto = new Phonenumber.PhoneNumber();
            // An empty code becomes country code 0; a non-numeric, non-empty code makes
            // Integer.valueOf throw NumberFormatException.
            phoneNumberProto.setCountryCode(TextUtils.isEmpty(countryPhoneCode) ? 0 : Integer.valueOf(countryPhoneCode));
            // Non-digits are stripped before parsing, so "(650) 253-0000" with code "1" becomes
            // 6502530000 and formats as "+1 650-253-0000". A non-empty input with no digits leaves
            // "", and Long.valueOf("") throws NumberFormatException.
            phoneNumberProto.setNationalNumber(TextUtils.isEmpty(phoneNumber) ? 0 : Long.valueOf(phoneNumber.replaceAll("[^0-9]", "")));
            return PhoneNumberUtil.getInstance().format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } else {
            // getUser parses the stored JSON again on each call, so this branch may deserialize
            // the user up to three times.
            if(this.getUser()==null || this.getUser().getPhoneNumber()==null)
                throw new IllegalArgumentException("countryPhoneCode and countryPhoneCode must be != null if there isn't any user saved");

            return this.getUser().getPhoneNumber();
        }
    }

    public User getUser() { return new Gson().fromJson(getString(Key.USER), User.class); }
    public void setUser(User user) {
        // When the incoming user is not marked configured, the saved user's flag is copied onto it
        // before saving. Example: saved configured=true, new user configured=false, stored result
        // configured=true. So once a saved user is configured, this setter keeps it configured.
        if(user!=null && user.isConfigured()==false){
            // The saved user has to be read before the write below, which overwrites it.
            User savedUser = getUser();
            if(savedUser != null){
                user.setConfigured(savedUser.isConfigured());
            }
        }
        setString(Key.USER, new Gson().toJson(user, User.class));
        // The locale follows the user's locale unless the current value is "translator-lng", which
        // is kept. A null user leaves the locale untouched.
        if(user!=null && !Objects.equals(getLocale(), "translator-lng")) {
            setLocale(user.getLocale());
        }
    }

    public CountryConfigPermissions getUserCountryConfigPermissions() {
        return new Gson().fromJson(getString(Key.USER_COUNTRY_CONFIG_PERMISSIONS), CountryConfigPermissions.class);
    }
    public void setUserCountryConfigPermissions(CountryConfigPermissions countryConfigPermissions) {
        if(countryConfigPermissions!=null){
            String json = new Gson().toJson(countryConfigPermissions, CountryConfigPermissions.class);
            setString(Key.USER_COUNTRY_CONFIG_PERMISSIONS, json);
        } else {
            setString(Key.USER_COUNTRY_CONFIG_PERMISSIONS, null);
        }
    }

    public String getLocale() { return getString(Key.LOCALE); }
    /**
     * Stores the value and also sets it as the SDK language, so the two stay in step with each
     * other.
     */
    public void setLocale(String s) { setString(Key.LOCALE, s); JWSdkAPI.INSTANCE.setLanguage(s); }

    public void setEndUserHomeLevel(String level) { setString(Key.ENDUSER_HOME_LEVEL, level); }
    public String getEndUserHomeLevel() { return getString(Key.ENDUSER_HOME_LEVEL); }

    public void initialize(Context context) {
        // Runs its body only while INITIALIZED is not set, then sets it, so later calls change
        // nothing.
        if(!getBoolean(Key.INITIALIZED)) {
            setWalkTroughSaw(false);
            setBoolean(Key.INITIALIZED, true);

        }
    }

    public void hardReset(Context context) {
        softReset(context);
    }


    /**
     * Order: the SDK session, tracker and messaging token are cleared first, then the stored user
     * data, the database, geofence work and purchase state, and finally initialize.
     */
    public void softReset(Context context) {
        JWSdkAPI.INSTANCE.clearSession();
        JWTracker jwTracker = JWTracker.getInstance();
        // JWTracker.getInstance may return null here, and then there is nothing to clear.
        if(jwTracker!=null){
            jwTracker.clear();
        }
        SCFirebase.INSTANCE.clearCMToken(context);

        // Passing null stores no user and skips the locale update in setUser, so the chosen
        // language survives the reset.
        setUser(null);
        setUserCountryConfigPermissions(null);
        setSocialUser(null);

        setEndUserHomeLevel(null);

        DataBase.INSTANCE.clear(false);

        // Starts the geofence worker after the user and database are cleared, so it runs against
        // the reset state.
        GeofenceSetupWorker.Companion.start(context);

        PurchasedFeatures.INSTANCE.manageLogout();

        // INITIALIZED is not cleared here, so this call does nothing if initialize has already run
        // once.
        initialize(context);
    }

    public JWLocalizer.Strings getLocalizedStrings() {
        return new Gson().fromJson(getString(Key.CACHED_STRINGS), JWLocalizer.Strings.class);
    }
    public void setLocalizedStrings(JWLocalizer.Strings strings) {
        if (strings == null) {
            setString(Key.CACHED_STRINGS, null);
        } else {
            setString(Key.CACHED_STRINGS, new Gson().toJson(strings));
        }
    }

    public void addRegister(final long registerId, final Register register, Register.Type type) {
        // Read-modify-write: the stored map is parsed, changed and written back whole, and an
        // absent map starts empty.
        RegisterMap registerMap = getRegisterMap(type);

        if(registerMap == null) {
            registerMap = new RegisterMap();
        }

        registerMap.addRegister(registerId, register);

        // Only NORMAL uses the main key; every other type is written to the binding key, matching
        // getRegisterMap.
        if(type == Register.Type.NORMAL) {
            setString(Key.MAP_OF_OPERATIONS_REGISTER, new Gson().toJson(registerMap));
        }
        else {
            setString(Key.MAP_OF_OPERATIONS_REGISTER_FOR_BINDING, new Gson().toJson(registerMap));
        }
    }

    /**
     * Returns a newly parsed copy, or null when nothing is stored, so changes to it are lost
     * unless saved through addRegister or removeRegister.
     */
    public RegisterMap getRegisterMap(Register.Type type) {
        String registerMapString = getString(type==Register.Type.NORMAL ? Key.MAP_OF_OPERATIONS_REGISTER : Key.MAP_OF_OPERATIONS_REGISTER_FOR_BINDING);

        if(registerMapString != null) {
            return new Gson().fromJson(registerMapString, RegisterMap.class);
        } else {
            return null;
        }
    }

    private Register getRegister(final long key, Register.Type type) {
        String registerMapString = getString(type==Register.Type.NORMAL ? Key.MAP_OF_OPERATIONS_REGISTER : Key.MAP_OF_OPERATIONS_REGISTER_FOR_BINDING);

        if(registerMapString != null) {
            // Parses the whole map only to look up one key.
            return new Gson().fromJson(registerMapString, RegisterMap.class).getRegister(key);
        } else {
            return null;
        }
    }

    /**
     * Reads only the NORMAL map; binding registers are not reachable through this public method.
     */
    public Register getRegister(final long key) {
        return getRegister(key, Register.Type.NORMAL);
    }

    public void deleteRegisterMap(Register.Type type) {

        if (type == Register.Type.NORMAL) {
            setString(Key.MAP_OF_OPERATIONS_REGISTER, null);
        }
        else {
            setString(Key.MAP_OF_OPERATIONS_REGISTER_FOR_BINDING, null);
        }
    }

    /**
     * Clears both maps; WAITING_FOR_BINDING, like any non-NORMAL type, selects the binding key.
     */
    public void deleteRegisterMaps() {
        deleteRegisterMap(Register.Type.NORMAL);
        deleteRegisterMap(Register.Type.WAITING_FOR_BINDING);
    }

    /**
     * Removes from the NORMAL map only.
     */
    public void removeRegister(final long key) {
        removeRegister(key, Register.Type.NORMAL);
    }

    private void removeRegister(final long key, Register.Type type) {
        Key mapKey = type==Register.Type.NORMAL ? Key.MAP_OF_OPERATIONS_REGISTER : Key.MAP_OF_OPERATIONS_REGISTER_FOR_BINDING;
        String registerMapString = getString(mapKey);

        // When no map is stored, there is nothing to remove and nothing is written.
        if(registerMapString != null) {
            RegisterMap registerMap = new Gson().fromJson(registerMapString, RegisterMap.class);
            registerMap.removeRegister(key);
            setString(mapKey, new Gson().toJson(registerMap));
        }
    }

    public void setWhiteLabelSetup(WLSetup value) {
        setString(Key.WHITE_LABEL_SETUP, value==null ? null : new Gson().toJson(value));
    }

    public WLSetup getWhiteLabelSetup() {
        return new Gson().fromJson(getString(Key.WHITE_LABEL_SETUP), WLSetup.class);
    }

    public String getLastFCMRegisteredToken() {
        return getString(Key.LAST_FCM_REGISTERED_TOKEN);
    }

    public void setLastFCMRegisteredToken(String lastFCMRegisteredToken) {
        setString(Key.LAST_FCM_REGISTERED_TOKEN, lastFCMRegisteredToken);
    }

    public void setE2ESecuriyEnabled(boolean value) {
        setBoolean(Key.E2E_SECURITY_ENABLED, value);
    }

    public boolean isE2ESecuriyEnabled() {
        // The second argument is the inverse of BuildConfig.AVOID_SHARED_SECRET_ENCRYPTION, so
        // builds with that flag on pass false.
        return getBoolean(Key.E2E_SECURITY_ENABLED, !BuildConfig.AVOID_SHARED_SECRET_ENCRYPTION);
    }

    public SCGeofencesList getGeofences() {
        return new Gson().fromJson(getString(Key.GEOFENCES), SCGeofencesList.class);
    }
    public void setGeofences(SCGeofencesList geofences) {
        setString(Key.GEOFENCES, geofences==null ? null : new Gson().toJson(geofences));
    }


    public void setGeofenceMonitoringEnabled(boolean geofenceMonitoringEnabled) {
        setBoolean(Key.GEOFENCE_MONITORING, geofenceMonitoringEnabled);
    }
    public boolean isGeofenceMonitoring() {
        // Passes true as the second argument, while the OTA and radio flags below pass false.
        return getBoolean(Key.GEOFENCE_MONITORING, true);
    }

    public void setIgnoreMandatoryOTAEnabled(boolean value) { setBoolean(Key.IGNORE_MANDATORY_OTA, value); }
    public boolean isIgnoreMandatoryOTA() { return getBoolean(Key.IGNORE_MANDATORY_OTA, false); }

    public void setShowAllRadioActionsEnabled(boolean value) { setBoolean(Key.SHOW_ALL_RADIO_ACTIONS, value); }
    public boolean isShowAllRadioActions() {
        return getBoolean(Key.SHOW_ALL_RADIO_ACTIONS, false);
    }

    public JsonObject getLastAppConfiguration() {
        String rawJson = getString(Key.LAST_APP_CONFIGURATION);
        // An absent value and unparsable JSON both give null, because the parse error is caught
        // below.
        if(rawJson == null) return null;
        try {
            return new Gson().fromJson(rawJson, JsonObject.class);
        } catch (Exception ignoring) { }
        return null;
    }
    public void setLastAppConfiguration(JsonObject lastAppConfiguration) {
        // lastAppConfiguration must be non-null; toString on null throws NullPointerException.
        setString(Key.LAST_APP_CONFIGURATION, lastAppConfiguration.toString());
    }

    public void checkJWEnvironemnt() {
        // Does nothing once an environment is stored, so it only fills in a missing value.
        if(getJWEnvironment() != null) return;
        // A stored base URL with no environment is taken as CUSTOM, and the URL is kept.
        if(getJWAPIBaseUrl() != null) {
            setJWEnvironment(JWSdkEnvironment.Environment.CUSTOM);
        }else {
            // With neither value stored, PROD is chosen and the endpoint fields are reset so no
            // leftover custom settings apply.
            setJWEnvironment(JWSdkEnvironment.Environment.valueOf("PROD"));
            setJWAPIBaseUrl(null);
            setJWWebSocketUrl(null);
            setJWAPIUseHttps(false);
            setJWAPIUseSelfSignedCertificates(false);
        }
    }


    public void setBusinessModelEnterpriseServiceStatus(PurchasedFeatures.EnterpriseServiceStatus value) {
        setString(Key.BUSINESS_MODEL_ENTERPRISE_SERVICE_STATUS, value==null ? null : new Gson().toJson(value));
    }
    public PurchasedFeatures.EnterpriseServiceStatus getBusinessModelEnterpriseServiceStatus() {
        return new Gson().fromJson(getString(Key.BUSINESS_MODEL_ENTERPRISE_SERVICE_STATUS), PurchasedFeatures.EnterpriseServiceStatus.class);
    }

    public void setBusinessModelPurchasedItems(PurchasedFeatures.PurchasedItemsList value) {
        setString(Key.BUSINESS_MODEL_PURCHASED_ITEMS, value==null ? null : new Gson().toJson(value));
    }
    public PurchasedFeatures.PurchasedItemsList getBusinessModelPurchasedItems() {
        PurchasedFeatures.PurchasedItemsList purchasedItemsList = new Gson().fromJson(getString(Key.BUSINESS_MODEL_PURCHASED_ITEMS), PurchasedFeatures.PurchasedItemsList.class);
        // Never returns null: an unset or null value gives a new empty list, which is not stored.
        return purchasedItemsList==null ? new PurchasedFeatures.PurchasedItemsList() : purchasedItemsList;
    }

    /**
     * Boxes the stored flag into a Boolean.
     */
    public Boolean getPaymentOngoing() {
        return getBoolean(Key.PAYMENT_ONGOING);
    }
    public void setPaymentOngoing(Boolean paymentOngoing) {
        setBoolean(Key.PAYMENT_ONGOING, paymentOngoing);
    }

    /**
     * Stores the OS update reminder setting as an integer under a key whose name ties it to the
     * current SDK_INT.
     */
    public Integer getDoNotRemindUpdateForOS() {
        return getInt(Key.DO_NOT_REMIND_UPDATE_FOR_CURRENT_SDK_INT);
    }
    public void setDoNotRemindUpdateForOS(Integer value) {
        setInt(Key.DO_NOT_REMIND_UPDATE_FOR_CURRENT_SDK_INT, value);
    }

}
