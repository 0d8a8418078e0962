/*
 * Converts service sub-statuses between the SDK DTO enum and the business enum, in both
 * directions. The two functions are exact inverses.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.ServiceSubStatusDTO
import com.dorrodor.business.model.digitalservice.ServiceSubStatus

/**
 * Each of the five DTO constants maps to the business constant of the same name. The when has no
 * else branch, so a new constant must be added here.
 */
fun ServiceSubStatusDTO.toServiceSubStatus(): ServiceSubStatus = when (this) {

    ServiceSubStatusDTO.VALID -> ServiceSubStatus.VALID
    ServiceSubStatusDTO.EXPIRING -> ServiceSubStatus.EXPIRING
    ServiceSubStatusDTO.GRACE_TIME -> ServiceSubStatus.GRACE_TIME
    ServiceSubStatusDTO.EXPIRED -> ServiceSubStatus.EXPIRED
    ServiceSubStatusDTO.ENDLESS -> ServiceSubStatus.ENDLESS
}

/**
 * This is the inverse of toServiceSubStatus, so a round trip returns the starting value.
 */
fun ServiceSubStatus.toDTO(): ServiceSubStatusDTO = when (this) {
    ServiceSubStatus.VALID -> ServiceSubStatusDTO.VALID
    ServiceSubStatus.EXPIRING -> ServiceSubStatusDTO.EXPIRING
    ServiceSubStatus.GRACE_TIME -> ServiceSubStatusDTO.GRACE_TIME
    ServiceSubStatus.EXPIRED -> ServiceSubStatusDTO.EXPIRED
    ServiceSubStatus.ENDLESS -> ServiceSubStatusDTO.ENDLESS
}
