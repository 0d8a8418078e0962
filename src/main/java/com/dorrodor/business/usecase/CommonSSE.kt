/*
 * Lets callers attach and detach JWWebSocket listeners without holding the socket.
 */
package com.dorrodor.business.usecase

import com.brivemex.sdk.api.websoket.JWWebSocket

interface CommonSSE {
    fun registerListener(listener: JWWebSocket.Listener)
    fun unregisterListener(listener: JWWebSocket.Listener)
}
