package com.dorrodor.business.model.accesspoint

import com.dorrodor.business.model.user.User
import java.io.Serializable

/**
 * One maintenance session of an access point: who ran it, for which organization, and when.
 */
open class MaintenanceReport : Serializable {
    var id: String? = null
    var accessPointId: String? = null
    var organizationId: String? = null
    var organizationName: String? = null
    var installer: User? = null
    var finished: Boolean? = null
    var startTime: String? = null
    var endTime: String? = null
}
