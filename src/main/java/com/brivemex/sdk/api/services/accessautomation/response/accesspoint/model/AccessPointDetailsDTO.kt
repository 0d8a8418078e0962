/*
 * Holds the detailed description of an access point as a mutable object whose fields Gson can
 * fill, as the SerializedName annotation shows. Each property is nullable and starts as null, so
 * any key missing from the input stays null. Physical sizes and distances share the nested
 * ValueMeasureDTO, which pairs a number with its unit.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDetailsDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO

/**
 * Adds detail fields to those inherited from AccessPointCommonDTO; as a plain class, not a data
 * class, it gets no generated equals, hashCode or copy.
 */
class AccessPointDetailsDTO : AccessPointCommonDTO() {

    var site: SiteDetailsDTO? = null

    var glassType: String? = null

    var gapWidth: ValueMeasureDTO? = null

    var passageWidth: ValueMeasureDTO? = null

    var passageHeight: ValueMeasureDTO? = null

    var wallWidth: ValueMeasureDTO? = null

    var wallHeight: ValueMeasureDTO? = null

    var bollardDistance: ValueMeasureDTO? = null

    var poleLength: ValueMeasureDTO? = null

    var cyclesNumber: Long? = null

    var totalCyclesNumber: Long? = null

    var modfun: Int? = null

    var numberFixedDoors: Double? = null

    var numberMovingDoors: Double? = null

    var travelDirection: Double? = null

    var notes: String? = null

    /**
     * Gson maps this property to the JSON key "multipleMotorFields" rather than "motors"; the
     * other properties use their Kotlin names under Gson's default naming.
     */
    @SerializedName("multipleMotorFields")
    var motors: AccessPointDTO.MotorsDTO? = null

    var hasWizard: Boolean? = null

    var installationDate: String? = null

    var installer: UserDTO? = null

    var movingDoorWeight: ValueMeasureDTO? = null

    var nonSmartType: String? = null

    var accessoryTypes: List<AuxDTO>? = null

    var out1: Boolean? = null

    var out2: Boolean? = null

    var activePhysicalInputs: List<Int>? = null

    var activeLogicalInputs: List<Int>? = null

    var activeOutputs: List<Int>? = null

    var logicalStatus: Int? = null

    var logicalStatusEditableValue: String? = null

    var cameraLink: String? = null

    var cameraUsername: String? = null

    var cameraPassword: String? = null

    var documents: List<String>? = null

    var smartCommands: AccessPointDTO.SmartCommandsDTO? = null

    var userHE: UserDTO? = null

    var subscribedEncoders: List<Int>? = null

    var subscribedSecurityBus2Easy: List<Int>? = null

    var subscribedCommandBus2Easy: List<Int>? = null

    var subscribedIntercom: List<Int>? = null

    var components: List<AccessPointComponentWithRecognizedTypeDTO>? = null

    var type: String? = null

    /**
     * Both parts are nullable, so a measure can carry a value without a unit, for example um null
     * with value 2.5.
     */
    class ValueMeasureDTO(var um: String? = null, var value: Double? = null)

}
