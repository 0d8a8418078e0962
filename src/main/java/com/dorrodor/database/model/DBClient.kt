package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * Client saved on Realm.
 */
@RealmClass
open class DBClient(

    /**
     * Primary key
     */
    @Required
    @PrimaryKey
    var scId: String? = null,

    var referentName: String? = null,

    var referentLastName: String? = null,

    var phoneNumber: String? = null,

    var email: String? = null,

    var type: String? = null,

    var SDI: String? = null,

    var rsa: String? = null,

    var companyName: String? = null,

    var installer: String? = null,

    var isEditable: Boolean? = null

): RealmObject()
