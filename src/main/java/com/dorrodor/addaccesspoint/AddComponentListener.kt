/*
 * Contract that a component-entry screen uses to reach whoever holds the access point's component
 * list: codes are checked asynchronously, then a recognized result is added or an existing
 * component replaced.
 */
package com.dorrodor.addaccesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.dorrodor.business.model.accesspoint.AccessPointComponent

interface AddComponentListener {
    fun isComponentSerialNumberAlreadyUsed(serialNumber: String?): Boolean
    /**
     * The result comes back through onSuccess or onError rather than a return value, so callers
     * continue inside the callbacks.
     */
    fun checkComponent(code: String, onlyProductCode: Boolean, onSuccess: (AccessPointComponentWithRecognizedTypeDTO) -> Unit, onError: (Throwable) -> Unit)
    fun addComponent(recognizedComponent: AccessPointComponentWithRecognizedTypeDTO, lastUnrecognizedCode: String?, selectedStep: AccessPointComponentDTO.Type , completion: (Throwable?) -> Unit)
    fun replaceComponent(oldComponent: AccessPointComponent, newComponent: AccessPointComponent?)
}
