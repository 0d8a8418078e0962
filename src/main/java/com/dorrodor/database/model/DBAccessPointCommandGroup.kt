/*
 * Realm-persisted command group record keyed by scId, holding brand, description, clazz and
 * position.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

/**
 * The defaults give Realm its no-argument constructor; Serializable allows Java serialization of
 * instances.
 */
@RealmClass
open class DBAccessPointCommandGroup(
        @PrimaryKey
        @Required
        var scId: String = "",
        var brand: String? = null,
        var description: String? = null,
        var clazz: String? = null,
        var position: Int? = null
) : RealmObject(), Serializable
