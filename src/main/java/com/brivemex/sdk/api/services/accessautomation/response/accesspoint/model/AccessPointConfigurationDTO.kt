/*
 * Holds one access point configuration as a tree of nested data classes. Only id is required;
 * every other field, including the parameter list and the snapshot, may be null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointConfigurationDTO(
    val id: String,
    val name: String?,
    val accessPointName: String?,
    val accessPointId: String?,
    val accessPointType: AccessPointTypeDTO?,
    val amIReadOnly: Boolean?,
    val date: String?,
    val parameters: List<Parameter>?,
    val snapshot: Snapshot?,
) {
    /**
     * idx defaults to 0 when built from Kotlin without it, and value is a var, so it can change
     * after construction.
     */
    data class Parameter(
        val idx: Int = 0,
        val parameter: AccessPointParameterDTO?,
        var value:Long?
    )

    data class Snapshot(
        val accessPointName: String?,
        val clientName : ClientName?,
        var site: String?
    ){
        data class ClientName(val referentName :  String?, val referentLastName :  String?)
    }
}
