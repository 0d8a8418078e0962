/*
 * Stores one third-party token per record in Realm, keyed by a required string id and tagged with
 * a user id and provider.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBThirdPartyToken(
    @PrimaryKey
    @Required
    var dbId: String? = null,
    var scUserId: String? = null,
    var provider: String? = null,
    var tpToken: String? = null
) : RealmObject()
