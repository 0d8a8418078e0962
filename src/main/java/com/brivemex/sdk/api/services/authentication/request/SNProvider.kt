package com.brivemex.sdk.api.services.authentication.request

import com.google.gson.annotations.SerializedName

/**
 * Sent in lower case, as the server names the providers.
 */
enum class SNProvider {
    @SerializedName("facebook") FACEBOOK,
    @SerializedName("twitter") TWITTER,
    @SerializedName("linkedin") LINKEDIN,
    @SerializedName("apple") APPLE,
    @SerializedName("google") GOOGLE
}
