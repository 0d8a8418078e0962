/*
 * Realm-persisted display properties for an access point parameter, with no primary key declared
 * and every field nullable.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class DBAccessPointParameterProperty : RealmObject(), Serializable {
    var clazz: String? = null
    var position: Int? = null
    var forceColumn: Int? = null
    var visibilityValue: String? = null
    var extended: Boolean? = null
}
