/*
 * Pairs the message text with a Webex access token; both fields are required.
 */
package com.brivemex.sdk.api.services.accessautomation.request.cisco

data class SendMessageRequest(
    val text: String,
    val webexAccessToken: String,
)
