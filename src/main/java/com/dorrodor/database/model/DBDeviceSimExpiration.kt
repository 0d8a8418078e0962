/*
 * Realm entity holding one SIM expiration record, keyed by a required string, with two optional
 * dates and status strings.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date

/**
 * Device SIM expiration saved on Realm.
 */
@RealmClass
open class DBDeviceSimExpiration : RealmObject() {

    @PrimaryKey
    @Required
    lateinit var dbId: String

    var date: Date? = null

    var deadDate: Date? = null

    var status: String? = null

    var substatus: String? = null

}
