/*
 * Builds a flat display description for one monitored command from one of two sources. The first
 * is the remote monitoring DTO, copied field by field. The second is a local access point
 * parameter combined with a separately supplied code, description, visibility and negative flag.
 * The second factory gives fixed defaults to the fields the parameter cannot supply, and it
 * returns no item at all when the code is missing.
 */
package com.dorrodor.installer.commands

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringCommandObjectDTO
import com.dorrodor.business.mappers.toDetailCondition
import com.dorrodor.business.model.accesspoint.AccessPointParameter

/**
 * Every field except code is nullable, so a null value means the source did not provide it.
 */
data class PresentationData(val code: Int,
                            val position: Int?,
                            val visible: Boolean?,
                            val visibility: AccessPointParameter.DetailCondition?,
                            val commandDescription: String?,
                            val activeColor: String?,
                            val structLabel: Int?,
                            val useNegative: Boolean?,
                            val unit: String?,
                            val exp: Int?,
                            val maxY: Double?,
                            val minY: Double?,
                            val enableDotted: Boolean?) {

    companion object {

        /**
         * Creates a new item based on external monitoring data.
         *
         * @return A new [PresentationData] built from the command data
         */
        fun newItem(commandData: AccessPointMonitoringCommandObjectDTO): PresentationData {

            // Visibility is the only field that is converted, through toDetailCondition and only
            // when present. Every other DTO value passes through unchanged, nulls included.
            return PresentationData(
                code = commandData.code,
                position = commandData.position,
                visible = commandData.visible,
                visibility = commandData.visibility?.toDetailCondition(),
                commandDescription = commandData.description,
                activeColor = commandData.activeColor,
                structLabel = commandData.structLabel,
                useNegative = commandData.useNegative,
                unit = commandData.unit,
                exp = commandData.exp,
                maxY = commandData.maxY,
                minY = commandData.minY,
                enableDotted = commandData.enableDotted
            )
        }

        /**
         * Creates a new item based on AccessPoint monitoring data.
         *
         * @return A new [PresentationData], or null when the code is null or 0
         */
        fun newItem(graphParameter: AccessPointParameter,
                    code: Int?,
                    description: String?,
                    visibility: AccessPointParameter.DetailCondition?,
                    useNegative: Boolean?): PresentationData? {

            return if (code != null && code != 0) PresentationData(
                code = code,
                position = null,
                visible = true,
                visibility = visibility,
                commandDescription = description,
                activeColor = null,
                structLabel = null,
                useNegative = useNegative,
                unit = graphParameter.unitOfMeasurement,
                exp = graphParameter.exp?.toInt(),
                minY = graphParameter.min?.toDouble(),
                maxY = graphParameter.max?.toDouble(),
                enableDotted = null
            ) else null
        }
    }
}
