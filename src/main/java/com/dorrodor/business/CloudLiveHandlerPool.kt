/*
 * Keeps one CloudLiveHandler per access point scId, created on first get. Later start and stop
 * calls for the same scId reach that same handler and its loop.
 */
package com.dorrodor.business

import com.dorrodor.business.model.accesspoint.AccessPoint

object CloudLiveHandlerPool {
    private val map = HashMap<String?, CloudLiveHandler>()
    fun get (accessPoint: AccessPoint): CloudLiveHandler {
        var instance = map[accessPoint.scId]
        if (instance == null) {
            instance = CloudLiveHandler(accessPoint)
            // A null scId finds nothing at the lookup and then throws here.
            map[accessPoint.scId!!] = instance
        }
        return instance
    }
    fun start (accessPoint: AccessPoint) {
        get(accessPoint).start()
    }
    fun stop (accessPoint: AccessPoint) {
        get(accessPoint).stop()
    }
}
