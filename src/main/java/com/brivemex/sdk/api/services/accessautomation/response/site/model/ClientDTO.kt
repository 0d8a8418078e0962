/*
 * Holds a site's client as Gson reads it. All fields are nullable and start null, so any key
 * absent from the JSON leaves its field null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.site.model

import com.google.gson.annotations.SerializedName

/**
 * The client (owner) of a site, as an installer records it.
 */
class ClientDTO {
    /**
     * Reads the value from either an id key or an _id key, so both JSON shapes fill this field.
     */
    @SerializedName(value = "id", alternate = ["_id"])
    var id: String? = null
    var referentName: String? = null
    var referentLastName: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var type: String? = null
    var SDI: String? = null
    var rsa: String? = null
    var companyName: String? = null
    var installer: String? = null
    var isEditable: Boolean? = null
}
