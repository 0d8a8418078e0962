/*
 * Realm-persisted extra parameter placement with board, firmware, group and position fields,
 * linking to a detail object.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class DBAccessPointExtraParameter(
		open var boardType: String? = null,
		open var firmwareVersion: String? = null,
		open var forceColumn: Int? = null,
		open var group: String? = null,
		open var positionInGroup: Int? = null,
		open var extraParameter: DBAccessPointExtraParameterDetail? = null
) : RealmObject(), Serializable
