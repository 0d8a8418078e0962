package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.user.UserRole
import java.io.Serializable

/**
 * Every property has a null default, so a no-argument constructor exists. Equality and hashCode
 * use all of these mutable fields.
 */
data class SCProductItem(
    var id: String? = null,
    var type: SCServiceType? = null,
    var status: ServiceStatus? = null,
    var purchaseDate: String? = null,
    var activationDate: String? = null,
    var expiringDate: String? = null,
    var recurringStatus: Boolean? = null,
    var userId: String? = null,
    var organizationId: String? = null,
    var roleConfigurationId: String? = null,
    var installerFirstName: String? = null,
    var installerLastName: String? = null,
    var sku: String? = null,
    var substatus: ServiceSubStatus? = null,
    var subscriptionFrequency: Int? = null,
    var subscriptionTrialPeriod: Int? = null,
    var email: String? = null,
    var role: UserRole.Role? = null,
    var isOrganizationOwner : Boolean? = null
) : Serializable {
    /**
     * True only when status is TRIAL; a null status gives false, and substatus and
     * subscriptionTrialPeriod are not consulted.
     */
    val isTrial: Boolean get() = status == ServiceStatus.TRIAL
}
