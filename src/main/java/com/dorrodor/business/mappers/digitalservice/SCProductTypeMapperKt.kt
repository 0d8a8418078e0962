/*
 * Translates service types one to one in both directions between the SDK enum and the business
 * enum. The two enums share most names, with one pair spelled differently, so each mapper lists
 * every entry explicitly.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO
import com.dorrodor.business.model.digitalservice.SCServiceType

/**
 * The when has no else branch, so adding an entry to the SDK enum stops compilation until it is
 * mapped here.
 */
fun SCServiceTypeDTO.toSCServiceType(): SCServiceType {
    return when (this) {
        SCServiceTypeDTO.PRIORITY_TECH_SUPPORT -> SCServiceType.PRIORITY_TECH_SUPPORT
        SCServiceTypeDTO.MONITORING -> SCServiceType.MONITORING
        SCServiceTypeDTO.ACCESS_RIGHT -> SCServiceType.ACCESS_RIGHT
        SCServiceTypeDTO.ENTERPRISE -> SCServiceType.ENTERPRISE
        SCServiceTypeDTO.ESIM_RENEWAL -> SCServiceType.ESIM_RENEWAL
        // The names differ here: the SDK's PRIORITY_TECH_SUPPORT_ENTERPRISE corresponds to the
        // business PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE.
        SCServiceTypeDTO.PRIORITY_TECH_SUPPORT_ENTERPRISE -> SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE
        SCServiceTypeDTO.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE
        SCServiceTypeDTO.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE
    }
}

/**
 * Inverse of toSCServiceType, so mapping a type there and back returns the same entry.
 */
fun SCServiceType.toSCProductTypeDTO(): SCServiceTypeDTO {
    return when (this) {
        SCServiceType.PRIORITY_TECH_SUPPORT -> SCServiceTypeDTO.PRIORITY_TECH_SUPPORT
        SCServiceType.MONITORING -> SCServiceTypeDTO.MONITORING
        SCServiceType.ACCESS_RIGHT -> SCServiceTypeDTO.ACCESS_RIGHT
        SCServiceType.ENTERPRISE -> SCServiceTypeDTO.ENTERPRISE
        SCServiceType.ESIM_RENEWAL -> SCServiceTypeDTO.ESIM_RENEWAL
        // Reverses the one renamed pair from toSCServiceType.
        SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> SCServiceTypeDTO.PRIORITY_TECH_SUPPORT_ENTERPRISE
        SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> SCServiceTypeDTO.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE
        SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> SCServiceTypeDTO.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE
    }
}
