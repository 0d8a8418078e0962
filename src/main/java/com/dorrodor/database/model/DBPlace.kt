package com.dorrodor.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * Place saved on Realm.
 */
@RealmClass
open class DBPlace(

    /**
     * Primary key
     */
    @Required
    @PrimaryKey
    var scId: String? = null,

    var accessPointList: RealmList<String>? = null,

    var name: String? = null,

    var type: String? = null,

    var accessPointListCount: Int? = null,

    var backgroundImageUrl: String? = null,

    open override var addressCountry: String? = null,

    open override var street: String? = null,

    open override var zipCode: String? = null,

    open override var civicNumber: String? = null,

    open override var city: String? = null,

    open override var latitude: Double? = null,

    open override var longitude: Double? = null,

    open override var addressString: String? = null

) : DBAddressInformation, RealmObject()
