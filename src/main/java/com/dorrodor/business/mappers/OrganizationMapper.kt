/*
 * Converts organization responses from the SDK into the business Organization model and its nested
 * subsidiary, installer, status and purchase-state types. toOrganization is the entry point: it
 * copies plain fields and hands each nullable nested object to the matching converter below,
 * leaving null where the response has none. The enum converters map constants one-to-one by name,
 * and because each when is used as an exhaustive expression, a new response constant fails to
 * compile until it is mapped.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.organization.model.InstallerDTO
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.OrganizationDTO
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.PurchaseEnabledDTO
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.StatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.SubsidiaryDTO
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.installer.OrganizationInstaller
import com.dorrodor.business.model.installer.ProviderConfiguration
import com.dorrodor.business.model.installer.Subsidiary

/**
 * Arguments are passed by position, so their order must match Organization's constructor, and
 * swapping two fields of the same type would compile without error. The nullable hasMultipleAdmins
 * is reduced to a plain boolean, so both null and false become false. After construction,
 * setupAddressInformation is called on the new object with the source DTO as its argument.
 */
fun OrganizationDTO.toOrganization(): Organization =
        Organization(
            id,
            name,
            SDI,
            email,
            pec,
            enabled,
            pIva,
            parkingClients,
            phoneNumber,
            referee,
            region,
            rsa,
            themeCustomization,
            whiteLabelEnabled,
            subsidiary?.toSubsidiary(),
            installer?.toOrganizationInstaller(),
            status?.toStatus(),
            scLogoUrl,
            hasMultipleAdmins == true,
            purchaseEnabled?.toPurchaseEnabled(),
            lastPurchaseRights
        ).also { it.setupAddressInformation(this) }

fun StatusDTO.toStatus(): Organization.Status {
    return when (this) {
        StatusDTO.APPROVED -> Organization.Status.APPROVED
        StatusDTO.DECLINED_BY_ADMIN -> Organization.Status.DECLINED_BY_ADMIN
        StatusDTO.DECLINED_BY_USER -> Organization.Status.DECLINED_BY_USER
        StatusDTO.PENDING -> Organization.Status.PENDING
        StatusDTO.REVOKED -> Organization.Status.REVOKED
    }
}

fun PurchaseEnabledDTO.toPurchaseEnabled(): Organization.PurchaseEnabled {
    return when (this) {
        PurchaseEnabledDTO.TO_BE_ACTIVATED -> Organization.PurchaseEnabled.TO_BE_ACTIVATED
        PurchaseEnabledDTO.PENDING -> Organization.PurchaseEnabled.PENDING
        PurchaseEnabledDTO.ENABLED -> Organization.PurchaseEnabled.ENABLED
    }
}

/**
 * A subsidiary without a provider configuration still maps, with a null provider.
 */
fun SubsidiaryDTO.toSubsidiary(): Subsidiary =
        Subsidiary(
            id,
            name,
            providerConfiguration?.toProvider()
        )

/**
 * Only payment is carried into ProviderConfiguration.
 */
fun SubsidiaryDTO.ProviderConfigurationDTO.toProvider(): ProviderConfiguration =
        ProviderConfiguration(payment)

/**
 * The id, email, name and note arguments are positional and must follow OrganizationInstaller's
 * parameter order.
 */
fun InstallerDTO.toOrganizationInstaller(): OrganizationInstaller =
        OrganizationInstaller(
            id,
            email,
            name,
            note
        )
