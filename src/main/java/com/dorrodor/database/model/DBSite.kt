/*
 * Persists a site as a Realm object keyed by `scId`. It links to a `DBClient` and keeps access
 * points as strings. The `DBAddressInformation` address properties are overridden directly in the
 * constructor. Every parameter has a default, which gives the no-argument constructor Realm needs.
 */
package com.dorrodor.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBSite(
    @PrimaryKey
    @Required
    var scId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var client: DBClient? = null,
    var picture: String? = null,
    var accessPointList: RealmList<String>? = null,
    var amIReadOnly: Boolean = false,


    override var addressCountry: String? = null,
    override var street: String? = null,
    override var zipCode: String? = null,
    override var civicNumber: String? = null,
    override var city: String? = null,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var addressString: String? = null
) : RealmObject(), DBAddressInformation {
}
