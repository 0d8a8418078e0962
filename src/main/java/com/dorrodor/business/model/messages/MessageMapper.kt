/*
 * Converts SDK message DTOs into app models: toMessages maps a page and calls toMessage for each
 * entry, which calls toMessageData for its payload. getDrawableRes then picks an icon from a
 * payload's notification kind.
 */
package com.dorrodor.business.model.messages

import com.brivemex.sdk.api.services.messages.response.DataDTO
import com.brivemex.sdk.api.services.messages.response.MessageDTO
import com.brivemex.sdk.api.services.messages.response.MessagesDTO
import com.brivemex.sdk.api.websoket.response.Data
import com.dorrodor.R

fun MessagesDTO.toMessages(): Messages {
    return Messages(
        index = this.index,
        newNotificationCount = this.newNotificationCount,
        notViewedCount = this.notViewedCount,
        notifications = this.notifications.map {

            it.toMessage()

        },
        size = this.size,
        total = this.total
    )
}

/**
 * Null translated titles or messages become empty strings, so the model never holds null text.
 */
fun MessageDTO.toMessage(): Message {
    return Message(
        id = this.id,
        creationDate = this.creationDate,
        data = this.data.toMessageData(),
        isNew = this.isNew,
        type = this.type,
        viewed = this.viewed,
        translatedTitle = this.translatedTitle ?: "",
        translatedMessage = this.translatedMessage ?: ""
    )
}

/**
 * A missing user or device gives an empty userEmail or deviceName instead of null.
 */
fun DataDTO.toMessageData(): MessageData {
    return MessageData(
        accessPointId = this.accessPointId,
        accessPointName = this.accessPointName,
        eventName = this.eventName,
        service = this.service,
        userEmail = this.user?.email ?: "",
        boardType = this.boardType,
        deviceName = this.device?.name ?: "",
        organizationName = this.organizationName
    ).apply {
        // notification is not a constructor parameter, so it is copied from the DTO after
        // construction; the labelled this refers to the DTO, not the new MessageData.
        notification = this@toMessageData.notification
    }
}


/**
 * Null, or any kind not listed, falls through to the generic message icon.
 */
fun Data.Notification?.getDrawableRes(): Int =
    when(this){
        Data.Notification.ADDED_TO_WHITELIST, Data.Notification.REMOVED_FROM_WHITELIST -> R.drawable.ic_msg_whitelist
        Data.Notification.IMPENDING_EVENT_NOTIFICATION, Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS,
        Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS_BLOCKED, Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS_ANOMALY,
        Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS_CLEARED
        -> R.drawable.ic_msg_notification
        Data.Notification.LIVE_ENABLED, Data.Notification.LIVE_DISABLED -> R.drawable.ic_msg_live_concession
        else -> R.drawable.ic_msg_message
    }
