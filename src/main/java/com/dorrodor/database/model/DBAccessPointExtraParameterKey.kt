/*
 * Flat Realm-persisted, serializable key record with only nullable scalar fields and no links to
 * other objects; DBAccessPointExtraParameterDetail reaches it through its keys list.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 * Every constructor parameter defaults to null, which gives Realm the no-argument constructor it
 * needs to instantiate the class when reading rows.
 */
@RealmClass
open class DBAccessPointExtraParameterKey(id: String? = null,
                                          boardType: String? = null,
                                          firmwareVersion: String? = null,
                                          brand: String? = null,
                                          code: Int? = null,
                                          address: String? = null,
                                          keyDescription: String? = null,
                                          clazz: String? = null,
                                          visibility: String? = null
): RealmObject(), Serializable {

    open var id: String? = id
    open var boardType: String? = boardType
    open var firmwareVersion: String? = firmwareVersion
    open var brand: String? = brand
    open var code: Int? = code
    open var address: String? = address
    open var keyDescription: String? = keyDescription
    open var clazz: String? = clazz
    open var visibility: String? = visibility

}
