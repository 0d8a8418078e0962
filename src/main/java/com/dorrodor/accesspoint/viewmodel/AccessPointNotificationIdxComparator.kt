/*
 * A sort helper for access point notifications that compares each notification's idx string as an
 * integer.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointNotificationDTO
import com.dorrodor.installer.accesspointdetails.viewmodel.idx
import kotlin.comparisons.compareValues
import kotlin.text.toIntOrNull

/** Orders notifications by their numeric idx, highest first. */
class AccessPointNotificationIdxComparator<T> : Comparator<AccessPointNotificationDTO> {
    /**
     * The arguments are swapped to get descending order. An idx that is not a number becomes null,
     * which compareValues ranks lowest, so such notifications sort last.
     */
    override fun compare(n1: AccessPointNotificationDTO, n2: AccessPointNotificationDTO) =
        compareValues(n2.idx.toIntOrNull(), n1.idx.toIntOrNull())
}
