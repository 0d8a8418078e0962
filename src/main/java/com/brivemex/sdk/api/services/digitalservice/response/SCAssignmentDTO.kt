/*
 * Carries one assignment linking installer, end user and device with its token, service type,
 * quantity and creation date, all nullable.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.brivemex.sdk.api.services.accessautomation.response.IdDTO

/**
 * Quantity and creationDate stay raw strings, so callers must parse them.
 */
data class SCAssignmentDTO(val installerName: String?,
                           val installerEmail: String?,
                           val enduserName: String?,
                           val enduserEmail: String?,
                           val deviceId: String?,
                           val deviceSerialNumber: String?,
                           val token: String?,
                           val serviceType: SCServiceTypeDTO?,
                           val quantity: String?,
                           val creationDate: String?) : IdDTO()
