/*
 * Gives two third-party states, which Gson maps from the lowercase JSON strings "pending" and
 * "accepted".
 */
package com.brivemex.sdk.api.services.accessautomation.response.publickey.model

import com.google.gson.annotations.SerializedName

enum class ThirdPartyStatusDTO {
    @SerializedName("pending") PENDING,
    @SerializedName("accepted") ACCEPTED,

}
