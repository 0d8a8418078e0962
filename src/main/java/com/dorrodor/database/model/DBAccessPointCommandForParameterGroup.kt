/*
 * Realm-persisted record of a command code with its position, visibility strings, forced column,
 * board type, firmware version and user-visibility flag, keyed by dbId.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm needs; open
 * lets Realm subclass it.
 */
@RealmClass
open class DBAccessPointCommandForParameterGroup(
        @PrimaryKey
        @Required
        open var dbId: String = "",
        open var code: Int = 0,
        open var position: Int? = null,
        open var visibilityValue: String? = null,
        open var visibilityConcat: String? = null,
        open var forceColumn: Int = 0,
        open var boardType: String? = null,
        open var firmwareVersion: String? = null,
        open var userVisible: Boolean? = false
) : RealmObject(), Serializable
