/*
 * Persists a product or service record as a Realm object keyed by a string id. Every other column
 * is a nullable primitive or string. The secondary constructor takes typed service type, status
 * and substatus values and stores only their string `value`, so readers must map these strings
 * back to the types themselves.
 */
package com.dorrodor.database.model

import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBProductItem constructor(): RealmObject() {

    /**
     * Primary key; because it is `lateinit`, reading `id` on an instance built by the empty
     * constructor before it is assigned throws.
     */
    @PrimaryKey
    @Required
    lateinit var id: String
    /**
     * Stores the `value` string of an `SCServiceType` rather than the type itself.
     */
    var type: String? = null
    var status: String? = null
    var purchaseDate: String? = null
    var activationDate: String? = null
    var expiringDate: String? = null
    var recurringStatus: Boolean? = null
    var userId: String? = null
    var organizationId: String? = null
    var roleConfigurationId: String? = null
    var installerFirstName: String? = null
    var installerLastName: String? = null
    var sku: String? = null
    /**
     * Stores the `value` string of a `ServiceSubStatus`, filled the same way as `status`.
     */
    var substatus: String? = null
    var subscriptionFrequency: Int? = null
    var subscriptionTrialPeriod: Int? = null
    var email: String? = null
    var role: String? = null
    var isOrganizationOwner: Boolean? = null

    constructor(
            id: String,
            type: SCServiceType? = null,
            status: ServiceStatus? = null,
            purchaseDate: String? = null,
            activationDate: String? = null,
            expiringDate: String? = null,
            recurringStatus: Boolean? = null,
            userId: String? = null,
            organizationId: String? = null,
            roleConfigurationId: String? = null,
            installerFirstName: String? = null,
            installerLastName: String? = null,
            sku: String? = null,
            substatus: ServiceSubStatus? = null,
            subscriptionFrequency: Int? = null,
            subscriptionTrialPeriod: Int? = null,
            email: String? = null,
            role: String? = null,
            isOrganizationOwner: Boolean? = null
    ) : this() {
        this.id = id
        // A null `type` argument leaves the column null through the safe call instead of failing.
        this.type = type?.value
        this.status = status?.value
        this.purchaseDate = purchaseDate
        this.activationDate = activationDate
        this.expiringDate = expiringDate
        this.recurringStatus = recurringStatus
        this.userId = userId
        this.organizationId = organizationId
        this.roleConfigurationId = roleConfigurationId
        this.installerFirstName = installerFirstName
        this.installerLastName = installerLastName
        this.sku = sku
        this.substatus = substatus?.value
        this.subscriptionFrequency = subscriptionFrequency
        this.subscriptionTrialPeriod = subscriptionTrialPeriod
        this.email = email
        this.role = role
        this.isOrganizationOwner = isOrganizationOwner
    }
}
