/*
 * Holds one radio transmitter entry decoded from a GetRadioRTX reply, one field per wire value.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model

data class RTXInfo(val idTx:String,
                val position:Int,
                val cmdIdx:Int,
                val enabled:Boolean,
                val tbIdx:Int,
                val subtype:Int
)
