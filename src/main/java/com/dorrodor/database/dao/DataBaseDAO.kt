/*
 * Generic Realm data-access helper for one RealmObject type, given by clazz. It builds equality
 * queries from field names passed as strings and wraps every write in realm.executeTransaction on
 * the one shared realm. The typed lookups by scId, dbId, scAccessPointTypeId, scAccessPointId,
 * boardType/firmware and brand all reduce to filterAllBy or a direct where/equalTo chain. When a
 * lookup's nullable key is null, it returns null or passes null to completion. Methods that take a
 * completion run synchronously: the query or transaction finishes on the calling thread before the
 * callback fires.
 */
package com.dorrodor.database.dao

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Every method uses the same realm, and a Realm instance is confined to the thread that opened it,
 * so all calls must come from that thread.
 */
open class DataBaseDAO<O : RealmObject>(internal open val realm: Realm, internal val clazz: Class<O>) {

    /**
     * update runs inside the same transaction before the upsert, so its changes commit or roll
     * back together with o; if either throws, executeTransaction cancels and rethrows.
     */
    open fun insertOrUpdate(o: O, update: (() -> Unit)? = null) {
        realm.executeTransaction { realm ->
            update?.invoke()
            realm.insertOrUpdate(o)
        }
    }

    open fun insertOrUpdateAsync(
        o: List<O>,
        onUpdate: ((O) -> Unit)? = null,
        completion: () -> Unit = {}
    ) {
        // Each element passes through onUpdate, then the whole list is upserted in one
        // transaction; completion runs only after that transaction returns and is skipped if it
        // throws.
        realm.executeTransaction { realm2: Realm ->
            o.forEach {
                onUpdate?.invoke(it)
            }
            realm2.insertOrUpdate(o)
        }
        completion.invoke()
    }

    /**
     * Returns live results covering every row of clazz, which follow later changes to the Realm.
     */
    open fun getAll(): RealmResults<O> {
        return realm.where(clazz)
            .findAll()
    }

    /**
     * Each entry adds an equalTo condition and Realm joins them with AND: {"boardType" to "X",
     * "firmware" to "1"} matches only rows where both fields equal those values. An empty map adds
     * nothing and returns every row, like getAll.
     */
    protected fun filterAllBy(fields: Map<String, String>): RealmResults<O> {
        val realmQuery = realm.where(clazz)
        fields.forEach {
            realmQuery.equalTo(it.key, it.value)
        }
        return realmQuery.findAll()
    }

    /**
     * Calls filterAllBy synchronously and always passes a result; the nullable callback type
     * matches the public wrappers, which pass null themselves when a key is missing.
     */
    private fun filterAllByAsync(query: Map<String, String>, completion: (RealmResults<O>?) -> Unit) {
        completion(filterAllBy(query))
    }

    /**
     * Same AND of equalities as filterAllBy, but returns only the first match, or null when
     * nothing matches.
     */
    protected fun filterBy(fields: Map<String, String?>): O? {
        val realmQuery = realm.where(clazz)
        fields.forEach {
            realmQuery.equalTo(it.key, it.value)
        }
        return realmQuery.findFirst()
    }

    /**
     * A null scId returns null without querying. DBAccessPointCommand makes scId its primary key,
     * so at most one of its rows can match.
     */
    open fun getByScId(scId: String?): O? {
        if (scId == null) return null
        return realm.where(clazz)
            .equalTo("scId", scId)
            .findFirst()
    }

    /**
     * Same shape on dbId, which DBAccessPointAuxAccessory uses as its primary key.
     */
    open fun getByDbId(dbId: String?): O? {
        if (dbId == null) return null
        return realm.where(clazz)
            .equalTo("dbId", dbId)
            .findFirst()
    }

    open fun getAllByScAccessPointTypeId(scAccessPointTypeId: String?): RealmResults<O>? {
        if (scAccessPointTypeId == null) return null
        return filterAllBy(
            mapOf(
                "scAccessPointTypeId" to scAccessPointTypeId
            )
        )
    }

    open fun getAllByScAccessPointTypeIdAsync(
        scAccessPointTypeId: String?,
        completion: (RealmResults<O>?) -> Unit
    ) {
        if (scAccessPointTypeId == null) {
            completion(null)
        } else {
            filterAllByAsync(
                mapOf(
                    "scAccessPointTypeId" to scAccessPointTypeId
                ),
                completion
            )
        }
    }

    /**
     * configuration must be non-null for the query to run, yet only boardType and firmware go into
     * the filter, so rows with any configuration match.
     */
    open fun getAllByBoardTypeFirmware(boardType: String?, firmware: String?, configuration: String?): RealmResults<O>? {
        if (boardType == null || firmware == null || configuration == null) return null
        return filterAllBy(
            mapOf(
                "boardType" to boardType,
                "firmware" to firmware
            )
        )
    }

