/*
 * Defines a Realm-stored record of a user allowed on an access point, keyed by scId, with role and
 * permission string lists, profile and organization details, linked key objects and one linked
 * product item. Realm builds instances through the no-argument constructor, while the secondary
 * constructor fills all fields in one call for code that creates records itself.
 */
package com.dorrodor.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBWhitelistedUser() : RealmObject() {

    @PrimaryKey
    @Required
    lateinit var scId: String

    @Required
    lateinit var scAccessPointId: String

    var scUserId: String? = null

    lateinit var userRoles: RealmList<String>

    @Required
    lateinit var permissions: RealmList<String>

    var picture: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var email: String? = null

    var scOrganizationId: String? = null

    var organizationName: String? = null

    var organizationEmail: String? = null

    lateinit var uuidmAndPublicKeys : RealmList<DBWhitelistUuidmAndPublicKey>

    var logoUrl: String? = null

    /**
     * The nullable Boolean keeps a third state, so null means "not set" and differs from false.
     */
    var hasAllAccessRight: Boolean? = null

    var systemType: String? = null

    var scService: DBProductItem? = null

    var pendingUserEmail: String? = null

    var isEnterpriseOwner: Boolean? = null

    var isPendingInstallerManagerRequest: Boolean? = null

    var endlessAccessRight: Boolean ? = null

    /**
     * Calls this() first so RealmObject's own setup runs, then assigns each argument to the field
     * of the same name.
     */
    constructor(
        scId: String,
        scAccessPointId: String,
        scUserId: String?,
        picture: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        scOrganizationId: String?,
        organizationName: String?,
        organizationEmail: String?,
        permissions: RealmList<String>,
        userRoles: RealmList<String>,
        uuidmAndPublicKeys: RealmList<DBWhitelistUuidmAndPublicKey>,
        logoUrl: String?,
        hasAllAccessRight: Boolean?,
        systemType: String?,
        scService: DBProductItem?,
        pendingUserEmail: String?,
        isEnterpriseOwner: Boolean?,
        isPendingInstallerManagerRequest: Boolean?,
        endlessAccessRight: Boolean?
    ) : this() {
        this.scId = scId
        this.scAccessPointId = scAccessPointId
        this.scUserId = scUserId
        this.userRoles = userRoles
        this.permissions = permissions
        this.picture = picture
        this.firstName = firstName
        this.lastName = lastName
        this.email = email
        this.scOrganizationId = scOrganizationId
        this.organizationName = organizationName
        this.organizationEmail = organizationEmail
        this.uuidmAndPublicKeys = uuidmAndPublicKeys
        this.logoUrl = logoUrl
        this.hasAllAccessRight = hasAllAccessRight
        this.systemType = systemType
        this.scService = scService
        this.pendingUserEmail = pendingUserEmail
        this.isEnterpriseOwner = isEnterpriseOwner
        this.isPendingInstallerManagerRequest = isPendingInstallerManagerRequest
        this.endlessAccessRight = endlessAccessRight
    }
}
