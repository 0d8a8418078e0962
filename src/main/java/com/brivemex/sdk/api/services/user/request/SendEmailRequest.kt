/*
 * Request value of five optional text fields, every one of which may be null.
 */
package com.brivemex.sdk.api.services.user.request

data class SendEmailRequest(
    val title: String?,
    val userText: String?,
    val date: String?,
    val from: String?,
    val systemInfo: String?,
)
