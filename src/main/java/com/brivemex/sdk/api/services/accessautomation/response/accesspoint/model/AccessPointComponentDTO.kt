/*
 * Gson response model for one access point component, holding identity, warranty and
 * fiscal-document fields, an optional supplier, and a type tag from the nested Type enum. The
 * class is open so a subclass can reuse this constructor and add fields. The nested Info record
 * holds product classification data such as family, hierarchy and product code.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO

/**
 * Gson reads the id from either an "id" or an "_id" key and writes it back as "id". The mandatory
 * flag maps to the "isMandatory" key. Only type is a var, so it can be reassigned after parsing.
 * buyFromFaac is a non-null Boolean with a default of false.
 */
open class AccessPointComponentDTO(
    @SerializedName(value = "id", alternate = ["_id"])
    val id: String?,
    val serialNumber: String?,
    val model: String?,
    val brand: String?,
    val pictures: List<String>?,
    val isActive: Boolean?,
    var type: Type?,
    val faacWarranty: String? = null,
    val installationDate: String? = null,
    val installerWarranty: String? = null,
    val sellFiscalDocumentNumber: String? = null,
    val sellFiscalDocumentDate: String? = null,
    val sellFiscalDocumentPicture: List<String>? = null,
    val buyFiscalDocumentNumber: String? = null,
    val buyFiscalDocumentDate: String? = null,
    val buyFiscalDocumentPicture: List<String>? = null,
    val buyFromFaac: Boolean = false,
    val supplier: SupplierDTO? = null,
    val warrantyClosed: Boolean? = null,
    val missingPicture: Boolean? = null,
    @SerializedName("isMandatory") val mandatory: Boolean? = null
) {

    /**
     * Only id is non-null. Every other classification field may be absent from the payload.
     */
    data class Info(
        val id: String,
        val authGroup: String?,
        val family: String?,
        val familyDescription: String?,
        val hierarchy: String?,
        val hierarchyDescription: String?,
        val integratedBoard: Boolean?,
        val macroHierarchy: String?,
        val macroHierarchyDescription: String?,
        val productCode: String?,
        val productDescriptionIT: String?,
        val productDescriptionUS: String?,
        val redundant: Boolean?,
        val secondMotor: Boolean?
    )

    /**
     * Gson matches these constants by their exact names, so renaming one changes which JSON
     * strings parse into it.
     */
    enum class Type {
        SERIAL_NUMBER,
        MOTOR,
        CONTROL_BOARD,
        POWER_SUPPLY,
        BATTERY,
        ACCESSORY,
        BARRIER_CODE,
        CONTROL_UNIT,
        MOVEMENT_ARM,
        SENSORS,
        DISTANCING_ARM,
        RADIO_RECEIVER,
        DEVICE,
        XMULTICOM
    }
}
