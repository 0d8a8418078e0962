/*
 * Carries the details of one message; every field except accessPointName defaults to an empty
 * string.
 */
package com.dorrodor.business.model.messages

import com.brivemex.sdk.api.websoket.response.Data

data class MessageData(
    val accessPointId: String = "",
    val accessPointName: String? = null,
    val eventName: String = "",
    val service: String = "",
    val userEmail: String = "",
    val boardType: String = "",
    val deviceName: String = "",
    val organizationName: String = "",
): Data()
