/*
 * Holds one object from an access point's monitoring command, with its display, scaling, chart and
 * visibility settings. Only code and objectType are required; every other field may be null. Its
 * visibility and second-leaf conditions reuse the parameter DTO's condition type.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointMonitoringCommandObjectDTO(
        val code: Int,
        val position: Int?,
        val description: String?,
        val objectType: Type,
        val visible: Boolean?,
        val visibility: AccessPointParameterDTO.DetailConditionDTO?,
        val structLabel: Int?,
        val unit: String?,
        val exp: Int?,
        val useNegative: Boolean?,
        val maxY: Double?,
        val minY: Double?,
        val automationDesign: String?,
        val automationCategory: String?,
        val leaves: Int?,
        val secondLeafCondition: AccessPointParameterDTO.DetailConditionDTO?,
        val secondPosVisible: Boolean?,
        val activeColor: String?,
        val enableDotted: Boolean?
){
    /**
     * objectType is non-null, so every object carries exactly one of these five kinds.
     */
    enum class Type {
        BOOLEAN,
        STRUCT,
        VALUE,
        GRAPH,
        DESIGN
    }

}
