package com.brivemex.sdk.api.services.parking.response.seasonal

import com.google.gson.annotations.SerializedName

/** Type of block applied to all inherited parkings from the host parking. In the request,
 * pre-blocking parkings have BlockType set to null */

enum class BlockTypeDTO {
    /** No block of their use - unblocking. Will be inherited from the host parking. */

    @SerializedName("UNBLOCKED") UNBLOCKED,

    /** All their parking spaces will be blocked. */

    @SerializedName("TOTALLY") TOTALLY,

    /** Block of the assigned parking space when entering. */

    @SerializedName("AT_ENTRY") AT_ENTRY,

    /** Block of the assigned parking space when exiting. */

    @SerializedName("AT_EXIT") AT_EXIT
}
