/*
 * Component model that extends AccessPointComponentDTO with an optional recognizedComponentType of
 * type Info. Its other values are forwarded to the parent constructor in the parent's positional
 * order.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO

/**
 * isActive and the three warranty and installation fields are passed to the parent as null, so
 * instances of this class never carry them. Unlike in the parent, pictures and type default to
 * null here.
 */
class AccessPointComponentWithRecognizedTypeDTO(
    id: String?,
    val recognizedComponentType: AccessPointComponentDTO.Info? = null,
    serialNumber: String?,
    model: String?,
    brand: String?,
    pictures: List<String>? = null,
    type: AccessPointComponentDTO.Type? = null,
    sellFiscalDocumentNumber: String? = null,
    sellFiscalDocumentDate: String? = null,
    sellFiscalDocumentPicture: List<String>? = null,
    buyFiscalDocumentNumber: String? = null,
    buyFiscalDocumentDate: String? = null,
    buyFiscalDocumentPicture: List<String>? = null,
    buyFromFaac: Boolean = false,
    supplier: SupplierDTO? = null,
    warrantyClosed: Boolean? = null,
    missingPicture: Boolean? = null,
    mandatory: Boolean? = null
) : AccessPointComponentDTO(
    id,
    serialNumber,
    model,
    brand,
    pictures,
    null,
    type,
    null,
    null,
    null,
    sellFiscalDocumentNumber,
    sellFiscalDocumentDate,
    sellFiscalDocumentPicture,
    buyFiscalDocumentNumber,
    buyFiscalDocumentDate,
    buyFiscalDocumentPicture,
    buyFromFaac,
    supplier,
    warrantyClosed,
    missingPicture,
    mandatory
) {
    companion object {
        /**
         * Compile-time constant, reachable without an instance.
         */
        const val FAAC = "FAAC"
    }
}
