/*
 * Realm record of nullable door dimensions keyed by dbId, a required unique primary key to set
 * before storing.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBAccessPointMotor: RealmObject() {

    @PrimaryKey
    @Required
    lateinit var dbId: String
    var doorWidth: Double? = null
    var doorHeight: Double? = null
    var doorWeight: Double? = null

}
