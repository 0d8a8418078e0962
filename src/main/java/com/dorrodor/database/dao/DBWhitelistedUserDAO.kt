/*
 * Gives whitelisted users the base data access, and its deleteAll runs the caller's onDeleted,
 * then also clears every DBWhitelistUuidmAndPublicKey record.
 */
package com.dorrodor.database.dao

import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey
import com.dorrodor.database.model.DBWhitelistedUser
import io.realm.Realm
import io.realm.kotlin.delete

class DBWhitelistedUserDAO internal constructor(
    override val realm: Realm
) : DataBaseDAO<DBWhitelistedUser>(realm, DBWhitelistedUser::class.java) {

    override fun deleteAll(onDeleted: ((Realm) -> Unit)?) {
        super.deleteAll {
            onDeleted?.invoke(it)
            it.delete<DBWhitelistUuidmAndPublicKey>()
        }
    }
}
