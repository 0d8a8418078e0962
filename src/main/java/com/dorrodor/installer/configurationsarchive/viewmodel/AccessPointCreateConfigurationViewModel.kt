/*
 * Creates one configuration on the server for the access point accessPointScId, named by
 * selectedName, which starts empty.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointCreateConfigurationRequest
import com.dorrodor.utils.handleCall

class AccessPointCreateConfigurationViewModel(val accessPointScId: String) {
    var selectedName = ""

    /**
     * The completion gets null on success or the error on failure.
     */
    fun create(completion: (Throwable?) -> Unit) {
        val service = JWServicesFactory.AccessAutomation.accessPointService

        service.createAccessPointConfiguration(AccessPointCreateConfigurationRequest(accessPointScId, selectedName)).handleCall(
            onSuccess = { completion(null) },
            onError = { completion(it) })
    }
}
