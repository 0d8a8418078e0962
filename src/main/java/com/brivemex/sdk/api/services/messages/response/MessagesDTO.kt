/*
 * One page of messages with its counters. Every field must be supplied.
 */
package com.brivemex.sdk.api.services.messages.response

data class MessagesDTO(
    val index: Int,
    val newNotificationCount: Int,
    val notViewedCount: Int,
    val notifications: List<MessageDTO>,
    val size: Int,
    val total: Int
)
