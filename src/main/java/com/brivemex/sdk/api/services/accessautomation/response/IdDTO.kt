/*
 * Gives subclasses a string id that Gson fills from JSON "id" or "_id"; reading it before it is
 * set throws.
 */
package com.brivemex.sdk.api.services.accessautomation.response

import com.google.gson.annotations.SerializedName

open class IdDTO {
    @SerializedName(value = "id", alternate = ["_id"])
    open lateinit var id: String
}
