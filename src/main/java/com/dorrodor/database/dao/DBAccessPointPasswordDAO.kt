/*
 * Gives access point passwords the generic DataBaseDAO operations, with no queries of its own.
 */
package com.dorrodor.database.dao

import com.dorrodor.database.model.DBAccessPointPassword
import io.realm.Realm

class DBAccessPointPasswordDAO internal constructor(
    override val realm: Realm
) : DataBaseDAO<DBAccessPointPassword>(realm, DBAccessPointPassword::class.java)
