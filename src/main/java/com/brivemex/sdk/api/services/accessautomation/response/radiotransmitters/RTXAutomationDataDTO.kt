/*
 * Serializable access point details shared by the automation and search-result holders; only
 * accessPointId, online and isSmart are non-null, so every other field may be absent.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import java.io.Serializable

data class RTXAutomationDataDTO(
    val accessPointId: String,
    val typology: AccessPointDTO.Typology?,
    val category: AccessPointDTO.Category?,
    val configuration: String?,
    val clientName: String?,
    val siteName: String?,
    val clientEmail: String?,
    val clientPhoneNumber: String?,
    val address: String?,
    val online: Boolean,
    val isSmart: Boolean,
    val apName: String?,
    val radioType: RadioTypeDTO?
) : Serializable
