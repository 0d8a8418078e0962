/*
 * Realm-persisted, serializable parameter record owning an ordered RealmList of
 * DBAccessPointExtraParameterKey entries; every scalar property is nullable.
 */
package com.dorrodor.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class DBAccessPointExtraParameterDetail(
        id: String? = null,
        idx: Int? = null,
        clazz: String? = null,
        parameterDescription: String? = null,
        type: String? = null,
        keys: RealmList<DBAccessPointExtraParameterKey> = RealmList()
): RealmObject(),
        Serializable {

    open var id: String? = id
    open var idx: Int? = idx
    open var clazz: String? = clazz
    open var parameterDescription: String? = parameterDescription
    open var type: String? = type
    /**
     * Defaults to a fresh empty RealmList, so a detail built without keys holds an empty list
     * rather than null.
     */
    open var keys: RealmList<DBAccessPointExtraParameterKey> = keys
}
