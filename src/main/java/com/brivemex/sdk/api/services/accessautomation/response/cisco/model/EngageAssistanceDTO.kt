/*
 * Response value carrying one guest user identifier string; equality compares that field.
 */
package com.brivemex.sdk.api.services.accessautomation.response.cisco.model

data class EngageAssistanceDTO(
    val guestUserId: String
)
