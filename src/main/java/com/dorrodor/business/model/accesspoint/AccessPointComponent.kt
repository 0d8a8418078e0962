/*
 * Serializable record of one component at an access point, with its identity, sale and purchase
 * documents, warranty and supplier data. Only mandatory must be passed. Replacement info,
 * recognized type and notNeeded are assigned after construction. isForDevice sorts components by
 * type.
 */
package com.dorrodor.business.model.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.dorrodor.business.model.installer.Supplier
import java.io.Serializable

class AccessPointComponent(
    var scId: String? = null,
    var serialNumber: String? = null,

    val productCode: String? = null,
    var model: String? = null,
    val brand: String? = null,
    var isActive: Boolean = true,
    val pictures: List<String>? = null,
    var type: AccessPointComponentDTO.Type? = null,

    val installationDate: String? = null,
    val installerWarranty: String? = null,

    val sellFiscalDocumentNumber: String? = null,
    val sellFiscalDocumentDate: String? = null,
    val sellFiscalDocumentPicture: List<String> = emptyList(),
    val faacWarranty: String? = null,

    val buyFiscalDocumentNumber: String? = null,
    val buyFiscalDocumentDate: String? = null,
    val buyFiscalDocumentPicture: List<String> = emptyList(),

    var buyFromFaac: Boolean = false,

    val supplier: Supplier? = null,

    var mandatory: Boolean,

    val missingPicture: Boolean = false,

    // Garanzia chiusa
    val warrantyClosed: Boolean = false,

    // Id Tipologia Ricambio Commerciale
    val recognizedComponentTypeId: String? = null,

    ) : Serializable {

    /**
     * Not constructor parameters, so these start null until set.
     */
    var boardReplacementInfo: BoardReplacementInfo? = null
    var recognizedType: AccessPointComponentWithRecognizedTypeDTO? = null
    /**
     * Read once at construction from the last entry of pictures; null when pictures is null or
     * empty.
     */
    val picture: String? = pictures?.lastOrNull()
    var notNeeded: Boolean? = null

    /**
     * True only for DEVICE or XMULTICOM; a null type gives false.
     */
    fun isForDevice(): Boolean {
        return type == AccessPointComponentDTO.Type.DEVICE || type == AccessPointComponentDTO.Type.XMULTICOM
    }
}
