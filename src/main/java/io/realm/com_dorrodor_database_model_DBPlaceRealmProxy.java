/*
 * Connects DBPlace model objects to rows of the Realm "DBPlace" table, so that reading or writing
 * a field on a managed object reads or writes the stored row directly. Instances are built only
 * after a thread-local object context has been filled with the Realm, row, column info,
 * default-value flag and excluded fields; realm$injectObjectContext copies that context into a
 * ProxyState, and every accessor goes through that state using column keys held in
 * DBPlaceColumnInfo. The static methods bring objects into the Realm from JSON, from unmanaged
 * DBPlace instances, or through bulk insert, and can also produce unmanaged copies. The string
 * primary key scId decides whether an existing row is reused, updated or reported as a duplicate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBPlace;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dorrodor_database_model_DBPlaceRealmProxy extends DBPlace
    implements RealmObjectProxy, com_dorrodor_database_model_DBPlaceRealmProxyInterface {

    /**
     * Caches the native column key of each DBPlace property, looked up once from the schema, so
     * accessors and import code can address columns by key rather than by name on every call.
     */
    static final class DBPlaceColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. The accessors, the OsObjectBuilder calls and the native
         * setters all read them, so a column added to the schema needs a field here, a lookup in
         * the schema constructor and a line in copy(src, dst).
         */
        long scIdColKey;
        long accessPointListColKey;
        long nameColKey;
        long typeColKey;
        long accessPointListCountColKey;
        long backgroundImageUrlColKey;
        long addressCountryColKey;
        long streetColKey;
        long zipCodeColKey;
        long civicNumberColKey;
        long cityColKey;
        long latitudeColKey;
        long longitudeColKey;
        long addressStringColKey;

        /**
         * Resolves every column key by property name against the "DBPlace" object schema of the
         * opened Realm. The keys come from the file as it is, not from fixed positions.
         */
        DBPlaceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed to the superclass matches the fourteen addColumnDetails calls below;
            // adding or removing a property means changing this count as well.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBPlace");
            this.scIdColKey = addColumnDetails("scId", "scId", objectSchemaInfo);
            this.accessPointListColKey = addColumnDetails("accessPointList", "accessPointList", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.accessPointListCountColKey = addColumnDetails("accessPointListCount", "accessPointListCount", objectSchemaInfo);
            this.backgroundImageUrlColKey = addColumnDetails("backgroundImageUrl", "backgroundImageUrl", objectSchemaInfo);
            this.addressCountryColKey = addColumnDetails("addressCountry", "addressCountry", objectSchemaInfo);
            this.streetColKey = addColumnDetails("street", "street", objectSchemaInfo);
            this.zipCodeColKey = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.civicNumberColKey = addColumnDetails("civicNumber", "civicNumber", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.addressStringColKey = addColumnDetails("addressString", "addressString", objectSchemaInfo);
        }

        /**
         * Creates a snapshot of another column info, mutable or not as requested, and copies the
         * keys across through copy(src, this) after the superclass has copied its own state.
         */
        DBPlaceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass duplicate this column info without knowing its concrete type, by
         * routing through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBPlaceColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one column info to another. Both arguments are cast to
         * DBPlaceColumnInfo, so passing column info of another class fails with a
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBPlaceColumnInfo src = (DBPlaceColumnInfo) rawSrc;
            final DBPlaceColumnInfo dst = (DBPlaceColumnInfo) rawDst;
            dst.scIdColKey = src.scIdColKey;
            dst.accessPointListColKey = src.accessPointListColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.accessPointListCountColKey = src.accessPointListCountColKey;
            dst.backgroundImageUrlColKey = src.backgroundImageUrlColKey;
            dst.addressCountryColKey = src.addressCountryColKey;
            dst.streetColKey = src.streetColKey;
            dst.zipCodeColKey = src.zipCodeColKey;
            dst.civicNumberColKey = src.civicNumberColKey;
            dst.cityColKey = src.cityColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.addressStringColKey = src.addressStringColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property when the expected schema
     * is built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context at injection
     * time.
     */
    private DBPlaceColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flag, default-value flag and excluded field names for
     * this object. Only realm$injectObjectContext assigns it, and every accessor dereferences it.
     */
    private ProxyState<DBPlace> proxyState;
    /**
     * Lazily created wrapper around the native string list. Once built it is reused for the life
     * of this proxy, so repeated reads of accessPointList return the same RealmList.
     */
    private RealmList<String> accessPointListRealmList;

    /**
     * Marks construction as finished, which turns the setters from their construction-time rules
     * to the normal path that checks the Realm and writes the row. It dereferences proxyState, so
     * the object context must already have been injected when this body runs, or a
     * NullPointerException results.
     */
    com_dorrodor_database_model_DBPlaceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. Callers such as newProxyInstance set
     * that context just before `new` and clear it right after, so the values read here belong to
     * the object being created.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state that is already there instead of overwriting it with
        // whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }

        // The column info is cast to DBPlaceColumnInfo; a context filled for another class would
        // fail here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBPlaceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBPlace>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and usable on this thread before reading the scId string
     * from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scIdColKey);
    }

    /**
     * scId is the primary key. During construction the call is silently ignored, because the key
     * is fixed when the row is created. Afterwards the Realm is validated first, so a closed Realm
     * reports that problem, and any other call throws RealmException whatever value is passed,
     * including the same key.
     */
    @Override
    public void realmSet$scId(String value) {
        // SC id should not be modifiable...
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'scId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns a RealmList that reads and writes the row's string-list column directly, so changes
     * made through it go straight to the database.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$accessPointList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (accessPointListRealmList != null) {
            return accessPointListRealmList;
        } else {
            // Fetches the native list for the column as a STRING_LIST and wraps it together with
            // this proxy's Realm. The wrapper is stored so later calls skip this step.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.accessPointListColKey, RealmFieldType.STRING_LIST);
            accessPointListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return accessPointListRealmList;
        }
    }

    /**
     * Replaces the stored list with the contents of the given list rather than adding to it.
     */
    @Override
    public void realmSet$accessPointList(RealmList<java.lang.String> value) {
        // While the object is under construction the write is dropped when default values are not
        // accepted, and also when the field is listed in excludeFields. For example,
        // createOrUpdateUsingJsonObject adds "accessPointList" to that list when the JSON has the
        // key, so that a default written during construction does not run and the JSON value is
        // the one stored.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (proxyState.getExcludeFields$realm().contains("accessPointList")) {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.accessPointListColKey, RealmFieldType.STRING_LIST);
        // Clearing first gives replace semantics. A list of ["a","b"] set over a stored
        // ["x","y","z"] leaves exactly ["a","b"].
        osList.removeAll();
        // A null argument leaves the stored list empty rather than null, since the clear has
        // already happened.
        if (value == null) {
            return;
        }
        for (java.lang.String element : value) {
            // Null elements are kept as null entries, so ["a", null] is stored with two entries
            // and not collapsed to one.
            if (element == null) {
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    /**
     * Reads the nullable name string from the row after checking that the Realm is valid; a stored
     * null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name with two rules. During construction the value is dropped unless default values
     * are accepted, and when it is accepted it goes through the table with the trailing true flag
     * that marks it as a default write. After construction the Realm is checked and the row is
     * written directly, with null stored as a null column value.
     */
    @Override
    public void realmSet$name(String value) {
        // Construction-time writes come from initial values in the model constructor. Skipping
        // them when defaults are not accepted keeps data already in an existing row from being
        // overwritten by those initial values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is addressed through its table and object key here because the
            // construction-time write has to carry the default flag, which the plain Row setters
            // do not take.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the object is fully built, so a closed Realm or a call from the wrong
        // thread is reported before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the nullable type string; like the other string getters it validates the Realm first.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same rules as realmSet$name, applied to the type column: construction-time writes depend on
     * the default-value flag, later writes go straight to the row.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Returns null for a null column, because Row.getLong gives a primitive and has no null to
     * return.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$accessPointListCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.accessPointListCountColKey)) {
            return null;
        }
        // The column stores a long and the cast narrows it to int. Values written through the
        // Integer setter fit, so they read back unchanged; a stored value outside the int range
        // would be truncated to its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.accessPointListCountColKey);
    }

    /**
     * Writes the integer count column under the same construction and null rules as the string
     * setters.
     */
    @Override
    public void realmSet$accessPointListCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessPointListCountColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed and widened to long for storage; null has already been
            // handled above, so unboxing cannot fail here.
            row.getTable().setLong(columnInfo.accessPointListCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessPointListCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.accessPointListCountColKey, value);
    }

    /**
     * Reads the nullable background image URL string from the row after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$backgroundImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundImageUrlColKey);
    }

    /**
     * Same pattern as the other string setters, applied to the backgroundImageUrl column.
     */
    @Override
    public void realmSet$backgroundImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundImageUrlColKey, value);
    }

    /**
     * Reads addressCountry as a nullable string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressCountryColKey);
    }

    /**
     * Follows the shared string-setter rules for the addressCountry column.
     */
    @Override
    public void realmSet$addressCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressCountryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressCountryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressCountryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressCountryColKey, value);
    }

    /**
     * Reads street as a nullable string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetColKey);
    }

    /**
     * Follows the shared string-setter rules for the street column.
     */
    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetColKey, value);
    }

    /**
     * zipCode is stored as a string, so leading zeros such as "00123" are kept exactly as given.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipCodeColKey);
    }

    /**
     * Follows the shared string-setter rules for the zipCode column.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipCodeColKey, value);
    }

    /**
     * civicNumber is a string column, so values such as "12B" can be stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$civicNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.civicNumberColKey);
    }

    /**
     * Follows the shared string-setter rules for the civicNumber column.
     */
    @Override
    public void realmSet$civicNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.civicNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.civicNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.civicNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.civicNumberColKey, value);
    }

    /**
     * Reads city as a nullable string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Follows the shared string-setter rules for the city column.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    /**
     * latitude is an optional double. The null check comes first because getDouble returns a
     * primitive.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Writes latitude; a null Double stores a null column value instead of 0.0, so "unknown" stays
     * distinct from zero.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * longitude is read the same way as latitude, with null kept separate from 0.0.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Writes longitude under the same construction and null rules as latitude.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Reads addressString as a nullable string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressStringColKey);
    }

    /**
     * Follows the shared string-setter rules for addressString, the last column in schema order.
     */
    @Override
    public void realmSet$addressString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressStringColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressStringColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressStringColKey, value);
    }

    /**
     * Describes the table this class expects, so the Realm can create or check the stored schema
     * against it. The order and names here match the keys resolved in DBPlaceColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 14 persisted properties, matching the add calls below, and 0 computed ones,
        // under the class name from ClassNameHelper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 14, 0);
        // scId is the only property whose flags are not all false, which sets it apart as the
        // primary key that every lookup in this class searches by.
        builder.addPersistedProperty(NO_ALIAS, "scId", RealmFieldType.STRING, true, false, true);
        // accessPointList is declared as a list of primitive strings rather than links to other
        // objects, so its items are stored inside the row.
        builder.addPersistedValueListProperty(NO_ALIAS, "accessPointList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "accessPointListCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "backgroundImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addressCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "civicNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addressString", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info for a given schema; column keys depend on the opened file, so
     * this runs per schema rather than being cached statically.
     */
    public static DBPlaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBPlaceColumnInfo(schemaInfo);
    }

    /**
     * Exposes the table name used in the schema, the same constant as in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates a managed DBPlace from a JSONObject. With update set and a matching scId,
     * the existing row is wrapped and changed in place; otherwise a new row is created with the
     * JSON key. Only fields that appear in the JSON are written, so absent keys keep their current
     * or default values, while a JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static DBPlace createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Names of fields the JSON will supply, which construction-time defaults must not write.
        // Only accessPointList is ever added, hence the capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorrodor_database_model_DBPlaceRealmProxy obj = null;
        // The lookup runs only in update mode. A JSON null or missing scId leaves rowIndex at
        // NO_MATCH, so such input falls through to the create path below.
        if (update) {
            Table table = realm.getTable(DBPlace.class);
            long pkColumnKey = ((DBPlaceColumnInfo) realm.getSchema().getColumnInfo(DBPlace.class)).scIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("scId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("scId"));
            }
            // The existing row is wrapped with default values turned off, so the construction-time
            // setters leave the stored data untouched. The finally block clears the thread-local
            // context even if construction throws, keeping it from leaking into the next proxy
            // built on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBPlace.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrodor_database_model_DBPlaceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing scId key fails with
        // IllegalArgumentException, while an explicit JSON null creates the row with a null
        // primary key.
        if (obj == null) {
            // Listing accessPointList here stops a default list from being written during
            // construction, since the JSON list is written right after.
            if (json.has("accessPointList")) {
                excludeFields.add("accessPointList");
            }
            if (json.has("scId")) {
                if (json.isNull("scId")) {
                    obj = (io.realm.com_dorrodor_database_model_DBPlaceRealmProxy) realm.createObjectInternal(DBPlace.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrodor_database_model_DBPlaceRealmProxy) realm.createObjectInternal(DBPlace.class, json.getString("scId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
            }
        }

        // From here obj is a finished managed proxy, so each setter below writes the row directly,
        // within whatever write transaction the caller holds.
        com_dorrodor_database_model_DBPlaceRealmProxyInterface objProxy = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) obj;
        // The list is handled by ProxyUtils, which receives the live managed list, the JSON, the
        // key name and the update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$accessPointList(), json, "accessPointList", update);
        // Each field uses the same three-way check: key absent means no change, JSON null means
        // write null, any other value is converted by the JSONObject getter and written.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("accessPointListCount")) {
            if (json.isNull("accessPointListCount")) {
                objProxy.realmSet$accessPointListCount(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, and that
                // exception leaves this method before the remaining fields are set.
                objProxy.realmSet$accessPointListCount((int) json.getInt("accessPointListCount"));
            }
        }
        if (json.has("backgroundImageUrl")) {
            if (json.isNull("backgroundImageUrl")) {
                objProxy.realmSet$backgroundImageUrl(null);
            } else {
                objProxy.realmSet$backgroundImageUrl((String) json.getString("backgroundImageUrl"));
            }
        }
        if (json.has("addressCountry")) {
            if (json.isNull("addressCountry")) {
                objProxy.realmSet$addressCountry(null);
            } else {
                objProxy.realmSet$addressCountry((String) json.getString("addressCountry"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                objProxy.realmSet$street(null);
            } else {
                objProxy.realmSet$street((String) json.getString("street"));
            }
        }
        if (json.has("zipCode")) {
            if (json.isNull("zipCode")) {
                objProxy.realmSet$zipCode(null);
            } else {
                objProxy.realmSet$zipCode((String) json.getString("zipCode"));
            }
        }
        if (json.has("civicNumber")) {
            if (json.isNull("civicNumber")) {
                objProxy.realmSet$civicNumber(null);
            } else {
                objProxy.realmSet$civicNumber((String) json.getString("civicNumber"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                // getDouble also accepts numeric strings such as "45.5"; a non-numeric value
                // throws JSONException.
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("addressString")) {
            if (json.isNull("addressString")) {
                objProxy.realmSet$addressString(null);
            } else {
                objProxy.realmSet$addressString((String) json.getString("addressString"));
            }
        }
        // The returned object is the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged DBPlace, then copies it into the Realm with
     * copyToRealmOrUpdate. Unlike the JSONObject path, every field read is set on a plain object
     * first and written to the database in one step at the end.
     */
    @SuppressWarnings("cast")
    public static DBPlace createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The model object is built unmanaged, so its setters here only fill Java fields and
        // nothing reaches the database until the final copy.
        final DBPlace obj = new DBPlace();
        com_dorrodor_database_model_DBPlaceRealmProxyInterface objProxy = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) obj;
        reader.beginObject();
        // Keys are handled in stream order; a key that appears twice keeps its last value. For
        // {"name":"a","name":"b"} the stored name is "b".
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("scId")) {
                // A JSON null has to be consumed with skipValue before the field is set to null,
                // or the reader would still be positioned on the null token when nextName runs.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scId(null);
                }
                // Presence of the key is what counts, so {"scId": null} passes the check below and
                // an object with a null key is copied.
                jsonHasPrimaryKey = true;
            } else if (name.equals("accessPointList")) {
                // ProxyUtils reads the JSON array for accessPointList from the same reader and
                // returns an unmanaged RealmList of strings.
                objProxy.realmSet$accessPointList(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("accessPointListCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token is not an integer, for example 1.5, which
                    // aborts the import before anything is written to the Realm.
                    objProxy.realmSet$accessPointListCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accessPointListCount(null);
                }
            } else if (name.equals("backgroundImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backgroundImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backgroundImageUrl(null);
                }
            } else if (name.equals("addressCountry")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressCountry((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressCountry(null);
                }
            } else if (name.equals("street")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$street((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$street(null);
                }
            } else if (name.equals("zipCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zipCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zipCode(null);
                }
            } else if (name.equals("civicNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$civicNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$civicNumber(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("addressString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressString(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so nested objects or
                // arrays under unexpected names do not break parsing. For
                // {"scId":"p1","extra":{"a":1}}, "extra" is ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so the reader is left past the closing
        // brace even when the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
        }
        // Copy-or-update means an incoming scId that already exists updates that row instead of
        // failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, calling the
     * constructor that reads it, and clearing it. Default values are off and nothing is excluded,
     * so construction does not change the row.
     */
    static com_dorrodor_database_model_DBPlaceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBPlace.class), false, Collections.<String>emptyList());
        io.realm.com_dorrodor_database_model_DBPlaceRealmProxy obj = new io.realm.com_dorrodor_database_model_DBPlaceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DBPlace for the given object. A live object already managed by a Realm at
     * the same path is returned unchanged; otherwise the object is either merged into the row with
     * the same scId (when update is set and such a row exists) or copied as a new row.
     */
    public static DBPlace copyOrUpdate(Realm realm, DBPlaceColumnInfo columnInfo, DBPlace object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, because their data belongs to a
        // fixed version rather than to a live Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected before any data is read from
                // it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path: the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBPlace) cachedRealmObject;
        }

        DBPlace realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts from the caller's flag and turns false when no row has this scId, which
        // sends the object down the plain copy path.
        if (canUpdate) {
            Table table = realm.getTable(DBPlace.class);
            long pkColumnKey = columnInfo.scIdColKey;
            String value = ((com_dorrodor_database_model_DBPlaceRealmProxyInterface) object).realmGet$scId();
            // findFirstString with a null scId looks for a row whose key is null.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matching row is wrapped with defaults off, then recorded in the cache
                    // before update runs, and the context is cleared in finally even on failure.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrodor_database_model_DBPlaceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field of the source into the existing row; copy creates a row with
        // those fields.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy over it. A cached
     * result for the same source is returned instead of creating a second row.
     */
    public static DBPlace copy(Realm realm, DBPlaceColumnInfo columnInfo, DBPlace newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBPlace) cachedRealmObject;
        }

        com_dorrodor_database_model_DBPlaceRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) newObject;

        Table table = realm.getTable(DBPlace.class);
        // The builder gathers all column values first and writes them when the object is created,
        // applying the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
        // The whole list is handed over at once; a null list from the source is passed on as is.
        builder.addStringList(columnInfo.accessPointListColKey, realmObjectSource.realmGet$accessPointList());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.accessPointListCountColKey, realmObjectSource.realmGet$accessPointListCount());
        builder.addString(columnInfo.backgroundImageUrlColKey, realmObjectSource.realmGet$backgroundImageUrl());
        builder.addString(columnInfo.addressCountryColKey, realmObjectSource.realmGet$addressCountry());
        builder.addString(columnInfo.streetColKey, realmObjectSource.realmGet$street());
        builder.addString(columnInfo.zipCodeColKey, realmObjectSource.realmGet$zipCode());
        builder.addString(columnInfo.civicNumberColKey, realmObjectSource.realmGet$civicNumber());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.addressStringColKey, realmObjectSource.realmGet$addressString());

        // Create the underlying object and cache it.
        com_dorrodor_database_model_DBPlaceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy lets later references to the same source reuse this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;

    }

    /**
     * Adds one object as a new row and returns its object key, without building a managed proxy. A
     * row with the same scId already present raises a duplicate-primary-key error. Null fields are
     * not written, so they keep whatever value the new row starts with.
     */
    public static long insert(Realm realm, DBPlace object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not inserted again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only the Realm path is compared here, not the thread, unlike copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBPlace.class);
        long tableNativePtr = table.getNativePtr();
        DBPlaceColumnInfo columnInfo = (DBPlaceColumnInfo) realm.getSchema().getColumnInfo(DBPlace.class);
        long pkColumnKey = columnInfo.scIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrodor_database_model_DBPlaceRealmProxyInterface) object).realmGet$scId();
        // A null key skips the search and is treated as not found, so a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // For a new key the row is created with the primary key already set, which the other
        // columns then fill in.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key is reported through Table.throwDuplicatePrimaryKeyException instead
            // of being overwritten; use insertOrUpdate to replace rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against its row key so a later pass over the same cache skips it.
        cache.put(object, rowIndex);
        com_dorrodor_database_model_DBPlaceRealmProxyInterface objProxy = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) object;

        // Items are appended to the new row's list in source order, with null entries kept. A null
        // list adds nothing.
        RealmList<java.lang.String> accessPointListList = objProxy.realmGet$accessPointList();
        if (accessPointListList != null) {
            OsList accessPointListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accessPointListColKey);
            for (java.lang.String accessPointListItem : accessPointListList) {
                if (accessPointListItem == null) {
                    accessPointListOsList.addNull();
                } else {
                    accessPointListOsList.addString(accessPointListItem);
                }
            }
        }
        String realmGet$name = objProxy.realmGet$name();
        // The trailing false on the native setters marks these as ordinary writes rather than
        // defaults. Skipping nulls is enough here because the row was just created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Integer realmGet$accessPointListCount = objProxy.realmGet$accessPointListCount();
        if (realmGet$accessPointListCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accessPointListCountColKey, rowIndex, realmGet$accessPointListCount, false);
        }
        String realmGet$backgroundImageUrl = objProxy.realmGet$backgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
        }
        String realmGet$addressCountry = objProxy.realmGet$addressCountry();
        if (realmGet$addressCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressCountryColKey, rowIndex, realmGet$addressCountry, false);
        }
        String realmGet$street = objProxy.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, rowIndex, realmGet$street, false);
        }
        String realmGet$zipCode = objProxy.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, rowIndex, realmGet$zipCode, false);
        }
        String realmGet$civicNumber = objProxy.realmGet$civicNumber();
        if (realmGet$civicNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.civicNumberColKey, rowIndex, realmGet$civicNumber, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        Double realmGet$latitude = objProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = objProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        String realmGet$addressString = objProxy.realmGet$addressString();
        if (realmGet$addressString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStringColKey, rowIndex, realmGet$addressString, false);
        }
        // The returned value is the row's object key despite the variable name.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are looked up once
     * for the whole batch instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBPlace.class);
        long tableNativePtr = table.getNativePtr();
        DBPlaceColumnInfo columnInfo = (DBPlaceColumnInfo) realm.getSchema().getColumnInfo(DBPlace.class);
        long pkColumnKey = columnInfo.scIdColKey;
        DBPlace object = null;
        while (objects.hasNext()) {
            object = (DBPlace) objects.next();
            // Objects already in the cache, from earlier in this batch or an earlier call sharing
            // the cache, are skipped, so a repeated element is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from a Realm at the same path are not inserted; their object key is
            // cached so related code can still find them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key lookup, creation and duplicate check work the same as in the single-object
            // insert. A duplicate scId throws in the middle of the batch, after earlier objects
            // have already been written.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrodor_database_model_DBPlaceRealmProxyInterface) object).realmGet$scId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A new row is created only when no row with this scId exists.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_dorrodor_database_model_DBPlaceRealmProxyInterface objProxy = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) object;

            RealmList<java.lang.String> accessPointListList = objProxy.realmGet$accessPointList();
            if (accessPointListList != null) {
                OsList accessPointListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accessPointListColKey);
                for (java.lang.String accessPointListItem : accessPointListList) {
                    if (accessPointListItem == null) {
                        accessPointListOsList.addNull();
                    } else {
                        accessPointListOsList.addString(accessPointListItem);
                    }
                }
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Integer realmGet$accessPointListCount = objProxy.realmGet$accessPointListCount();
            if (realmGet$accessPointListCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.accessPointListCountColKey, rowIndex, realmGet$accessPointListCount, false);
            }
            String realmGet$backgroundImageUrl = objProxy.realmGet$backgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
            }
            String realmGet$addressCountry = objProxy.realmGet$addressCountry();
            if (realmGet$addressCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressCountryColKey, rowIndex, realmGet$addressCountry, false);
            }
            String realmGet$street = objProxy.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, rowIndex, realmGet$street, false);
            }
            String realmGet$zipCode = objProxy.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, rowIndex, realmGet$zipCode, false);
            }
            String realmGet$civicNumber = objProxy.realmGet$civicNumber();
            if (realmGet$civicNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.civicNumberColKey, rowIndex, realmGet$civicNumber, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            Double realmGet$latitude = objProxy.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = objProxy.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            }
            String realmGet$addressString = objProxy.realmGet$addressString();
            if (realmGet$addressString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressStringColKey, rowIndex, realmGet$addressString, false);
            }
        }
    }

    /**
     * Inserts a new row or overwrites the row with the same scId, and returns its object key.
     * Unlike insert, an existing key is not an error, and every column is written, nulls included,
     * so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, DBPlace object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBPlace.class);
        long tableNativePtr = table.getNativePtr();
        DBPlaceColumnInfo columnInfo = (DBPlaceColumnInfo) realm.getSchema().getColumnInfo(DBPlace.class);
        long pkColumnKey = columnInfo.scIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrodor_database_model_DBPlaceRealmProxyInterface) object).realmGet$scId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate error here: when the key already exists, the matching row is reused and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        com_dorrodor_database_model_DBPlaceRealmProxyInterface objProxy = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) object;

        // The stored list is cleared before items are added, so updating a row with ["a"] over
        // ["x","y"] leaves ["a"] and not ["x","y","a"]. A null source list leaves it empty.
        OsList accessPointListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accessPointListColKey);
            accessPointListOsList.removeAll();
        RealmList<java.lang.String> accessPointListList = objProxy.realmGet$accessPointList();
        if (accessPointListList != null) {
            for (java.lang.String accessPointListItem : accessPointListList) {
                if (accessPointListItem == null) {
                    accessPointListOsList.addNull();
                } else {
                    accessPointListOsList.addString(accessPointListItem);
                }
            }
        }

        String realmGet$name = objProxy.realmGet$name();
        // Writing null explicitly matters for updates: a stored name "Old" with a null name on the
        // object becomes null rather than staying "Old".
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Integer realmGet$accessPointListCount = objProxy.realmGet$accessPointListCount();
        if (realmGet$accessPointListCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accessPointListCountColKey, rowIndex, realmGet$accessPointListCount, false);
        } else {
            // A null count clears the stored count instead of leaving the previous number in
            // place.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessPointListCountColKey, rowIndex, false);
        }
        String realmGet$backgroundImageUrl = objProxy.realmGet$backgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, false);
        }
        String realmGet$addressCountry = objProxy.realmGet$addressCountry();
        if (realmGet$addressCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressCountryColKey, rowIndex, realmGet$addressCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressCountryColKey, rowIndex, false);
        }
        String realmGet$street = objProxy.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetColKey, rowIndex, false);
        }
        String realmGet$zipCode = objProxy.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColKey, rowIndex, false);
        }
        String realmGet$civicNumber = objProxy.realmGet$civicNumber();
        if (realmGet$civicNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.civicNumberColKey, rowIndex, realmGet$civicNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.civicNumberColKey, rowIndex, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        Double realmGet$latitude = objProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            // Null coordinates clear any stored latitude or longitude from an earlier version of
            // the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = objProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        String realmGet$addressString = objProxy.realmGet$addressString();
        if (realmGet$addressString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStringColKey, rowIndex, realmGet$addressString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressStringColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the cache rules of the bulk insert and the overwrite
     * rules of the single insertOrUpdate, with the table and column info looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBPlace.class);
        long tableNativePtr = table.getNativePtr();
        DBPlaceColumnInfo columnInfo = (DBPlaceColumnInfo) realm.getSchema().getColumnInfo(DBPlace.class);
        long pkColumnKey = columnInfo.scIdColKey;
        DBPlace object = null;
        while (objects.hasNext()) {
            object = (DBPlace) objects.next();
            // Cached objects are skipped, so when the iterator yields the same instance twice it
            // is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrodor_database_model_DBPlaceRealmProxyInterface) object).realmGet$scId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Existing keys reuse their row, so several objects with the same scId in one batch
            // all land in one row and the last one's values remain.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_dorrodor_database_model_DBPlaceRealmProxyInterface objProxy = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) object;

            // Clearing the list per object keeps lists from growing across repeated updates of the
            // same row.
            OsList accessPointListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accessPointListColKey);
                accessPointListOsList.removeAll();
            RealmList<java.lang.String> accessPointListList = objProxy.realmGet$accessPointList();
            if (accessPointListList != null) {
                for (java.lang.String accessPointListItem : accessPointListList) {
                    if (accessPointListItem == null) {
                        accessPointListOsList.addNull();
                    } else {
                        accessPointListOsList.addString(accessPointListItem);
                    }
                }
            }

            // As in the single-object form, null values are written as nulls so no stale data
            // survives the update.
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Integer realmGet$accessPointListCount = objProxy.realmGet$accessPointListCount();
            if (realmGet$accessPointListCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.accessPointListCountColKey, rowIndex, realmGet$accessPointListCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessPointListCountColKey, rowIndex, false);
            }
            String realmGet$backgroundImageUrl = objProxy.realmGet$backgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, false);
            }
            String realmGet$addressCountry = objProxy.realmGet$addressCountry();
            if (realmGet$addressCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressCountryColKey, rowIndex, realmGet$addressCountry, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressCountryColKey, rowIndex, false);
            }
            String realmGet$street = objProxy.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, rowIndex, realmGet$street, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetColKey, rowIndex, false);
            }
            String realmGet$zipCode = objProxy.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, rowIndex, realmGet$zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColKey, rowIndex, false);
            }
            String realmGet$civicNumber = objProxy.realmGet$civicNumber();
            if (realmGet$civicNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.civicNumberColKey, rowIndex, realmGet$civicNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.civicNumberColKey, rowIndex, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            Double realmGet$latitude = objProxy.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
            Double realmGet$longitude = objProxy.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            String realmGet$addressString = objProxy.realmGet$addressString();
            if (realmGet$addressString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressStringColKey, rowIndex, realmGet$addressString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressStringColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged DBPlace holding the values of a managed one, for use outside the
     * Realm. currentDepth and maxDepth bound how far the copy goes, and the cache records the
     * shallowest depth at which each source was copied. A null source, or a depth past the limit,
     * gives null; with maxDepth 0, depth 0 is copied and depth 1 returns null.
     */
    public static DBPlace createDetachedCopy(DBPlace realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry keeps the unmanaged copy together with its minimum depth, so a source
        // reached again can reuse it.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBPlace unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBPlace();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source met again at the same or a deeper level is already covered. For
                // example, copied first at depth 1, met again at depth 3: 3 >= 1, so the cached
                // copy is returned.
                return (DBPlace) cachedObject.object;
            }
            // Met at a shallower level than before, for example depth 0 after depth 2, the same
            // copy object is refilled and its recorded minimum lowered to 0.
            unmanagedObject = (DBPlace) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBPlaceRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBPlaceRealmProxyInterface realmSource = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of scId
        unmanagedCopy.realmSet$scId(realmSource.realmGet$scId());

        // Deep copy of accessPointList
        unmanagedCopy.realmSet$accessPointList(new RealmList<java.lang.String>());
        // A new unmanaged list is set and then filled from the managed one, so later changes to
        // the copy do not touch the database.
        unmanagedCopy.realmGet$accessPointList().addAll(realmSource.realmGet$accessPointList());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of accessPointListCount
        unmanagedCopy.realmSet$accessPointListCount(realmSource.realmGet$accessPointListCount());

        // Deep copy of backgroundImageUrl
        unmanagedCopy.realmSet$backgroundImageUrl(realmSource.realmGet$backgroundImageUrl());

        // Deep copy of addressCountry
        unmanagedCopy.realmSet$addressCountry(realmSource.realmGet$addressCountry());

        // Deep copy of street
        unmanagedCopy.realmSet$street(realmSource.realmGet$street());

        // Deep copy of zipCode
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());

        // Deep copy of civicNumber
        unmanagedCopy.realmSet$civicNumber(realmSource.realmGet$civicNumber());

        // Deep copy of city
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());

        // Deep copy of latitude
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());

        // Deep copy of longitude
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());

        // Deep copy of addressString
        unmanagedCopy.realmSet$addressString(realmSource.realmGet$addressString());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject
     * itself. The builder includes scId, which identifies the row to update.
     */
    static DBPlace update(Realm realm, DBPlaceColumnInfo columnInfo, DBPlace realmObject, DBPlace newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBPlaceRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBPlaceRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBPlaceRealmProxyInterface) newObject;
        Table table = realm.getTable(DBPlace.class);
        // All fourteen columns are added, so fields that are null on the source become null in the
        // row rather than keeping their old values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
        builder.addStringList(columnInfo.accessPointListColKey, realmObjectSource.realmGet$accessPointList());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.accessPointListCountColKey, realmObjectSource.realmGet$accessPointListCount());
        builder.addString(columnInfo.backgroundImageUrlColKey, realmObjectSource.realmGet$backgroundImageUrl());
        builder.addString(columnInfo.addressCountryColKey, realmObjectSource.realmGet$addressCountry());
        builder.addString(columnInfo.streetColKey, realmObjectSource.realmGet$street());
        builder.addString(columnInfo.zipCodeColKey, realmObjectSource.realmGet$zipCode());
        builder.addString(columnInfo.civicNumberColKey, realmObjectSource.realmGet$civicNumber());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.addressStringColKey, realmObjectSource.realmGet$addressString());

        // Writes the collected values into the existing object with the same primary key instead
        // of creating a new one.
        builder.updateExistingTopLevelObject();
        // The returned object is the proxy the caller passed in, now showing the updated values.
        return realmObject;
    }

    /**
     * Builds a readable summary of the managed object from its current row values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, gets a fixed text, since reading its
        // fields would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBPlace = proxy[");
        stringBuilder.append("{scId:");
        stringBuilder.append(realmGet$scId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessPointList:");
        // The list is shown by size only. Three stored entries print as "RealmList<String>[3]",
        // keeping the output short for long lists.
        stringBuilder.append("RealmList<String>[").append(realmGet$accessPointList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Null fields are printed as the text "null", giving for example {name:null}.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessPointListCount:");
        stringBuilder.append(realmGet$accessPointListCount() != null ? realmGet$accessPointListCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageUrl:");
        stringBuilder.append(realmGet$backgroundImageUrl() != null ? realmGet$backgroundImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressCountry:");
        stringBuilder.append(realmGet$addressCountry() != null ? realmGet$addressCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append(realmGet$street() != null ? realmGet$street() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{civicNumber:");
        stringBuilder.append(realmGet$civicNumber() != null ? realmGet$civicNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressString:");
        stringBuilder.append(realmGet$addressString() != null ? realmGet$addressString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other code reach this object's Realm and row, as copyOrUpdate and insert do when they
     * check whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm path, the table name and the object key, which are the same
     * values equals compares apart from the frozen state and version, so equal objects get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 combination, with a null path or table name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its upper half into its lower half. Key 5
        // contributes 5; key 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts
        // to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file, at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Objects of another class, including unmanaged DBPlace instances, are never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBPlaceRealmProxy aDBPlace = (com_dorrodor_database_model_DBPlaceRealmProxy)o;

        BaseRealm otherRealm = aDBPlace.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
          // A frozen object and a live object for the same row are not equal.
          if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions are not equal, even when the row is the same.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBPlace.proxyState.getRow$realm().getTable().getName();
        // The table name is compared as well, since object keys are only unique within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key picks out the row; identical keys in the same table and Realm mean the
        // same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aDBPlace.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the table name shared by the expected schema and getSimpleClassName; DBPlaceColumnInfo
     * uses the same "DBPlace" text when it looks up its columns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBPlace";
    }
}
