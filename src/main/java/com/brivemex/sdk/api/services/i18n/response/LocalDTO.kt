package com.brivemex.sdk.api.services.i18n.response

/**
 * A language the app is offered in: its code and the label to show.
 */
data class LocalDTO(
    val code: String,
    val label: String
)
