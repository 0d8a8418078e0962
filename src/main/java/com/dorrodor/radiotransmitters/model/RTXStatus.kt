/*
 * Enumerates five transmitter statuses, serializable so they can be passed whole.
 */
package com.dorrodor.radiotransmitters.model

import java.io.Serializable

enum class RTXStatus: Serializable {
    EMPTY, PENDING, ACTIVE, WAITING, ERROR
}
