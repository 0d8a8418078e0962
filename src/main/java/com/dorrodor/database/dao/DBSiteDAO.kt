/*
 * Reads sites, adding a lookup of all sites whose linked client has the given scId, through the
 * client.scId field path.
 */
package com.dorrodor.database.dao

import com.dorrodor.database.model.DBSite
import io.realm.Realm
import io.realm.RealmResults

class DBSiteDAO internal constructor(
    override val realm: Realm
) : DataBaseDAO<DBSite>(realm, DBSite::class.java) {

    fun getAllByClientId(scClientId: String): RealmResults<DBSite>? =
        filterAllBy(fields = mapOf("client.scId" to scClientId))
}
