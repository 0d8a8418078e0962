package com.brivemex.sdk.api.services.notifications.request

/**
 * The device's push token, tied to the mobile id when there is one.
 */
data class RegisterNotificationsTokenRequest(
    val tokenFcm: String,
    val mobileId: String?
)
