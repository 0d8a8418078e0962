/*
 * Extends a maintenance report with a nullable list of parameter changes, each with an index, old
 * and new values, and type, struct, exp and unit fields.
 */
package com.dorrodor.business.model.accesspoint

import java.io.Serializable

/**
 * A maintenance report with the parameters changed during it.
 */
class MaintenanceReportDetail : MaintenanceReport() {
    var parameters: List<Parameter?>? = null

    class Parameter : Serializable {
        var idx: Int = 0
        var description: String? = null
        var oldValue: Long? = null
        var newValue: Long? = null
        var type: AccessPointParameter.Type? = null
        var isNumWithDisable: Boolean? = null
        var struct: Map<Long, String>? = null
        var exp: Long? = null
        var unitOfMeasurement: String? = null
    }
}
