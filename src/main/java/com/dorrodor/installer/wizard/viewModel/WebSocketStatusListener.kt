/*
 * Listens on the web socket for status and connectivity changes and sends both to one check. That
 * check raises a connection error on the wizard view model when this access point goes offline
 * after the wizard started online.
 */
package com.dorrodor.installer.wizard.viewModel

import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointStatusChangedData
import com.dorrodor.business.model.accesspoint.AccessPoint

class WebSocketStatusListener(private val accessPoint: AccessPoint,
                              private val viewModel: AccessPointWizardViewModel): JWWebSocket.Listener() {
    override fun onAccessPointStatusChanged(data: AccessPointStatusChangedData) {
        super.onAccessPointStatusChanged(data)
        checkOnlineStatus(data)
    }

    override fun onAccessPointConnectivityChanged(data: AccessPointStatusChangedData) {
        super.onAccessPointConnectivityChanged(data)
        checkOnlineStatus(data)
    }

    private fun checkOnlineStatus(data: AccessPointStatusChangedData) {
        // Events for other access points are dropped by comparing the event's id with scId.
        if (data.accessPointId != accessPoint.scId) {
            return
        }
        // Each offline event after an online start notifies again; going offline when the wizard
        // did not start online raises nothing.
        if (viewModel.startedOnline && !data.online) {
            viewModel.notifyConnecttionError()
        }
    }
}
