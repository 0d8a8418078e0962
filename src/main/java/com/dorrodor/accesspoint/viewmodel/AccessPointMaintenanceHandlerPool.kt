/*
 * Caches one maintenance handler per access point scId; the first request creates it, registers
 * its web socket listener and attaches the cloud live handler before caching.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.api.websoket.JWWebSocket
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint

object AccessPointMaintenanceHandlerPool {

    private val map = hashMapOf<String?, AccessPointMaintenanceHandler>()

    operator fun get(accessPoint: AccessPoint): AccessPointMaintenanceHandler {
        // Null scIds never enter the map, so each such call returns a new handler.
        return map[accessPoint.scId] ?: AccessPointMaintenanceHandler(accessPoint).also {
            // Handlers without an scId are neither wired up nor cached
            accessPoint.scId?.let { scId ->
                val cloudLiveHandler = CloudLiveHandlerPool.get(accessPoint)

                JWWebSocket.registerListener(it.webSocketListener)
                it.cloudLiveHandler = cloudLiveHandler
                map[scId] = it
            }
        }
    }
}
