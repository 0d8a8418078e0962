/*
 * Orders access point types by the text AccessPoint.getDescription gives each; compareValues
 * places a null description before any non-null one.
 */
package com.dorrodor.edititem.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.dorrodor.business.model.accesspoint.AccessPoint

import java.util.Comparator

/**
 * Sorts the access point types by their description, lexicographically
 *
 */
internal class RestoreTypesListFromAllTypesComparator<T> : Comparator<AccessPointTypeDTO> {
    override fun compare(a: AccessPointTypeDTO, b: AccessPointTypeDTO) =
        compareValues(AccessPoint.getDescription(a), AccessPoint.getDescription(b))
}
