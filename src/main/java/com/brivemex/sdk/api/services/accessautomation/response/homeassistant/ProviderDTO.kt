/*
 * Lists the home-assistant providers, which Gson reads from their camelCase JSON names.
 */
package com.brivemex.sdk.api.services.accessautomation.response.homeassistant

import com.google.gson.annotations.SerializedName

enum class ProviderDTO {
    @SerializedName("googleSmartHome")
    GOOGLE_HOME_ASSISTANT,

    @SerializedName("alexaSmartHome")
    ALEXA_HOME_ASSISTANT,

    /**
     * Google appears twice, since smart home and actions are separate values.
     */
    @SerializedName("googleActions")
    GOOGLE_ACTIONS,
}
