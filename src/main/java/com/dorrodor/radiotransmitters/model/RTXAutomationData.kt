/*
 * Holds the access point details used by the radio transmitter models and builds an AccessPoint
 * from them with getAccessPoint.
 */
package com.dorrodor.radiotransmitters.model

import com.dorrodor.business.model.accesspoint.AccessPoint
import java.io.Serializable

data class RTXAutomationData(
    val accessPointId: String,
    val typology: AccessPoint.Typology?,
    val category: AccessPoint.Category?,
    val configuration: String?,
    val clientName: String?,
    val siteName: String?,
    val clientEmail: String?,
    val clientPhoneNumber: String?,
    val address: String?,
    val online: Boolean,
    val isSmart: Boolean,
    val apName: String?,
    val radioType: RadioType
) : Serializable {
    fun getAccessPoint(): AccessPoint = AccessPoint(accessPointId).apply {
        // A null category becomes UNKNOWN and a null typology becomes NONE. The
        // this@RTXAutomationData qualifier is needed because inside apply the receiver is
        // AccessPoint, so a plain category would refer to AccessPoint's own property.
        category = this@RTXAutomationData.category ?: AccessPoint.Category.UNKNOWN
        typology = this@RTXAutomationData.typology ?: AccessPoint.Typology.NONE
        isOnline = this@RTXAutomationData.online
        isSmart = this@RTXAutomationData.isSmart
    }
}
