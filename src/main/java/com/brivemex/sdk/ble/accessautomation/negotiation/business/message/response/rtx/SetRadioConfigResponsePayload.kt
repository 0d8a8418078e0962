/*
 * Carries no fields of its own; parsing and ACK status come entirely from
 * AccessPointIdxResponsePayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload

class SetRadioConfigResponsePayload : AccessPointIdxResponsePayload {
    constructor() : super() {}
}
