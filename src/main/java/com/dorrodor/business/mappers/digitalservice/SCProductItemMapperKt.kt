/*
 * Converts digital-service product items between three shapes: the SDK response DTO, the business
 * SCProductItem and the database DBProductItem. SDK data flows into the business model through
 * toSCProductItem, with nested enums and the role handed to their own mappers. The business model
 * is written to storage through toDBModel and read back through toBusinessModel. The role is
 * stored as text from toString and rebuilt by matching enum names, while type, status and
 * substatus are rebuilt by matching each enum entry's value field.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.SCProductItemDTO
import com.dorrodor.business.mappers.toRole
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.database.model.DBProductItem

/**
 * Keeps the input order and size, so an empty list gives an empty list.
 */
fun List<SCProductItemDTO>.toSCProductItems(): List<SCProductItem> =
    this.map { it.toSCProductItem() }

/**
 * Builds a mutable SCProductItem inside apply, where the this@toSCProductItem label reads from the
 * DTO and plain names write to the new item.
 */
fun SCProductItemDTO.toSCProductItem(): SCProductItem {
    return SCProductItem().apply {
        id = this@toSCProductItem.id
        // Null-safe calls leave type, status, substatus and role null when the DTO lacks them,
        // instead of forcing a default.
        type = this@toSCProductItem.type?.toSCServiceType()
        purchaseDate = this@toSCProductItem.purchaseDate
        activationDate = this@toSCProductItem.activationDate
        expiringDate = this@toSCProductItem.expiringDate
        // The recurring flag comes from the nested payment settings, so it stays null when those
        // settings are absent.
        recurringStatus = this@toSCProductItem.recurringPaymentSettings?.enabled
        userId = this@toSCProductItem.userId
        installerFirstName = this@toSCProductItem.firstName
        installerLastName = this@toSCProductItem.lastName
        organizationId = this@toSCProductItem.organizationId
        roleConfigurationId = this@toSCProductItem.roleConfigurationId
        sku = this@toSCProductItem.sku
        status = this@toSCProductItem.status?.toServiceStatus()
        substatus = this@toSCProductItem.substatus?.toServiceSubStatus()
        subscriptionFrequency = this@toSCProductItem.subscriptionFrequency
        email = this@toSCProductItem.email
        role = this@toSCProductItem.role?.toRole()
        isOrganizationOwner = this@toSCProductItem.isOrganizationOwner
    }
}

/**
 * with(this) lets the named arguments below read the item's own properties.
 */
fun SCProductItem.toDBModel(): DBProductItem {
    with(this) {
        // A null id becomes an empty string here, so every row built by this mapper has a non-null
        // id.
        return DBProductItem(
            id = id ?: "",
            type = type,
            status = status,
            purchaseDate = purchaseDate,
            activationDate = activationDate,
            expiringDate = expiringDate,
            recurringStatus = recurringStatus,
            userId = userId,
            organizationId = organizationId,
            roleConfigurationId = roleConfigurationId,
            installerFirstName = installerFirstName,
            installerLastName = installerLastName,
            sku = sku,
            substatus = substatus,
            subscriptionFrequency = subscriptionFrequency,
            subscriptionTrialPeriod = subscriptionTrialPeriod,
            email = email,
            role = role?.toString(),
            isOrganizationOwner = isOrganizationOwner
        )
    }
}

/**
 * Each enum is rebuilt by a linear scan with firstOrNull, so a stored value that matches no entry
 * gives null rather than an exception.
 */
fun DBProductItem.toBusinessModel(): SCProductItem {
    val items = SCServiceType.values()
    // Matches on the entry's value property, not its name, so the stored type must equal one
    // entry's value to survive the round trip.
    val serviceType = items.firstOrNull { it.value == type }

    val statuses = ServiceStatus.values()
    val serviceStatus = statuses.firstOrNull { it.value == status }

    val subStatuses = ServiceSubStatus.values()
    val serviceSubStatus = subStatuses.firstOrNull { it.value == substatus }

    val roles = UserRole.Role.values()
    // Matched by enum name, which pairs with role?.toString() in toDBModel as long as the Role
    // enum keeps the default toString that returns its name.
    val currentRole = roles.firstOrNull { it.name == role }

    return SCProductItem(
        id = id,
        type = serviceType,
        status = serviceStatus,
        purchaseDate = purchaseDate,
        activationDate = activationDate,
        expiringDate = expiringDate,
        recurringStatus = recurringStatus,
        userId = userId,
        organizationId = organizationId,
        roleConfigurationId = roleConfigurationId,
        installerFirstName = installerFirstName,
        installerLastName = installerLastName,
        sku = sku,
        substatus = serviceSubStatus,
        subscriptionFrequency = subscriptionFrequency,
        subscriptionTrialPeriod = subscriptionTrialPeriod,
        email = email,
        role = currentRole,
        isOrganizationOwner = isOrganizationOwner
    )
}
