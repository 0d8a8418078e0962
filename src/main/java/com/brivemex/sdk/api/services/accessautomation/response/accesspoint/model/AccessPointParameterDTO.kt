/*
 * Gson-mapped model of one configurable access point parameter: its kind, numeric range, current
 * value and checksum, display and editing flags, and optional graph and value slots. Several
 * fields take differently named JSON keys through SerializedName. Visibility and detail conditions
 * form trees of OperationDTO nodes. Each type implements Serializable, so a parsed instance can
 * also travel through Java serialization.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Mutable fields such as value, checksum and the timestamps sit in the primary constructor, so
 * they count in the generated equals and hashCode. Changing one after putting the object in a
 * hash-based set or map changes its hash. The type field accepts either the "type" or the
 * "parameterType" key.
 */
data class AccessPointParameterDTO constructor(
    val id: String?,
    val idx: Int = 0,
    val boardType: String,
    val firmwareVersion: String,
    val description: String?,

    @SerializedName("detailCondition_v2")
    val detailCondition: List<DetailConditionDTO>?,

    val detailConditionConcat: String?,

    @SerializedName(value = "type", alternate = ["parameterType"])
    val type: Type?,
    val exp: Long?,

    @SerializedName("udm")
    val unitOfMeasurement: String?,

    val isNumWithDisable: Boolean?,
    val min: Long?,
    val max: Long?,
    val step: Long?,
    var value: Long?,

    @SerializedName("cks")
    var checksum: Int?,

    var lastUpdateTimestamp: String?,
    var lastUpdateTimestampId: Long?,
    val remoteChangeable: Boolean?,
    val struct: Map<Long, String>?,

    @SerializedName("visibility_v2")
    val visibility: DetailConditionDTO?,
    val passwordRequired: Boolean?,
    val header: Boolean?,
    val extended: Boolean?,
    val hidden: Boolean?,
    var forceColumn: Int?,
    var forceSend: Boolean?,
    var editable: Boolean?,
    var scEditableValue: String?,
    var userChangeable: Boolean?,
    var userVisible: Boolean?,
    var noShow: Boolean?,
    var programming: Boolean?,
    var doNotDisplay: Boolean?,
    var helpText: String?,
    var properties: List<PropertyDTO>?,

    val firstGraphName: String? = null,
    val firstGraphIdxCode: Int? = null,
    val firstGraphVisibility: DetailConditionDTO? = null,
    val firstGraphNegative: Boolean? = null,
    val secondGraphName: String? = null,
    val secondGraphIdxCode: Int? = null,
    val secondGraphVisibility: DetailConditionDTO? = null,
    val secondGraphNegative: Boolean? = null,
    val firstValueName: String? = null,
    val firstValueIdxCode: Int? = null,
    val firstValueVisibility: DetailConditionDTO? = null,
    val firstValueNegative: Boolean? = null,
    val secondValueName: String? = null,
    val secondValueIdxCode: Int? = null,
    val secondValueVisibility: DetailConditionDTO? = null,
    val secondValueNegative: Boolean? = null,
    val page: Int? = null,
    val unit: String? = null,
    var textValue: String?,
    val editableRelatedNotifications: Int? = null,
    val editableRelatedCommands: Int? = null,
    val greyVisibility: Boolean? = null
) : Serializable {

    // Gson matches these constant names against the JSON text, so renaming a constant changes
    // which input strings are accepted.
    enum class Type {
        NUM,
        BOOLEAN,
        DATE,
        STRUCT,
        GENERIC,
        TEXT,
        GRAPH,
        LABEL
    }

    // Because p1 and p2 are themselves operations, a condition can nest to any depth. Each field
    // is a String, so numeric comparisons need parsing by whoever evaluates the tree.
    open class OperationDTO(
        val p1: OperationDTO? = null,
        val p2: OperationDTO? = null,
        val concat: String? = null,
        val idx: String? = null,
        val operator: String? = null,
        val value: String? = null
    ) : Serializable

    // The first six arguments go straight to OperationDTO and live there. Nested p1 and p2 are
    // declared as OperationDTO, so Gson builds them without this subclass's extra fields.
    open class DetailConditionDTO(
        p1: OperationDTO? = null,
        p2: OperationDTO? = null,
        concat: String? = null,
        idx: String? = null,
        operator: String? = null,
        value: String? = null,
        val type: Type? = null,
        val detail: DetailDTO? = null,
        val onChange: Boolean? = null,
        val relatedLogicalStatuses: List<Int>? = null,
        val name: String? = null
    ) :
        OperationDTO(p1, p2, concat, idx, operator, value) {
        /**
         * The lowercase constants are the exact wire values. This nested Type is separate from the
         * parameter's outer Type.
         */
        enum class Type : Serializable {
            variable, parameter, notification
        }
    }

    // Places the parameter inside an AccessPointParameterGroupDTO. The JSON key "class" maps to
    // clazz, because class is a Kotlin keyword.
    data class PropertyDTO(
        @SerializedName("class")
        val clazz: AccessPointParameterGroupDTO?,

        @SerializedName("positionInGroup")
        var position: Int?,

        var forceColumn: Int?,

        @SerializedName("visibility_v2")
        var visibility: DetailConditionDTO?,

        var extended: Boolean?
    ) : Serializable

    // Carries the same scaling and range fields as the parameter (exp, min, max, step, udm,
    // struct), letting a condition describe the values it refers to.
    data class DetailDTO(
        val exp: Long?,
        val max: Long?,
        val min: Long?,
        val step: Long?,
        @SerializedName("udm")
        val unitOfMeasurement: String?,
        val struct: Map<Long, String>?
    ) : Serializable

}
