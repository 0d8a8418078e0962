/*
 * Gives parameter groups the base data access, and its deleteAll also clears every
 * DBAccessPointCommandForParameterGroup record after running the caller's onDeleted callback.
 */
package com.dorrodor.database.dao

import com.dorrodor.database.model.DBAccessPointCommandForParameterGroup
import com.dorrodor.database.model.DBAccessPointParameterGroup
import io.realm.Realm
import io.realm.kotlin.delete

class DBAccessPointParameterGroupDAO internal constructor(
    override val realm: Realm
) : DataBaseDAO<DBAccessPointParameterGroup>(realm, DBAccessPointParameterGroup::class.java) {

    override fun deleteAll(onDeleted: ((Realm) -> Unit)?) {
        super.deleteAll {
            onDeleted?.invoke(it)
            it.delete<DBAccessPointCommandForParameterGroup>()
        }
    }
}
