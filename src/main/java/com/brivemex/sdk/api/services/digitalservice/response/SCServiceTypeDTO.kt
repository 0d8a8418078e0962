/*
 * Lists the service types a response can name. Gson maps each JSON string to a constant through
 * its SerializedName, and value holds the same string for code that needs it directly.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName

enum class SCServiceTypeDTO(val value: String) {

    @SerializedName("PRIORITY_TECH_SUPPORT")
    PRIORITY_TECH_SUPPORT("PRIORITY_TECH_SUPPORT"),

    @SerializedName("MONITORING")
    MONITORING("MONITORING"),

    @SerializedName("ACCESS_RIGHT")
    ACCESS_RIGHT("ACCESS_RIGHT"),

    @SerializedName("ENTERPRISE")
    ENTERPRISE("ENTERPRISE"),


    @SerializedName("ESIM_RENEWAL")
    ESIM_RENEWAL("ESIM_RENEWAL"),

    @SerializedName("PRIORITY_TECH_SUPPORT_ENTERPRISE")
    PRIORITY_TECH_SUPPORT_ENTERPRISE("PRIORITY_TECH_SUPPORT_ENTERPRISE"),

    /**
     * The JSON name and value drop the FOR that the constant name carries, so the JSON must send
     * ACCESS_RIGHT_MONITORING_OR_ENTERPRISE.
     */
    @SerializedName("ACCESS_RIGHT_MONITORING_OR_ENTERPRISE")
    ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE("ACCESS_RIGHT_MONITORING_OR_ENTERPRISE"),

    /**
     * The same rule applies here: the JSON string leaves out FOR.
     */
    @SerializedName("ESIM_RENEWAL_MONITORING_OR_ENTERPRISE")
    ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE("ESIM_RENEWAL_MONITORING_OR_ENTERPRISE")
}
