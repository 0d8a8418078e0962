/*
 * Orders parameters by idx from highest to lowest, so idx values 3, 7, 5 sort as 7, 5, 3.
 */
package com.dorrodor.accesspoint.viewmodel

private class AccessPointMaintenanceHandlerSendParametersChunkUsingBLEComparator : Comparator<AccessPointMaintenanceHandler.ParameterToSync> {
    override fun compare(
        a: AccessPointMaintenanceHandler.ParameterToSync,
        b: AccessPointMaintenanceHandler.ParameterToSync
    ): Int {
        return compareValues(b.idx, a.idx)
    }
}
