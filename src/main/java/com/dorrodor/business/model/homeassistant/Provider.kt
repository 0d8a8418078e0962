/*
 * Lists the home assistant providers, each with its string identifier value.
 */
package com.dorrodor.business.model.homeassistant

enum class Provider(val value: String) {

    GOOGLE_HOME_ASSISTANT("googleSmartHome"),
    ALEXA_HOME_ASSISTANT("alexaSmartHome"),
    GOOGLE_ACTIONS("googleActions")

}
