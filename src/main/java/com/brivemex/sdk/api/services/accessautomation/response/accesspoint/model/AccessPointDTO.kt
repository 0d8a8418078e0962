/*
 * Models an access point response on top of AccessPointCommonDTO, adding a nullable site. It also
 * groups the enums and small holder classes that describe category, status, manufacturer, motors,
 * radio and smart commands. Gson annotations map JSON names onto status values and radio data. No
 * class here holds logic; they only carry data from deserialization to callers.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO.ValueMeasureDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteAndClientDTO
import java.util.LinkedList

class AccessPointDTO : AccessPointCommonDTO(){
    var site: SiteAndClientDTO? = null

    enum class Category {
        UNKNOWN, GATE, DOOR, BARRIER, GARAGE, BOLLARD, MULTICOM, MULTIUSE
    }

    enum class DataStatusDTO(val value: String) {
        @SerializedName("ACTIVE")
        ACTIVE("ACTIVE"),

        @SerializedName("PENDING")
        PENDING("PENDING"),

        @SerializedName("NOT_SUPPORTED")
        NOT_SUPPORTED("NOT_SUPPORTED"),

        @SerializedName("DELETE")
        DELETE("DELETE"),

        @SerializedName("OTHER")
        OTHER("OTHER")
    }

    enum class FirmwareUpdateStatus {
        WORKING, PENDING_APPROVAL, PLANNED_UPDATE, DOWNLOADING, UPDATING
    }

    enum class MaintenanceStatus {
        WORKING, MAINTENANCE_PENDING, MAINTENANCE, SAVING_PARAMETERS, MAINTENANCE_PARAMETERS_PENDING, END_MAINTENANCE_PENDING
    }

    enum class Manufacturer {
        UNKNOWN, FAAC, DAAB, MAGNETIC, ROSSI
    }

    class MotorDTO {
        var doorWidth: ValueMeasureDTO? = null
        var doorHeight: ValueMeasureDTO? = null
        var doorWeight: ValueMeasureDTO? = null
    }

    /**
     * A named subclass of LinkedList, so a motor list can be referred to as one concrete type and
     * still be used as any list.
     */
    class MotorsDTO : LinkedList<MotorDTO>()

    class RadioInfoDTO(
        val hasRadio: Boolean?,
        val dataStatus: DataStatusDTO?,
        val data: RadioInfoDataDTO?
    )

    class RadioInfoDataDTO(
        val lastRtxReceived: Int?,
        val radioType: RadioTypeDTO?,
        val maxRtx: Int?,
        val maxIdxOnAp: Int?,
        @SerializedName("sitecode")
        val sitecodes: List<String>?
    )

    class SmartCommandsDTO(
        val geofenceCommand: Int?,
        val smartOpen: Int?,
        val smartClose: Int?
    )

    enum class Typology {
        none, swing, sliding, tilting, sectional, folding, balanced, revolving, barrier, bollard, generic, neutral
    }

}
