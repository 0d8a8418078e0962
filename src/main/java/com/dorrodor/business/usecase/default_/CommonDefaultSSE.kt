/*
 * Forwards listener registration and removal to a JWWebSocket, which defaults to the JWWebSocket
 * object but can be swapped through the constructor.
 */
package com.dorrodor.business.usecase.default_

import com.brivemex.sdk.api.websoket.JWWebSocket
import com.dorrodor.business.usecase.CommonSSE

class CommonDefaultSSE(
    private val sse: JWWebSocket = JWWebSocket,
) : CommonSSE {
    override fun registerListener(listener: JWWebSocket.Listener) {
        sse.registerListener(listener)
    }

    override fun unregisterListener(listener: JWWebSocket.Listener) {
        sse.unregisterListener(listener)
    }
}
