package com.dorrodor.utils

/**
 * Key for push notification data.
 */
const val PUSH_NOTIFICATION_DATA = "PUSH_NOTIFICATION_DATA"
