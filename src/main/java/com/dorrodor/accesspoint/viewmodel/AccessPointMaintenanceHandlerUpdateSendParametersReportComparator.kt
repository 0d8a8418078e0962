/*
 * Orders parameters by ascending idx, lowest first, so idx values 7, 2, 5 appear as 2, 5, 7.
 */
package com.dorrodor.accesspoint.viewmodel

private class AccessPointMaintenanceHandlerUpdateSendParametersReportComparator : Comparator<AccessPointMaintenanceHandler.ParameterToSync> {
    override fun compare(
        a: AccessPointMaintenanceHandler.ParameterToSync,
        b: AccessPointMaintenanceHandler.ParameterToSync
    ): Int {
        return compareValues(a.idx, b.idx)
    }
}
