/*
 * Routes each Realm model operation on one of 26 model types to the matching proxy class: schema
 * description, column lookup, name mapping, object creation, copying, inserting, JSON import,
 * detached copies and embedded checks. Most methods take a Class, or work one out from an object's
 * runtime class. They then walk an if/else chain of exact equals tests and pass their arguments
 * unchanged to a static method on the matching proxy. A class outside the chain gets the exception
 * built by the inherited getMissingProxyClassException; hasPrimaryKeyImpl instead answers false.
 * The only shared state is the unmodifiable MODEL_CLASSES set, built once when the class loads.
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
 * Marks the mediator as a Realm module whose model classes are fixed in the chains below. Every
 * dispatch chain except hasPrimaryKeyImpl lists the same 26 classes in the same order as
 * MODEL_CLASSES. Adding or removing a model therefore means editing each method, the set, the
 * schema map and both name mappings together. A model left out of one chain falls to that chain's
 * else branch and gets the missing-proxy exception only there. The class is package-private and
 * has no instance fields, so every instance behaves the same.
 */
@RealmModule
class AppModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 26 model classes this mediator serves. getModelClasses returns this very instance
     * rather than a copy, and the unmodifiable wrapper keeps that consistent: any add, remove or
     * clear through the returned set throws UnsupportedOperationException. Being static and final,
     * the field is shared by all mediator instances and is assigned once, at the end of the static
     * block below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is built in a local variable and assigned to the field only after all 26 adds
        // have run, so the field never holds a partly filled set. The initial capacity of 26
        // matches the number of add calls, but it is a sizing hint rather than a limit; the set
        // would grow if more lines were added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(26);
        // The order of these add calls does not decide iteration order, because a HashSet orders
        // entries by hash, so code that iterates getModelClasses must not rely on this listing.
        // Adding the same class twice would leave the size unchanged, since a HashSet keeps one
        // copy of each element and add simply returns false for a duplicate.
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
        // This is the last of the 26 entries. A new model class must be added here and also to
        // every dispatch chain, the schema map and both simple-name mappings. Otherwise each
        // lookup that misses it ends in the missing-proxy exception for that class.
        modelClasses.add(com.dorrodor.database.model.DBAccessPoint.class);
        // Wrapping with Collections.unmodifiableSet makes every mutating call on the shared field
        // throw UnsupportedOperationException. The local modelClasses reference goes out of scope
        // when the block ends, so no code keeps a handle through which the backing set could be
        // changed.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Describes the expected schema of every model by asking each proxy for its OsObjectSchemaInfo
     * and keying the result by the model class itself, not by the proxy class. That is the same
     * key space MODEL_CLASSES and the dispatch chains use. A fresh map is built on every call and
     * each call invokes all 26 proxy getters again, so callers may keep or alter the returned map
     * without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for 26 entries, one per model class. A put with a key already present replaces the
        // earlier value, so a duplicated line here would silently keep only the later schema info
        // and leave the map with fewer than 26 entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // Each entry pairs a model class with the schema info of that same model's proxy. Nothing
        // in this method checks that the key and the proxy belong together, so every line must
        // name the same model on both sides; a mismatched pair would be returned as is.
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
        infoMap.put(com.dorrodor.database.model.DBAccessPoint.class, com_dorrodor_database_model_DBAccessPointRealmProxy.getExpectedObjectSchemaInfo());
        // Returns a plain, mutable HashMap of 26 entries. Its iteration order follows hashing, not
        // the order of the put calls above, so callers that need a stable order must sort the keys
        // themselves.
        return infoMap;
    }

    /**
     * Builds the ColumnInfo for one model class from schemaInfo by handing schemaInfo to that
     * model's proxy. The lookup needs an exact class match, so passing a proxy subclass instead of
     * the model class matches no equals test and ends in an exception. Example:
     * createColumnInfo(DBSite.class, info) passes the inherited check, fails the first four tests,
     * takes the fifth branch and returns whatever DBSite's proxy builds from info.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited class check runs before any branch, so an argument it rejects never
        // reaches the chain. The chain's own else branch then covers any class that passes the
        // check but is not one of the 26 listed here.
        checkClass(clazz);

        // Class.equals compares the Class objects themselves, unlike isAssignableFrom, so only the
        // model class matches. Branch order therefore cannot change which proxy is chosen, only
        // how many comparisons come first: one for DBWhitelistedUser, 26 for DBAccessPoint.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // Each branch passes schemaInfo unchanged to the matching proxy's static
            // createColumnInfo and returns its result as the base ColumnInfo type. The per-model
            // ColumnInfo subclass is recovered later by casts such as the ones in copyOrUpdate.
            return com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return com_dorrodor_database_model_DBUserRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return com_dorrodor_database_model_DBSiteRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return com_dorrodor_database_model_DBRadioInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return com_dorrodor_database_model_DBProductItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return com_dorrodor_database_model_DBPlaceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return com_dorrodor_database_model_DBDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return com_dorrodor_database_model_DBClientRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            // DBAccessPoint is tested last, after its 14 siblings whose names start with
            // DBAccessPoint. Because equals compares whole classes, none of those earlier branches
            // can capture DBAccessPoint.class, and none of them can be captured by this branch
            // either.
            return com_dorrodor_database_model_DBAccessPointRealmProxy.createColumnInfo(schemaInfo);
        }
        else {
            // Reached for any class that is none of the 26 models, such as a proxy subclass or a
            // model that belongs to another module. The exception is built by the inherited helper
            // and thrown here, so an unknown class never yields a ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a name string. Each literal equals the class's simple name and is the
     * exact inverse of getClazzImpl, so getClazzImpl(getSimpleClassNameImpl(c)) returns c for each
     * of the 26 models. The names are literals rather than Class.getSimpleName calls, so renaming
     * a model class without updating these strings and the ones in getClazzImpl keeps the old name
     * in use.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, the inherited check runs first. A class that passes it but is
        // not listed below still reaches the missing-proxy exception; no default name is made up
        // from the class.
        checkClass(clazz);

        // The match is an exact class match, so passing an object's proxy class instead of its
        // model class matches nothing here. Callers holding an object must first resolve its model
        // class, as copyOrUpdate does with getSuperclass.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // Example: DBWhitelistedUser.class yields "DBWhitelistedUser", and getClazzImpl turns
            // that string back into the same class at its first branch.
            return "DBWhitelistedUser";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return "DBWhitelistUuidmAndPublicKey";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return "DBUser";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return "DBThirdPartyToken";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return "DBSite";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return "DBRadioInfo";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return "DBProductItem";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return "DBPlace";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return "DBDeviceSimExpiration";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            // Only DBDevice.class reaches this return. The earlier DBDeviceSimExpiration branch
            // cannot capture it, because equals compares whole classes, not name prefixes, so the
            // two adjacent branches never overlap.
            return "DBDevice";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return "DBClient";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return "DBAccessPointPassword";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return "DBAccessPointParameterValue";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return "DBAccessPointParameterProperty";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return "DBAccessPointParameterGroup";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return "DBAccessPointParameter";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return "DBAccessPointMotor";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return "DBAccessPointExtraParameterKey";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return "DBAccessPointExtraParameterDetail";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return "DBAccessPointExtraParameter";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return "DBAccessPointComponent";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return "DBAccessPointCommandGroup";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return "DBAccessPointCommandForParameterGroup";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return "DBAccessPointCommand";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return "DBAccessPointAuxAccessory";
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return "DBAccessPoint";
        }
        else {
            // Reached for classes that are not among the 26 models; no name is made up from the
            // class for them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple model name back to its class, as the inverse of getSimpleClassNameImpl.
     * String.equals makes the match exact and case-sensitive: "DBDevice" returns DBDevice.class,
     * while "dbdevice", " DBDevice" or a fully qualified name all end in an exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validation of className is inherited and runs before any comparison. If a null name ever
        // got past this check, the first className.equals call below would throw
        // NullPointerException.
        checkClassName(className);

        // Each comparison calls equals on the argument with a literal; branch order only decides
        // how many comparisons run, never which class comes back, since at most one literal can
        // equal a given string.
        if (className.equals("DBWhitelistedUser")) {
            return com.dorrodor.database.model.DBWhitelistedUser.class;
        }
        else if (className.equals("DBWhitelistUuidmAndPublicKey")) {
            return com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class;
        }
        else if (className.equals("DBUser")) {
            return com.dorrodor.database.model.DBUser.class;
        }
        else if (className.equals("DBThirdPartyToken")) {
            return com.dorrodor.database.model.DBThirdPartyToken.class;
        }
        else if (className.equals("DBSite")) {
            return com.dorrodor.database.model.DBSite.class;
        }
        else if (className.equals("DBRadioInfo")) {
            return com.dorrodor.database.model.DBRadioInfo.class;
        }
        else if (className.equals("DBProductItem")) {
            return com.dorrodor.database.model.DBProductItem.class;
        }
        else if (className.equals("DBPlace")) {
            return com.dorrodor.database.model.DBPlace.class;
        }
        else if (className.equals("DBDeviceSimExpiration")) {
            return com.dorrodor.database.model.DBDeviceSimExpiration.class;
        }
        else if (className.equals("DBDevice")) {
            // Only the exact string "DBDevice" reaches this return. The earlier test for
            // "DBDeviceSimExpiration" cannot capture it, because String.equals compares whole
            // strings, not prefixes.
            return com.dorrodor.database.model.DBDevice.class;
        }
        else if (className.equals("DBClient")) {
            return com.dorrodor.database.model.DBClient.class;
        }
        else if (className.equals("DBAccessPointPassword")) {
            return com.dorrodor.database.model.DBAccessPointPassword.class;
        }
        else if (className.equals("DBAccessPointParameterValue")) {
            return com.dorrodor.database.model.DBAccessPointParameterValue.class;
        }
        else if (className.equals("DBAccessPointParameterProperty")) {
            return com.dorrodor.database.model.DBAccessPointParameterProperty.class;
        }
        else if (className.equals("DBAccessPointParameterGroup")) {
            return com.dorrodor.database.model.DBAccessPointParameterGroup.class;
        }
        else if (className.equals("DBAccessPointParameter")) {
            return com.dorrodor.database.model.DBAccessPointParameter.class;
        }
        else if (className.equals("DBAccessPointMotor")) {
            return com.dorrodor.database.model.DBAccessPointMotor.class;
        }
        else if (className.equals("DBAccessPointExtraParameterKey")) {
            return com.dorrodor.database.model.DBAccessPointExtraParameterKey.class;
        }
        else if (className.equals("DBAccessPointExtraParameterDetail")) {
            return com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class;
        }
        else if (className.equals("DBAccessPointExtraParameter")) {
            return com.dorrodor.database.model.DBAccessPointExtraParameter.class;
        }
        else if (className.equals("DBAccessPointComponent")) {
            return com.dorrodor.database.model.DBAccessPointComponent.class;
        }
        else if (className.equals("DBAccessPointCommandGroup")) {
            return com.dorrodor.database.model.DBAccessPointCommandGroup.class;
        }
        else if (className.equals("DBAccessPointCommandForParameterGroup")) {
            return com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class;
        }
        else if (className.equals("DBAccessPointCommand")) {
            return com.dorrodor.database.model.DBAccessPointCommand.class;
        }
        else if (className.equals("DBAccessPointAuxAccessory")) {
            return com.dorrodor.database.model.DBAccessPointAuxAccessory.class;
        }
        else if (className.equals("DBAccessPoint")) {
            return com.dorrodor.database.model.DBAccessPoint.class;
        }
        else {
            // Also reached for the names of classes that exist but are not listed in this module.
            // Unlike the other chains, the exception here is built from the name string, because
            // no Class is at hand.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers true for 22 of the 26 models and false for DBAccessPointParameterProperty,
     * DBAccessPointExtraParameterKey, DBAccessPointExtraParameterDetail and
     * DBAccessPointExtraParameter. Unlike the other lookups it runs no inherited check and throws
     * no missing-proxy exception. Any class outside the list, including an unrelated RealmModel,
     * simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom is true when clazz is the listed class or a subclass of it, so a proxy
        // whose superclass is the model also answers true. Example: for DBUser's proxy the third
        // test succeeds and short-circuit evaluation skips the remaining 19. A null clazz makes
        // the first isAssignableFrom throw NullPointerException.
        return com.dorrodor.database.model.DBWhitelistedUser.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBUser.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBThirdPartyToken.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBSite.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBRadioInfo.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBProductItem.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBPlace.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBDeviceSimExpiration.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBDevice.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBClient.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointPassword.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointParameterValue.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointParameterGroup.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointParameter.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointMotor.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointComponent.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointCommandGroup.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointCommand.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPointAuxAccessory.class.isAssignableFrom(clazz)
                || com.dorrodor.database.model.DBAccessPoint.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a new proxy instance of clazz for an existing row. The proxy constructors take no
     * arguments, so the row, column info, owning realm, acceptDefaultValue flag and excluded field
     * names are not passed to them. Instead they are placed in the object context just before
     * construction and removed right after, so anything a proxy takes from them must come from
     * that context. baseRealm is typed Object and cast to BaseRealm inside the try; a wrong type
     * throws ClassCastException there, and the finally block still clears the context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try so that the finally block clears the same object
        // that set filled in. Nothing has been written to it yet at this point, so an early
        // failure leaves nothing to undo.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs, so even a call that fails the class
            // check has already populated it. The finally block below undoes that in every
            // outcome, including the missing-proxy exception and a failed cast of baseRealm.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs inside the try so that a rejected class still passes through
            // the finally block and leaves the context empty rather than holding this call's row.
            checkClass(clazz);

            // As elsewhere, the match is exact. clazz.cast turns each new proxy into E without an
            // unchecked cast, and it would throw ClassCastException if a proxy were not an
            // instance of its model.
            if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                // Each branch constructs a new proxy object, so two calls for the same row return
                // two distinct instances; no instance is cached or reused by this method.
                return clazz.cast(new com_dorrodor_database_model_DBWhitelistedUserRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBUserRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBThirdPartyTokenRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBSiteRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBRadioInfoRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBProductItemRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBPlaceRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBDeviceRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBClientRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointPasswordRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointParameterRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointMotorRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointComponentRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointCommandRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy());
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                return clazz.cast(new com_dorrodor_database_model_DBAccessPointRealmProxy());
            }
            else {
                // An unknown class reaches this throw with the context still filled. The exception
                // leaves the method only after the finally block has cleared it.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps this call's row, column info
            // and realm from staying in the context after the method returns, where a later
            // construction reading the same context could see them.
            objectContext.clear();
        }
    }

    /**
     * Returns the static unmodifiable set itself, not a copy, so repeated calls return the same
     * instance and no caller can change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through its model's proxy, passing along the update flag, the caller's
     * cache and flags, and that model's ColumnInfo from the realm's schema. The model class is
     * worked out from obj: its superclass when obj is a RealmObjectProxy, otherwise its own class.
     * No inherited class check runs here. A null obj throws NullPointerException at
     * obj.getClass(), and an unlisted class reaches the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed DBSite proxy yields DBSite.class through getSuperclass and matches
        // the fifth branch. An unmanaged DBSite made with new DBSite() yields DBSite.class
        // directly and matches the same branch. A plain subclass of DBSite that is not a
        // RealmObjectProxy keeps its own class and matches no branch.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // The column info is looked up on every call from realm.getSchema() by the model
            // class, then cast to the proxy's own ColumnInfo type. The cast of obj to the model
            // type always succeeds, because clazz is either obj's own class or its direct
            // superclass.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBWhitelistedUserRealmProxy.DBWhitelistedUserColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBWhitelistedUser.class), (com.dorrodor.database.model.DBWhitelistedUser) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class), (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBUserRealmProxy.DBUserColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBUser.class), (com.dorrodor.database.model.DBUser) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.DBThirdPartyTokenColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBThirdPartyToken.class), (com.dorrodor.database.model.DBThirdPartyToken) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBSiteRealmProxy.DBSiteColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBSite.class), (com.dorrodor.database.model.DBSite) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBRadioInfoRealmProxy.DBRadioInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBRadioInfo.class), (com.dorrodor.database.model.DBRadioInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBProductItemRealmProxy.DBProductItemColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBProductItem.class), (com.dorrodor.database.model.DBProductItem) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBPlaceRealmProxy.DBPlaceColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBPlace.class), (com.dorrodor.database.model.DBPlace) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.DBDeviceSimExpirationColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBDeviceSimExpiration.class), (com.dorrodor.database.model.DBDeviceSimExpiration) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBDeviceRealmProxy.DBDeviceColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBDevice.class), (com.dorrodor.database.model.DBDevice) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBClient.class), (com.dorrodor.database.model.DBClient) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.DBAccessPointPasswordColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointPassword.class), (com.dorrodor.database.model.DBAccessPointPassword) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.DBAccessPointParameterValueColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameterValue.class), (com.dorrodor.database.model.DBAccessPointParameterValue) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.DBAccessPointParameterPropertyColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameterProperty.class), (com.dorrodor.database.model.DBAccessPointParameterProperty) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.DBAccessPointParameterGroupColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameterGroup.class), (com.dorrodor.database.model.DBAccessPointParameterGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointParameterRealmProxy.DBAccessPointParameterColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointParameter.class), (com.dorrodor.database.model.DBAccessPointParameter) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointMotorRealmProxy.DBAccessPointMotorColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointMotor.class), (com.dorrodor.database.model.DBAccessPointMotor) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.DBAccessPointExtraParameterKeyColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class), (com.dorrodor.database.model.DBAccessPointExtraParameterKey) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.DBAccessPointExtraParameterDetailColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class), (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointExtraParameter.class), (com.dorrodor.database.model.DBAccessPointExtraParameter) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointComponentRealmProxy.DBAccessPointComponentColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointComponent.class), (com.dorrodor.database.model.DBAccessPointComponent) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.DBAccessPointCommandGroupColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointCommandGroup.class), (com.dorrodor.database.model.DBAccessPointCommandGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.DBAccessPointCommandForParameterGroupColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class), (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandRealmProxy.DBAccessPointCommandColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointCommand.class), (com.dorrodor.database.model.DBAccessPointCommand) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.DBAccessPointAuxAccessoryColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPointAuxAccessory.class), (com.dorrodor.database.model.DBAccessPointAuxAccessory) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointRealmProxy.DBAccessPointColumnInfo) realm.getSchema().getColumnInfo(com.dorrodor.database.model.DBAccessPoint.class), (com.dorrodor.database.model.DBAccessPoint) obj, update, cache, flags));
        }
        else {
            // Reached for a class outside the 26 models before any column info is fetched or
            // anything is copied, so an unknown class leaves realm untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object into realm through its model's proxy and returns the long that proxy's
     * insert produces. The model class is resolved from the object as in copyOrUpdate, with no
     * inherited check. cache is the caller's map and is passed unchanged, so any other call given
     * the same map shares its entries.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // For a RealmObjectProxy the runtime class is the proxy subclass, so getSuperclass gives
        // back the model; an unmanaged model instance already has the model class. A null object
        // fails at object.getClass() with NullPointerException before any branch runs.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The resolution step above already removes the proxy layer, so managed and unmanaged
        // instances of the same model meet the same branch here.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            return com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistedUser) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return com_dorrodor_database_model_DBUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBUser) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insert(realm, (com.dorrodor.database.model.DBThirdPartyToken) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return com_dorrodor_database_model_DBSiteRealmProxy.insert(realm, (com.dorrodor.database.model.DBSite) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return com_dorrodor_database_model_DBRadioInfoRealmProxy.insert(realm, (com.dorrodor.database.model.DBRadioInfo) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, (com.dorrodor.database.model.DBProductItem) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return com_dorrodor_database_model_DBPlaceRealmProxy.insert(realm, (com.dorrodor.database.model.DBPlace) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insert(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return com_dorrodor_database_model_DBDeviceRealmProxy.insert(realm, (com.dorrodor.database.model.DBDevice) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return com_dorrodor_database_model_DBClientRealmProxy.insert(realm, (com.dorrodor.database.model.DBClient) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointPassword) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameter) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointMotor) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointComponent) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommand) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) object, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return com_dorrodor_database_model_DBAccessPointRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPoint) object, cache);
        }
        else {
            // An unlisted class ends here before any proxy is called, so nothing is inserted and
            // cache is not touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, routing every element to the proxy chosen for the first element.
     * The first element goes through the proxy's single-object insert. If more remain, the same
     * iterator, now past that element, is handed to the proxy's iterator-based insert, so the bulk
     * call continues from the second element. One cache map spans both calls. An empty collection
     * inserts nothing and returns without error.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by the first-element dispatch and the bulk call
        // below. That is why the bulk call receives the iterator and not the collection: it picks
        // up from wherever this iterator stands.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // objects.size() is only a capacity hint for the RealmModel-to-Long map shared by both
        // proxy calls; for 500 elements it creates HashMap(500), which can still grow. Because one
        // map is used for the first element and for the rest, any entries added while inserting
        // the first element are visible to the bulk call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // This check is the only guard against an empty collection: without it iterator.next()
        // would throw NoSuchElementException. With it, an empty input resolves no class and calls
        // no proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The proxy is chosen from the first element only, and every later element goes to the
            // same proxy whatever its own class. Example: for a list of three DBSite objects, the
            // first is inserted through the fifth branch and the iterator, now at the second, goes
            // to DBSite's proxy below. A null first element throws NullPointerException at
            // getClass before this test.
            if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistedUser) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                com_dorrodor_database_model_DBUserRealmProxy.insert(realm, (com.dorrodor.database.model.DBUser) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insert(realm, (com.dorrodor.database.model.DBThirdPartyToken) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                com_dorrodor_database_model_DBSiteRealmProxy.insert(realm, (com.dorrodor.database.model.DBSite) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                com_dorrodor_database_model_DBRadioInfoRealmProxy.insert(realm, (com.dorrodor.database.model.DBRadioInfo) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, (com.dorrodor.database.model.DBProductItem) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                com_dorrodor_database_model_DBPlaceRealmProxy.insert(realm, (com.dorrodor.database.model.DBPlace) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insert(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                com_dorrodor_database_model_DBDeviceRealmProxy.insert(realm, (com.dorrodor.database.model.DBDevice) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                com_dorrodor_database_model_DBClientRealmProxy.insert(realm, (com.dorrodor.database.model.DBClient) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointPassword) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointParameter) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointMotor) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointComponent) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointCommand) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                com_dorrodor_database_model_DBAccessPointRealmProxy.insert(realm, (com.dorrodor.database.model.DBAccessPoint) object, cache);
            }
            else {
                // The unknown-class exception is thrown before anything is inserted, because the
                // first element's insert sits inside the branch that did not match.
                throw getMissingProxyClassException(clazz);
            }
            // Checked after the first insert, so a one-element collection stops here and the bulk
            // proxy method runs only when at least one more element remains. Example: for three
            // elements, the call below receives an iterator with two left.
            if (iterator.hasNext()) {
                // Repeats the chain with the clazz already resolved from the first element. That
                // class matched a branch above, so it matches the same branch here and the same
                // proxy receives the rest of the iterator.
                if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                    com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                    com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                    com_dorrodor_database_model_DBUserRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                    com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                    com_dorrodor_database_model_DBSiteRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                    com_dorrodor_database_model_DBRadioInfoRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                    com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                    com_dorrodor_database_model_DBPlaceRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                    com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                    com_dorrodor_database_model_DBDeviceRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                    com_dorrodor_database_model_DBClientRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                    com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                    com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                    com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                    com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                    com_dorrodor_database_model_DBAccessPointRealmProxy.insert(realm, iterator, cache);
                }
                else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes like the single-object insert but calls each proxy's insertOrUpdate and returns the
     * long it produces. The class comes from obj, using the superclass when obj is a
     * RealmObjectProxy. A null obj throws NullPointerException at obj.getClass(), and an unlisted
     * class reaches the missing-proxy exception without any proxy being called. No inherited class
     * check runs on this path.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Example: a managed DBClient proxy resolves to DBClient.class through getSuperclass and
        // reaches the eleventh branch; an unmanaged DBClient resolves directly to the same class
        // and branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            return com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistedUser) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return com_dorrodor_database_model_DBUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBUser) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBThirdPartyToken) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return com_dorrodor_database_model_DBSiteRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBSite) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return com_dorrodor_database_model_DBRadioInfoRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBRadioInfo) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBProductItem) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return com_dorrodor_database_model_DBPlaceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBPlace) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return com_dorrodor_database_model_DBDeviceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDevice) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return com_dorrodor_database_model_DBClientRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBClient) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointPassword) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameter) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointMotor) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointComponent) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommand) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) obj, cache);
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return com_dorrodor_database_model_DBAccessPointRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPoint) obj, cache);
        }
        else {
            // Thrown before any proxy call, so nothing is written for an unlisted class and the
            // caller's cache is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built like the collection insert. The first element picks
     * the proxy and is written through the single-object insertOrUpdate. The partly used iterator
     * then goes to that proxy's iterator-based insertOrUpdate with the same cache. An empty
     * collection writes nothing and raises nothing, and a null first element throws
     * NullPointerException at getClass before any write.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache serves the whole collection, with objects.size() as a capacity hint. For
        // an empty collection a HashMap with capacity 0 is created and never passed to a proxy.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards iterator.next() below. With no elements the whole body is skipped and no class is
        // resolved, so an empty collection of any element type is accepted.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The chain is written out here rather than calling this class's own
            // insertOrUpdate(realm, obj, cache). The routing is the same, and the first element is
            // written with the cache created above.
            if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistedUser) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                com_dorrodor_database_model_DBUserRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBUser) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBThirdPartyToken) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                com_dorrodor_database_model_DBSiteRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBSite) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                com_dorrodor_database_model_DBRadioInfoRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBRadioInfo) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBProductItem) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                com_dorrodor_database_model_DBPlaceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBPlace) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDeviceSimExpiration) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                com_dorrodor_database_model_DBDeviceRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBDevice) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                com_dorrodor_database_model_DBClientRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBClient) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointPassword) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterValue) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterProperty) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameterGroup) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointParameter) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointMotor) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterKey) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameterDetail) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointExtraParameter) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointComponent) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandGroup) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointCommand) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPointAuxAccessory) object, cache);
            }
            else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                com_dorrodor_database_model_DBAccessPointRealmProxy.insertOrUpdate(realm, (com.dorrodor.database.model.DBAccessPoint) object, cache);
            }
            else {
                throw getMissingProxyClassException(clazz);
            }
            // A second element exists only if this is true. For a two-element collection the call
            // below handles exactly the one remaining element; for a single element no bulk call
            // is made.
            if (iterator.hasNext()) {
                // Routes again by the first element's class. A later element of another model type
                // still goes to this proxy, and how it is treated is up to that proxy's iterator
                // method.
                if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
                    com_dorrodor_database_model_DBWhitelistedUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
                    com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
                    com_dorrodor_database_model_DBUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
                    com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
                    com_dorrodor_database_model_DBSiteRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
                    com_dorrodor_database_model_DBRadioInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
                    com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
                    com_dorrodor_database_model_DBPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
                    com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
                    com_dorrodor_database_model_DBDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
                    com_dorrodor_database_model_DBClientRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
                    com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
                    com_dorrodor_database_model_DBAccessPointMotorRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
                    com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
                    com_dorrodor_database_model_DBAccessPointComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
                    com_dorrodor_database_model_DBAccessPointCommandRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
                    com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
                    com_dorrodor_database_model_DBAccessPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of model clazz from a JSONObject through the proxy's static
     * factory and casts the result to E. update is passed unchanged, and a JSONException from the
     * proxy reaches the caller as the throws clause allows. Example: clazz DBPlace with update
     * false takes the eighth branch and calls DBPlace's proxy with realm, json and false.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This method receives clazz from the caller rather than deriving it from an object, and
        // it runs the inherited check first. A proxy class passed as clazz would still match no
        // equals test below.
        checkClass(clazz);

        // Example: clazz DBAccessPointCommand fails 23 tests before reaching its branch, after
        // which the proxy's result is cast to E.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the
            // requested model; Class.cast lets null through unchanged.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else {
            // Thrown when clazz passes the inherited check but is none of the 26 models; json is
            // not read in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of model clazz by reading from an android.util.JsonReader through the
     * model's proxy. Unlike the JSONObject form, there is no update flag. An IOException from
     * reading reaches the caller. The reader is passed at whatever position the caller left it,
     * and this method itself does not open, advance or close it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validated before dispatch, so a rejected class never reaches a proxy and the reader's
        // position is unchanged.
        checkClass(clazz);

        // Only the class selects the branch. This method reads nothing from the reader itself, so
        // the stream content has no effect on which proxy is called.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // Example: clazz DBRadioInfo reaches the sixth branch and the proxy's result comes
            // back cast to E.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.createUsingJsonStream(realm, reader));
        }
        else {
            // Thrown before any proxy has consumed the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a detached copy of realmObject through its model's proxy, passing maxDepth and the
     * caller's cache unchanged. The model class always comes from realmObject's superclass,
     * without the instanceof test used in copyOrUpdate. The chain therefore matches only when
     * realmObject's runtime class directly extends a model, as a proxy does. An instance whose
     * superclass is not one of the 26 models reaches the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: a managed DBProductItem proxy has DBProductItem as its superclass and takes the
        // seventh branch. A null realmObject throws NullPointerException at getClass before this
        // test.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // Every model gets the literal 0 in the argument slot before maxDepth, and callers
            // cannot change it through this method. cache is the caller's map from RealmModel to
            // RealmObjectProxy.CacheData and is passed by reference.
            return clazz.cast(com_dorrodor_database_model_DBWhitelistedUserRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBWhitelistedUser) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return clazz.cast(com_dorrodor_database_model_DBUserRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBUser) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return clazz.cast(com_dorrodor_database_model_DBThirdPartyTokenRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBThirdPartyToken) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return clazz.cast(com_dorrodor_database_model_DBSiteRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBSite) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return clazz.cast(com_dorrodor_database_model_DBRadioInfoRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBRadioInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return clazz.cast(com_dorrodor_database_model_DBProductItemRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBProductItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return clazz.cast(com_dorrodor_database_model_DBPlaceRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBPlace) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceSimExpirationRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBDeviceSimExpiration) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return clazz.cast(com_dorrodor_database_model_DBDeviceRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBDevice) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return clazz.cast(com_dorrodor_database_model_DBClientRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBClient) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointPasswordRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointPassword) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameterValue) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameterProperty) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameterGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointParameterRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointParameter) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointMotorRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointMotor) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterKeyRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointExtraParameterKey) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointExtraParameterDetail) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointExtraParameter) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointComponentRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointComponent) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandGroupRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointCommandGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointCommandForParameterGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointCommandRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointCommand) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointAuxAccessoryRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPointAuxAccessory) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return clazz.cast(com_dorrodor_database_model_DBAccessPointRealmProxy.createDetachedCopy((com.dorrodor.database.model.DBAccessPoint) realmObject, 0, maxDepth, cache));
        }
        else {
            // Reached when realmObject's superclass is not one of the models, for example when its
            // runtime class is a model whose own superclass is not listed here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the 26 models and throws the missing-proxy exception for any other
     * class instead of answering. No inherited check runs, so a null clazz throws
     * NullPointerException at the first clazz.equals. A proxy class also falls to the exception,
     * because equals is exact.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each branch returns a constant, so for a listed model the answer is false whatever its
        // position in the chain; the 26 tests differ only in the class they compare.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            return false;
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            return false;
        }
        else {
            // Only unlisted classes reach here, so asking about an unknown class needs a catch
            // around the call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Never returns normally. Each listed model raises the not-embedded exception and any other
     * class raises the missing-proxy exception, which fits isEmbedded answering false for all 26
     * models. The class comes from managedObject's superclass, so a match needs a runtime class
     * that directly extends a model. realm, unmanagedObject, cache and flags are never read. A
     * null managedObject throws NullPointerException at getClass.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Example: a managed DBAccessPointMotor proxy resolves to DBAccessPointMotor, fails the
        // first 16 tests and throws the not-embedded exception carrying that model's fully
        // qualified name.
        if (clazz.equals(com.dorrodor.database.model.DBWhitelistedUser.class)) {
            // The not-embedded exception receives the fully qualified class name as a string
            // literal, while the missing-proxy exception below receives the Class object. Renaming
            // or moving a model means updating this literal by hand.
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBWhitelistedUser");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBUser.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBUser");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBThirdPartyToken.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBThirdPartyToken");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBSite.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBSite");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBRadioInfo.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBRadioInfo");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBProductItem.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBProductItem");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBPlace.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBPlace");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDeviceSimExpiration.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBDeviceSimExpiration");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBDevice.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBDevice");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBClient.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBClient");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointPassword.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointPassword");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterValue.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameterValue");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterProperty.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameterProperty");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameterGroup.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameterGroup");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointParameter.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointParameter");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointMotor.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointMotor");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterKey.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointExtraParameterKey");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameterDetail.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointExtraParameterDetail");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointExtraParameter.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointExtraParameter");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointComponent.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointComponent");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandGroup.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointCommandGroup");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommandForParameterGroup.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointCommandForParameterGroup");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointCommand.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointCommand");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPointAuxAccessory.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPointAuxAccessory");
        }
        else if (clazz.equals(com.dorrodor.database.model.DBAccessPoint.class)) {
            throw getNotEmbeddedClassException("com.dorrodor.database.model.DBAccessPoint");
        }
        else {
            // Reached only for classes outside the model list, since each listed class has already
            // thrown the not-embedded exception above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true. No state is read, so the answer is the same on every call and for
     * every instance of the mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