    /**
     * This overload has no configuration parameter and checks only the two fields it filters on.
     */
    open fun getAllByBoardTypeFirmware(
        boardType: String?,
        firmware: String?,
        completion: (RealmResults<O>?) -> Unit
    ) {
        if (boardType == null || firmware == null) {
            completion(null)
        } else {
            filterAllByAsync(
                mapOf(
                    "boardType" to boardType,
                    "firmware" to firmware
                ),
                completion
            )
        }
    }

    open fun getAllByScAccessPointId(scAccessPointId: String?): RealmResults<O>? {
        if (scAccessPointId == null) return null
        return filterAllBy(
            mapOf("scAccessPointId" to scAccessPointId)
        )
    }

    open fun getAllByScAccessPointIdAsync(
        scAccessPointId: String?,
        completion: (RealmResults<O>?) -> Unit
    ) {
        if (scAccessPointId == null) completion(null)
        else filterAllByAsync(
            mapOf(
                "scAccessPointId" to scAccessPointId
            ),
            completion
        )
    }

    /**
     * brand is non-nullable, so this lookup always queries and never returns null.
     */
    open fun getAllByBrand(brand: String): RealmResults<O> {
        return filterAllBy(
            mapOf(
                "brand" to brand
            )
        )
    }

    /**
     * onBeforeDelete runs in the transaction before removal, so it can still read o; o must be
     * managed by this Realm.
     */
    fun delete(o: O, onBeforeDelete: (() -> Unit)? = null) {
        realm.executeTransaction {
            onBeforeDelete?.invoke()
            o.deleteFromRealm()
        }
    }

    /**
     * A null list is ignored; all elements go in one transaction, so a throw on any element rolls
     * back the whole batch.
     */
    fun delete(o: List<O>?) {
        if(o == null) return
        realm.executeTransaction {
            o.forEach { ob -> ob.deleteFromRealm() }
        }
    }

    /**
     * The lookup happens before the transaction; if no row has this scId, nothing runs,
     * onBeforeDelete included.
     */
    fun deleteByScId(scId: String, onBeforeDelete: ((O) -> Unit)? = null) {
        getByScId(scId)?.let {
            realm.executeTransaction { realm ->
                onBeforeDelete?.invoke(it)
                it.deleteFromRealm()
            }
        }
    }

    /**
     * Each id gets its own transaction, so a throw partway leaves earlier ids deleted and later
     * ones untouched.
     */
    fun deleteByScIds(scIds: List<String>, onBeforeDelete: ((O) -> Unit)? = null) {
        scIds.forEach {
            deleteByScId(it, onBeforeDelete)
        }
    }

    /**
     * A null id skips the delete but still calls completion.
     */
    open fun deleteAllByScAccessPointTypeId(scAccessPointTypeId: String?, completion: () -> Unit) {
        if (scAccessPointTypeId == null) {
            completion()
        } else {
            deleteAllBy(
                mapOf("scAccessPointTypeId" to scAccessPointTypeId),
                completion
            )
        }
    }

    open fun deleteAllByScAccessPointId(scAccessPointId: String?, completion: () -> Unit) {
        if (scAccessPointId == null) completion()
        else deleteAllBy(
            mapOf("scAccessPointId" to scAccessPointId),
            completion
        )
    }

    /**
     * Like the matching getter, this requires configuration to be non-null but does not filter on
     * it.
     */
    open fun deleteAllByBoardTypeFirmware(
        boardType: String?,
        firmware: String?,
        configuration: String?,
        completion: () -> Unit
    ) {
        if (boardType == null || firmware == null || configuration == null) completion()
        else deleteAllBy(
            mapOf(
                "boardType" to boardType,
                "firmware" to firmware
            ),
            completion
        )
    }

    /**
     * Builds the query on the transaction's Realm and removes all matches in one write; completion
     * runs after commit and not if the transaction throws.
     */
    private fun deleteAllBy(query: Map<String, String>, completion: () -> Unit) {
        realm.executeTransaction {
            val realmQuery = it.where(clazz)
            query.forEach { realmQuery.equalTo(it.key, it.value) }
            realmQuery.findAll()
                .deleteAllFromRealm()
        }
        completion()
    }

    /**
     * onDeleted receives the transaction's Realm before the rows are removed, so it can read or
     * change them in the same commit.
     */
    open fun deleteAll(onDeleted: ((Realm) -> Unit)? = null) {
        realm.executeTransaction {
            onDeleted?.invoke(it)
            it.where(clazz)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
