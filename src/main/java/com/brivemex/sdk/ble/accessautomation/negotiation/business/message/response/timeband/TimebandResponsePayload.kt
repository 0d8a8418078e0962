/*
 * Response payload for a timeband message, whose status id is either passed to the secondary
 * constructor or read during parsing.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.timeband

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.utils.ByteArrayReader

internal class TimebandResponsePayload() : ResponsePayload() {
    constructor(statusId: Long): this() {
        this.statusId = statusId
    }
    var statusId: Long? = null
        private set

    override fun parse(byteArrayReader: ByteArrayReader?) {
        super.parse(byteArrayReader)
        // Non-acknowledged responses leave statusId unchanged. With a null reader, an acknowledged
        // response sets it to null.
        if (!isACK) {
            return
        }

        statusId = byteArrayReader?.readInt()
    }
}
