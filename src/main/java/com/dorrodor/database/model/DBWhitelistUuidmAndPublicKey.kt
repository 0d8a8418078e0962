/*
 * Persists in Realm one device or browser entry for a user, with its linked product and service
 * state. The secondary constructor takes business-layer types and flattens them: the product item
 * becomes its database model and the status enums become their string values. The primary key is
 * built from the user id and uuidm.
 */
package com.dorrodor.database.model

import com.dorrodor.business.mappers.digitalservice.toDBModel
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBWhitelistUuidmAndPublicKey() : RealmObject() {
    @PrimaryKey
    @Required
    var dbId: String? = null
    @Required
    lateinit var scId: String
    var mobileId: String? = null
    var mobileName: String? = null
    var uuidm: String? = null
    var browserId: String? = null
    var browserName: String? = null
    var systemType: String? = null
    var isAuthorized: Boolean? = null
    var mobileDate: String? = null



    var scService: DBProductItem? = null
    var scServicesId: String? = null
    var scServiceStatus: String? = null
    var scServiceSubstatus: String? = null

    constructor(
        scId: String,
        mobileId: String?, mobileName: String?, uuidm: String?, browserId: String?, browserName: String?,
        systemType: String?, isAuthorized: Boolean,
        scService: SCProductItem?, scServicesId: String?, scServiceStatus: ServiceStatus?,
        scServiceSubstatus: ServiceSubStatus?
    ) : this() {

        // Composite key: scId "a1" and uuidm "u9" give "a1-u9", and a null uuidm gives "a1-null",
        // so a user holds one record per uuidm.
        this.dbId = scId+ '-'+ uuidm
        this.scId = scId
        this.mobileId = mobileId
        this.mobileName = mobileName
        this.uuidm = uuidm
        this.browserId = browserId
        this.browserName = browserName
        this.systemType = systemType
        this.isAuthorized = isAuthorized
        this.scService = scService?.toDBModel()
        this.scServicesId = scServicesId
        // Both statuses are stored as their value strings, and a null status leaves the field
        // null.
        this.scServiceStatus = scServiceStatus?.value
        this.scServiceSubstatus = scServiceSubstatus?.value

    }
}
