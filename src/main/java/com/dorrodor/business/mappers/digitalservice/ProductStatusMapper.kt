/*
 * Maps each SDK service status to the business status of the same name, one to one.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.dorrodor.business.model.digitalservice.ServiceStatus

/**
 * The when covers every constant and has no else branch, so a new DTO constant will not compile
 * until it gets a branch here.
 */
fun ServiceStatusDTO.toServiceStatus(): ServiceStatus = when (this) {
    ServiceStatusDTO.NEW -> ServiceStatus.NEW
    ServiceStatusDTO.ACTIVE -> ServiceStatus.ACTIVE
    ServiceStatusDTO.ON_GOING -> ServiceStatus.ON_GOING
    ServiceStatusDTO.NOT_ACTIVE -> ServiceStatus.NOT_ACTIVE
    ServiceStatusDTO.PENDING -> ServiceStatus.PENDING
    ServiceStatusDTO.TRIAL -> ServiceStatus.TRIAL
    ServiceStatusDTO.PENDING_ACTIVATION -> ServiceStatus.PENDING_ACTIVATION
    ServiceStatusDTO.DEAD -> ServiceStatus.DEAD
}
