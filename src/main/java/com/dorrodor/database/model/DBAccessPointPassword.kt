/*
 * Realm record pairing an access point's scId, its primary key, with a stored password string.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBAccessPointPassword(
    @PrimaryKey
    @Required
    var scId: String? = null,

    var password: String? = null
) : RealmObject()
