/*
 * Routes the per-model operations Realm needs to a separate helper type for each of 26 model
 * classes: schema description, column lookup, proxy construction, copying, single and bulk insert,
 * JSON import and detached copies. Each method first settles on a model class, taking the
 * superclass when it is given a RealmObjectProxy. It then walks an equals-based if/else chain,
 * calls the matching helper, and throws the base mediator's missing-proxy exception when nothing
 * matches. Shared state is limited to the immutable MODEL_CLASSES set and, in newInstance, an
 * object context that is filled before a proxy is built and cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers class-specific questions from the Realm core by naming the helper for the class
 * involved, and keeps no per-instance state, so one instance can serve any number of calls. Every
 * chain below lists the 26 models in the same order, which makes the methods easy to compare side
 * by side when one is edited. Because each test uses equals on a single class, that order never
 * changes which branch a given class selects.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 26 model classes this mediator handles, built once when the class is
     * initialised and returned as-is by getModelClasses. Membership here and a branch in each
     * dispatch chain must stay in step. A class added here but left out of a chain would still be
     * reported by getModelClasses, yet it would reach the missing-proxy exception in whichever
     * chain lacks it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Fills a local mutable set first and assigns the static field only after every add has
        // finished, so the field never refers to a partly filled set. The capacity hint of 26
        // equals the number of adds that follow.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(26);
        // Insertion order carries no meaning because HashSet does not keep it. Iteration over the
        // set from getModelClasses may yield these classes in any order, so nothing may depend on
        // DBWhitelistedUser coming first.
        modelClasses.add(com.dorrodor.database.model.DBWhitelistedUser.class);
        modelClasses.add(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class);
        modelClasses.add(com.dorrodor.database.model.DBUser.class);
        modelClasses.add(com.dorrodor.database.model.DBThirdPartyToken.class);
        modelClasses.add(com.dorrodor.database.model.DBSite.class);
        modelClasses.add(com.dorrodor.database.model.DBRadioInfo.class);
        modelClasses.add(com.dorrodor.database.model.DBProductItem.class);
        modelClasses.add(com.dorrodor.database.model.DBPlace.class);
        modelClasses.add(com.dorrodor.database.model.DBDeviceSimExpiration.class);
        modelClasses.add(com.dorrodor.database.model.DBDevice.class);
        modelClasses.add(com.dorrodor.database.model.DBClient.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointPassword.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointParameterValue.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointParameterProperty.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointParameterGroup.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointParameter.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointMotor.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointExtraParameter.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointComponent.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointCommandGroup.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointCommand.class);
        modelClasses.add(com.dorrodor.database.model.DBAccessPointAuxAccessory.class);
        // DBAccessPoint is added last here and is tested last in each chain. Its position changes
        // nothing, because every chain compares with equals, so a class matches only its own
        // branch.
        modelClasses.add(com.dorrodor.database.model.DBAccessPoint.class);
        // Wrapping the set in Collections.unmodifiableSet makes add, remove or clear on it throw
        // UnsupportedOperationException. The local modelClasses reference goes out of scope right
        // after this line, so no code can change the contents once the field is set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description of every model by asking each class's helper for it,
     * keyed by the model class. A fresh HashMap is built on each call, so repeated calls rebuild
     * all 26 entries, and a caller may modify the result without affecting what later calls
     * return.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 26 matches the 26 puts below. The keys are 26 distinct classes, so
        // no put overwrites another, and the map always ends with exactly 26 entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // Key and value must name the same model: the entry for DBWhitelistedUser.class takes its
        // schema from the DBWhitelistedUser helper. Pairing a key with another class's helper
        // would give that model the wrong expected properties, and nothing at this point would
        // report the mistake.
        infoMap.put(com.dorrodor.database.model.DBWhitelistedUser.class, com_dorrodor_database_model_DBWhitelistedUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class, com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBUser.class, com_dorrodor_database_model_DBUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBThirdPartyToken.class, com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBSite.class, com_dorrodor_database_model_DBSiteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBRadioInfo.class, com_dorrodor_database_model_DBRadioInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBProductItem.class, com_dorrodor_database_model_DBProductItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBPlace.class, com_dorrodor_database_model_DBPlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBDeviceSimExpiration.class, com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBDevice.class, com_dorrodor_database_model_DBDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBClient.class, com_dorrodor_database_model_DBClientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointPassword.class, com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointParameterValue.class, com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointParameterProperty.class, com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointParameterGroup.class, com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointParameter.class, com_dorrodor_database_model_DBAccessPointParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointMotor.class, com_dorrodor_database_model_DBAccessPointMotorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class, com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class, com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointExtraParameter.class, com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointComponent.class, com_dorrodor_database_model_DBAccessPointComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointCommandGroup.class, com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class, com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointCommand.class, com_dorrodor_database_model_DBAccessPointCommandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrodor.database.model.DBAccessPointAuxAccessory.class, com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.getExpectedObjectSchemaInfo());
        // DBAccessPoint is put last, but a HashMap keeps no order, so all 26 entries are reached
        // by key in the same way.
        infoMap.put(com.dorrodor.database.model.DBAccessPoint.class, com_dorrodor_database_model_DBAccessPointRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the map without copying or wrapping it, so unlike the result of getModelClasses
        // this one is mutable and belongs to the caller.
        return infoMap;
    }

    /**
     * Builds the column lookup for one model class by passing schemaInfo unchanged to that class's
     * helper. copyOrUpdate later fetches column info for a class from realm.getSchema() and casts
     * it to that class's own ColumnInfo subtype. That cast succeeds only when the stored column
     * info for the class is the subtype its helper creates.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation from the base mediator runs before any comparison, so a class it rejects
        // never reaches the chain. A class that passes the check but has no branch here still ends
        // at the exception below.
        checkClass(clazz);

        // Matching uses equals on Class objects, so only the exact model class selects a branch.
        // For example, the DBWhitelistedUser helper's own class is a subclass of
        // DBWhitelistedUser, yet it compares unequal to every listed class and falls through to
        // the exception.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // Returns whatever the helper builds from schemaInfo without caching it here, so two
            // calls for the same class ask the helper twice.
            return com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return com_dorrodor_database_model_DBUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return com_dorrodor_database_model_DBSiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return com_dorrodor_database_model_DBRadioInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return com_dorrodor_database_model_DBProductItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return com_dorrodor_database_model_DBPlaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return com_dorrodor_database_model_DBDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return com_dorrodor_database_model_DBClientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            // This is the last of the 26 branches. A class that reaches the else has been compared
            // against every model once, so an unknown class costs 26 equals calls before the
            // exception is thrown.
            return com_dorrodor_database_model_DBAccessPointRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception; the throw on this line is
            // what ends the call. The method therefore never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its simple name as a plain string. Each string is exactly what
     * getClazzImpl accepts to go back, so the two methods form a round trip: DBUser.class gives
     * "DBUser", and "DBUser" gives DBUser.class again.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the same base-class check as createColumnInfo before any comparison, so invalid
        // input fails the same way in both methods.
        checkClass(clazz);

        // Each literal must equal the simple name of the class in its own condition. Changing one
        // literal without changing the matching literal in getClazzImpl breaks the name-to-class
        // round trip for that model.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            return "DBWhitelistedUser";
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return "DBWhitelistUuidmAndPublicKey";
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return "DBUser";
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return "DBThirdPartyToken";
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return "DBSite";
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return "DBRadioInfo";
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return "DBProductItem";
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return "DBPlace";
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return "DBDeviceSimExpiration";
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            // DBDevice and DBDeviceSimExpiration share a name prefix, but equals on Class objects
            // cannot confuse them, so their relative order in this chain does not matter.
            return "DBDevice";
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return "DBClient";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return "DBAccessPointPassword";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return "DBAccessPointParameterValue";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return "DBAccessPointParameterProperty";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return "DBAccessPointParameterGroup";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return "DBAccessPointParameter";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return "DBAccessPointMotor";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return "DBAccessPointExtraParameterKey";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return "DBAccessPointExtraParameterDetail";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return "DBAccessPointExtraParameter";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return "DBAccessPointComponent";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return "DBAccessPointCommandGroup";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return "DBAccessPointCommandForParameterGroup";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return "DBAccessPointCommand";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return "DBAccessPointAuxAccessory";
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            // The return value is a string literal, so repeated calls for DBAccessPoint return the
            // identical interned String instance.
            return "DBAccessPoint";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverses getSimpleClassNameImpl: it turns a simple name back into its model class by
     * comparing the string against the 26 literals one after another until one matches.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base check sees className before any comparison. That matters because the chain
        // calls className.equals, which would throw NullPointerException on a null name if the
        // chain were reached.
        checkClassName(className);

        // String.equals is exact and case-sensitive. "DBUser" matches, but "dbuser", or "DBUser"
        // followed by a space, matches nothing and ends in the missing-proxy exception.
        if (className.equals("DBWhitelistedUser")) {
            return com.dorrodor.database.model.DBWhitelistedUser.class;
        } else if (className.equals("DBWhitelistUuidmAndPublicKey")) {
            return com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class;
        } else if (className.equals("DBUser")) {
            return com.dorrodor.database.model.DBUser.class;
        } else if (className.equals("DBThirdPartyToken")) {
            return com.dorrodor.database.model.DBThirdPartyToken.class;
        } else if (className.equals("DBSite")) {
            return com.dorrodor.database.model.DBSite.class;
        } else if (className.equals("DBRadioInfo")) {
            return com.dorrodor.database.model.DBRadioInfo.class;
        } else if (className.equals("DBProductItem")) {
            return com.dorrodor.database.model.DBProductItem.class;
        } else if (className.equals("DBPlace")) {
            return com.dorrodor.database.model.DBPlace.class;
        } else if (className.equals("DBDeviceSimExpiration")) {
            return com.dorrodor.database.model.DBDeviceSimExpiration.class;
        } else if (className.equals("DBDevice")) {
            return com.dorrodor.database.model.DBDevice.class;
        } else if (className.equals("DBClient")) {
            return com.dorrodor.database.model.DBClient.class;
        } else if (className.equals("DBAccessPointPassword")) {
            return com.dorrodor.database.model.DBAccessPointPassword.class;
        } else if (className.equals("DBAccessPointParameterValue")) {
            return com.dorrodor.database.model.DBAccessPointParameterValue.class;
        } else if (className.equals("DBAccessPointParameterProperty")) {
            return com.dorrodor.database.model.DBAccessPointParameterProperty.class;
        } else if (className.equals("DBAccessPointParameterGroup")) {
            return com.dorrodor.database.model.DBAccessPointParameterGroup.class;
        } else if (className.equals("DBAccessPointParameter")) {
            return com.dorrodor.database.model.DBAccessPointParameter.class;
        } else if (className.equals("DBAccessPointMotor")) {
            return com.dorrodor.database.model.DBAccessPointMotor.class;
        } else if (className.equals("DBAccessPointExtraParameterKey")) {
            return com.dorrodor.database.model.DBAccessPointExtraParameterKey.class;
        } else if (className.equals("DBAccessPointExtraParameterDetail")) {
            return com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class;
        } else if (className.equals("DBAccessPointExtraParameter")) {
            return com.dorrodor.database.model.DBAccessPointExtraParameter.class;
        } else if (className.equals("DBAccessPointComponent")) {
            return com.dorrodor.database.model.DBAccessPointComponent.class;
        } else if (className.equals("DBAccessPointCommandGroup")) {
            return com.dorrodor.database.model.DBAccessPointCommandGroup.class;
        } else if (className.equals("DBAccessPointCommandForParameterGroup")) {
            return com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class;
        } else if (className.equals("DBAccessPointCommand")) {
            return com.dorrodor.database.model.DBAccessPointCommand.class;
        } else if (className.equals("DBAccessPointAuxAccessory")) {
            return com.dorrodor.database.model.DBAccessPointAuxAccessory.class;
        } else if (className.equals("DBAccessPoint")) {
            // "DBAccessPoint" is a prefix of many other names here, such as
            // "DBAccessPointCommand". Whole-string equals keeps such names out of this branch;
            // each of them matched its own earlier branch instead.
            return com.dorrodor.database.model.DBAccessPoint.class;
        } else {
            // The overload taking the name string is used here because no Class object exists for
            // a name that matched nothing.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns true for 22 of the 26 model classes through one long || expression.
     * DBAccessPointParameterProperty, DBAccessPointExtraParameterKey,
     * DBAccessPointExtraParameterDetail and DBAccessPointExtraParameter are absent, so they yield
     * false. Unlike the other lookups, this method never throws for a class outside the set; such
     * a class also yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom, unlike the equals tests elsewhere, is also true for subclasses, so a
        // proxy class of DBWhitelistedUser gets the same answer as DBWhitelistedUser itself.
        // Evaluation stops at the first true: DBWhitelistedUser needs one test and DBAccessPoint
        // needs all 22, and an unlisted class also runs all 22 before false is returned.
        return com.dorrodor.database.model.DBWhitelistedUser.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBUser.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBThirdPartyToken.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBSite.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBRadioInfo.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBProductItem.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBPlace.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBDeviceSimExpiration.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBDevice.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBClient.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointPassword.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointParameterValue.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointParameterGroup.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointParameter.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointMotor.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointComponent.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointCommandGroup.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointCommand.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPointAuxAccessory.class.isAssignableFrom(clazz) ||
                com.dorrodor.database.model.DBAccessPoint.class.isAssignableFrom(clazz);
    }

    /**
     * Builds the object for a row. It first loads the realm, row, column info, default-value flag
     * and excluded field names into the object context, then constructs the proxy for the
     * requested class with no arguments. Because the constructors take no parameters, these values
     * are handed over through the context rather than as arguments. The finally block empties the
     * context whether construction succeeds or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and kept in a local, so the clear in finally acts on
        // the same instance that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any constructor runs, so the
            // values are in place when a proxy is constructed. The cast to BaseRealm throws
            // ClassCastException if baseRealm is some other type, and because this line sits
            // inside the try, the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, so if it rejects clazz, the finally block still
            // clears the context that was filled just before.
            checkClass(clazz);

            if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                // clazz.cast checks the new proxy against the requested class at run time. The
                // proxy's class extends DBWhitelistedUser, so the cast succeeds and the caller
                // receives the object typed as E.
                return clazz.cast(new com_dorrodor_database_model_DBWhitelistedUserRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                // Each call constructs a fresh proxy, so two calls for the same class return two
                // distinct proxy instances, never a shared one.
                return clazz.cast(new com_dorrodor_database_model_DBUserRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBThirdPartyTokenRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBSiteRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBRadioInfoRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBProductItemRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBPlaceRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBDeviceRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBClientRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointPasswordRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointMotorRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointComponentRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointCommandRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy());
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                // The DBAccessPoint proxy is constructed after 25 failed comparisons. The context
                // holds the same values in every branch, because it was filled once before the
                // chain began.
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointRealmProxy());
            } else {
                // Reached only when clazz passed checkClass but names none of the 26 models. The
                // context is still cleared on the way out, through finally.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit ensures that the realm, row and excluded fields of one call
            // do not remain in the context for whatever code reads it next.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared immutable set itself instead of a copy, so every caller gets the same
     * instance and none can alter it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Building the set once in the static block keeps this call free of allocation, unlike
        // getExpectedObjectSchemaInfoMap, which builds a new map each time.
        return MODEL_CLASSES;
    }

    /**
     * Dispatches obj to its class's copyOrUpdate helper together with that class's column info.
     * The update flag, the copy cache and the import flags are passed through unchanged. There is
     * no checkClass call here, because the class comes from obj itself; the only rejection path is
     * the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz comes from obj. A RealmObjectProxy contributes its superclass, so a DBUser proxy
        // resolves to DBUser.class, while any other object contributes its own class. A null obj
        // would already have thrown NullPointerException while clazz was computed, because
        // obj.getClass() runs whenever obj is not a proxy.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // Column info is looked up from realm.getSchema() on every call and cast to
            // DBWhitelistedUserColumnInfo, the subtype this helper takes. The downcast of obj to
            // DBWhitelistedUser cannot fail here, because clazz equals that model, and clazz is
            // either obj's own class or its superclass.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBWhitelistedUserRealmProxy.DBWhitelistedUserColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBWhitelistedUser.class), (com.dorrodor.database.model.DBWhitelistedUser) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class), (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            // If the schema held column info of another type for DBUser, the cast to
            // DBUserColumnInfo would throw ClassCastException. Java evaluates arguments before the
            // call, so in that case the helper never runs and nothing is copied.
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBUserRealmProxy.DBUserColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBUser.class), (com.dorrodor.database.model.DBUser) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.DBThirdPartyTokenColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBThirdPartyToken.class), (com.dorrodor.database.model.DBThirdPartyToken) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBSiteRealmProxy.DBSiteColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBSite.class), (com.dorrodor.database.model.DBSite) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBRadioInfoRealmProxy.DBRadioInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBRadioInfo.class), (com.dorrodor.database.model.DBRadioInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBProductItemRealmProxy.DBProductItemColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBProductItem.class), (com.dorrodor.database.model.DBProductItem) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBPlaceRealmProxy.DBPlaceColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBPlace.class), (com.dorrodor.database.model.DBPlace) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.DBDeviceSimExpirationColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBDeviceSimExpiration.class), (com.dorrodor.database.model.DBDeviceSimExpiration) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBDeviceRealmProxy.DBDeviceColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBDevice.class), (com.dorrodor.database.model.DBDevice) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBClient.class), (com.dorrodor.database.model.DBClient) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.DBAccessPointPasswordColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointPassword.class), (com.dorrodor.database.model.DBAccessPointPassword) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.DBAccessPointParameterValueColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameterValue.class), (com.dorrodor.database.model.DBAccessPointParameterValue) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.DBAccessPointParameterPropertyColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameterProperty.class), (com.dorrodor.database.model.DBAccessPointParameterProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.DBAccessPointParameterGroupColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameterGroup.class), (com.dorrodor.database.model.DBAccessPointParameterGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterRealmProxy.DBAccessPointParameterColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameter.class), (com.dorrodor.database.model.DBAccessPointParameter) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointMotorRealmProxy.DBAccessPointMotorColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointMotor.class), (com.dorrodor.database.model.DBAccessPointMotor) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.DBAccessPointExtraParameterKeyColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class), (com.dorrodor.database.model.DBAccessPointExtraParameterKey) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.DBAccessPointExtraParameterDetailColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class), (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointExtraParameter.class), (com.dorrodor.database.model.DBAccessPointExtraParameter) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointComponentRealmProxy.DBAccessPointComponentColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointComponent.class), (com.dorrodor.database.model.DBAccessPointComponent) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.DBAccessPointCommandGroupColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointCommandGroup.class), (com.dorrodor.database.model.DBAccessPointCommandGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.DBAccessPointCommandForParameterGroupColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class), (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandRealmProxy.DBAccessPointCommandColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointCommand.class), (com.dorrodor.database.model.DBAccessPointCommand) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.DBAccessPointAuxAccessoryColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointAuxAccessory.class), (com.dorrodor.database.model.DBAccessPointAuxAccessory) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            // As in each branch, the outer clazz.cast checks at run time that the helper's result
            // belongs to DBAccessPoint, which lets the method return it typed as E.
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointRealmProxy.DBAccessPointColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPoint.class), (com.dorrodor.database.model.DBAccessPoint) obj, update, cache, flags));
        } else {
            // An object whose resolved class is outside the model set ends here, for example a
            // RealmModel implementation this mediator does not list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its class's helper and returns the long that helper produces. The
     * caller's cache is forwarded unchanged, so any entries the helper puts into it remain visible
     * to the caller after return.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Class resolution mirrors copyOrUpdate: a proxy resolves to its superclass and anything
        // else to its own class, which is also why the downcast in each branch cannot fail. No
        // checkClass runs first.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // The helper's long is returned as-is. This method neither adjusts the value nor
            // touches the cache itself.
            return com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistedUser) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return com_dorrodor_database_model_DBUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBUser) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insert(realm, (com.dorrodor.database.model.DBThirdPartyToken) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return com_dorrodor_database_model_DBSiteRealmProxy.insert(realm, (com.dorrodor.database.model.DBSite) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return com_dorrodor_database_model_DBRadioInfoRealmProxy.insert(realm, (com.dorrodor.database.model.DBRadioInfo) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, (com.dorrodor.database.model.DBProductItem) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return com_dorrodor_database_model_DBPlaceRealmProxy.insert(realm, (com.dorrodor.database.model.DBPlace) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insert(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return com_dorrodor_database_model_DBDeviceRealmProxy.insert(realm, (com.dorrodor.database.model.DBDevice) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return com_dorrodor_database_model_DBClientRealmProxy.insert(realm, (com.dorrodor.database.model.DBClient) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointPassword) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameter) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointMotor) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointComponent) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommand) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) object, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return com_dorrodor_database_model_DBAccessPointRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPoint) object, cache);
        } else {
            // No fallback insert path exists, so an unknown class always ends in this exception
            // rather than in a default return value.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, using only the first element's class to choose the helper. That
     * element goes through the helper's single-object insert, and then the rest of the same
     * iterator goes to the helper's iterator-based insert. Nothing is returned, and an empty
     * collection does nothing at all.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Both stages share one iterator, so the element taken by next() for the first insert is
        // not visited again by the helper that later receives the iterator.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection and is local to this call. The same map goes to
        // both stages, so whatever the first insert records in it is visible during the bulk
        // insert of the remaining elements.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // With zero elements this test fails and the method returns without calling any helper.
        if (iterator.hasNext()) {
            //  We access the first object to find the class of the objects since we cannot use E as it is
            //  not known at compile time. From the first object we extract the right methods.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first object's class is inspected. For the list [DBSite a, DBSite b, DBSite
            // c], a is inserted here by the DBSite helper, and b and c are inserted by the DBSite
            // iterator call below. Any element of another model placed after a would still be
            // handed to the DBSite helper in that iterator.
            if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistedUser) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                com_dorrodor_database_model_DBUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBUser) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insert(realm, (com.dorrodor.database.model.DBThirdPartyToken) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                com_dorrodor_database_model_DBSiteRealmProxy.insert(realm, (com.dorrodor.database.model.DBSite) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                com_dorrodor_database_model_DBRadioInfoRealmProxy.insert(realm, (com.dorrodor.database.model.DBRadioInfo) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, (com.dorrodor.database.model.DBProductItem) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                com_dorrodor_database_model_DBPlaceRealmProxy.insert(realm, (com.dorrodor.database.model.DBPlace) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insert(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                com_dorrodor_database_model_DBDeviceRealmProxy.insert(realm, (com.dorrodor.database.model.DBDevice) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                com_dorrodor_database_model_DBClientRealmProxy.insert(realm, (com.dorrodor.database.model.DBClient) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointPassword) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameter) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointMotor) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointComponent) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommand) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                // The first element of a DBAccessPoint collection is inserted here, before the
                // method checks whether more elements follow.
                com_dorrodor_database_model_DBAccessPointRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPoint) object, cache);
            } else {
                // An unknown first class throws before the iterator stage, so no later element is
                // ever examined.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here: the iterator is already used up, so the second
            // chain is skipped entirely.
            if (iterator.hasNext()) {
                if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                    // The helper receives the iterator positioned just after the first element,
                    // together with the cache the first insert has already written into.
                    com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                    com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                    com_dorrodor_database_model_DBUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                    com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                    com_dorrodor_database_model_DBSiteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                    com_dorrodor_database_model_DBRadioInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                    com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                    com_dorrodor_database_model_DBPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                    com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                    com_dorrodor_database_model_DBDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                    com_dorrodor_database_model_DBClientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                    com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                    com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                    com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                    com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                    com_dorrodor_database_model_DBAccessPointRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object insert-or-update. It resolves the class exactly as insert does, forwards
     * realm, obj and cache to the matching helper's insertOrUpdate, and returns that helper's long
     * unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class tests here must stay in step with the insert methods. A model added to insert
        // but not here would insert fine, yet fail with the missing-proxy exception on
        // insert-or-update.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // The caller's cache is forwarded, so a caller that processes several objects one call
            // at a time can pass the same map to each call.
            return com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistedUser) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return com_dorrodor_database_model_DBUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBUser) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBThirdPartyToken) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return com_dorrodor_database_model_DBSiteRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBSite) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return com_dorrodor_database_model_DBRadioInfoRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBRadioInfo) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBProductItem) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return com_dorrodor_database_model_DBPlaceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBPlace) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return com_dorrodor_database_model_DBDeviceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDevice) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return com_dorrodor_database_model_DBClientRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBClient) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointPassword) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameter) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointMotor) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointComponent) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommand) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) obj, cache);
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return com_dorrodor_database_model_DBAccessPointRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPoint) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built in the same two stages as the collection insert.
     * The first element selects the helper and is processed alone, and then the rest of the
     * iterator goes to that helper in one call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache is created for each call, shared by both stages and sized to the
        // collection, so nothing from an earlier call carries over.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips both stages and returns without calling any helper.
        if (iterator.hasNext()) {
            //  We access the first object to find the class of the objects since we cannot use E as it is
            //  not known at compile time. From the first object we extract the right methods.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Dispatch is decided once, from the first element. For [DBPlace p1, DBPlace p2], p1
            // goes through this single-object call and p2 through the iterator call to the same
            // DBPlace helper.
            if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistedUser) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                com_dorrodor_database_model_DBUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBUser) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBThirdPartyToken) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                com_dorrodor_database_model_DBSiteRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBSite) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                com_dorrodor_database_model_DBRadioInfoRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBRadioInfo) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBProductItem) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                com_dorrodor_database_model_DBPlaceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBPlace) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                com_dorrodor_database_model_DBDeviceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDevice) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                com_dorrodor_database_model_DBClientRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBClient) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointPassword) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameter) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointMotor) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointComponent) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommand) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) object, cache);
            } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                com_dorrodor_database_model_DBAccessPointRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPoint) object, cache);
            } else {
                // As in the collection insert, an unknown first class throws before any later
                // element is looked at, and at that point no helper has been called.
                throw getMissingProxyClassException(clazz);
            }
            // This test runs after the first element has been consumed, so a collection of exactly
            // one element ends here with no iterator call.
            if (iterator.hasNext()) {
                if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                    // The same iterator and cache are passed on, so the helper starts at the
                    // second element and has access to whatever the first call stored.
                    com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                    com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                    com_dorrodor_database_model_DBUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                    com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                    com_dorrodor_database_model_DBSiteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                    com_dorrodor_database_model_DBRadioInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                    com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                    com_dorrodor_database_model_DBPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                    com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                    com_dorrodor_database_model_DBDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                    com_dorrodor_database_model_DBClientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                    com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                    com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                    com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                    com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                    com_dorrodor_database_model_DBAccessPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject by handing realm, json and update
     * unchanged to that class's helper. A JSONException thrown by the helper propagates to the
     * caller, and the result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any helper is called, so class validation happens before any JSON
        // is read.
        checkClass(clazz);

        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // clazz.cast checks at run time that the helper's result is a DBWhitelistedUser.
            // Class.cast also passes a null result through unchanged.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            // The branches differ only in which helper they call; json and update reach every
            // helper unchanged.
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through that class's helper. The
     * reader is the caller's own object, so whatever the helper consumes also advances the
     * caller's position, and an IOException from reading propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, class validation comes before any helper call, so a
        // rejected class leaves the reader where it was.
        checkClass(clazz);

        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // Only realm and reader are forwarded. Unlike createOrUpdateUsingJsonObject, this path
            // carries no update flag.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of realmObject through its class's helper. It passes the literal 0
     * as the starting depth, maxDepth unchanged, and the caller's cache, so any entries the helper
     * adds to that cache remain visible after return.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // clazz is always taken from getSuperclass, with no instanceof test, so realmObject is
        // expected to be a proxy: a DBSite proxy gives DBSite.class and matches. A plain DBSite
        // instance would give DBSite's own parent type instead. That matches no branch unless the
        // parent is itself one of the models, so the call ends in the missing-proxy exception.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // The starting depth 0 is passed next to maxDepth, so depth counting for this copy
            // begins at realmObject itself.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBWhitelistedUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBThirdPartyToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBSite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBRadioInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBProductItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBPlace) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBDeviceSimExpiration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBClient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointPassword) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameterValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameterProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameterGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointMotor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointExtraParameterKey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointExtraParameterDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointExtraParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointComponent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointCommandGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointCommand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointAuxAccessory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPoint) realmObject, 0, maxDepth, cache));
        } else {
            // An unmatched superclass ends here, including the parent type of a model instance
            // that is not a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * All 26 model classes return false, so none is treated as embedded. Any other class,
     * including a proxy subclass that fails the equals tests, throws the missing-proxy exception
     * instead of getting an answer.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // There is no checkClass here, so a null clazz throws NullPointerException at the first
        // equals call.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // The answer is fixed per class; nothing about an instance or a realm is consulted.
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return false;
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            // DBAccessPoint, the last model tested, also answers false; the 26 branches differ
            // only in the class they test.
            return false;
        } else {
            // Unlike hasPrimaryKeyImpl, which returns false for unknown classes, this method
            // refuses to answer for them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every matching branch throws, which agrees with isEmbedded answering false for each model,
     * so the method never returns normally. A listed model gets the not-embedded exception, built
     * from the model's fully qualified class name given as a string. An unknown class gets the
     * missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // clazz is the superclass of managedTarget, so a DBWhitelistedUser proxy selects this
        // branch, while a target that is not a proxy resolves to its parent type instead.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // The name passed here is a string literal rather than a value read from clazz, so it
            // must be updated by hand if the model class is renamed or moved.
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBWhitelistedUser");
        } else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey");
        } else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBUser");
        } else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBThirdPartyToken");
        } else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBSite");
        } else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBRadioInfo");
        } else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBProductItem");
        } else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBPlace");
        } else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBDeviceSimExpiration");
        } else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBDevice");
        } else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBClient");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointPassword");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameterValue");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameterProperty");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameterGroup");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameter");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointMotor");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointExtraParameterKey");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointExtraParameterDetail");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointExtraParameter");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointComponent");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointCommandGroup");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointCommandForParameterGroup");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointCommand");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointAuxAccessory");
        } else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPoint");
        } else {
            // Reached when managedTarget's superclass is not one of the models, for example when
            // the target is a plain model instance whose parent type lies outside the set.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true, independent of input and instance state; no method in this class
     * reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
