/*
 * One page of mapped messages plus its counts and paging fields.
 */
package com.dorrodor.business.model.messages

data class Messages(
    val index: Int,
    val newNotificationCount: Int,
    val notViewedCount: Int,
    val notifications: List<Message>,
    val size: Int,
    val total: Int
)
