/*
 * Holds one service product entry together with its user's details, and every property is mutable,
 * nullable and null by default, so an instance can be created empty and filled in field by field.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.brivemex.sdk.api.services.accessautomation.response.IdDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO

/**
 * The equals, hashCode, toString and copy that Kotlin generates for this data class use only the
 * properties listed here, never anything inherited from IdDTO.
 */
data class SCProductItemDTO(
    var type: SCServiceTypeDTO? = null,
    var status: ServiceStatusDTO? = null,
    var purchaseDate: String? = null,
    var activationDate: String? = null,
    var expiringDate: String? = null,
    var recurringStatus: Boolean? = null,

    var userId: String? = null,
    var organizationId: String? = null,
    var roleConfigurationId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var sku: String? = null,
    var substatus: ServiceSubStatusDTO? = null,
    var subscriptionFrequency: Int? = null,
    var subscriptionTrialPeriod: Int? = null,
    var recurringPaymentSettings: SCRecurringPaymentSettings? = null,

    var email: String? = null,
    var role: UserDTO.Role? = null,

    var isOrganizationOwner: Boolean? = null
) : IdDTO()
