package com.dorrodor.legals

import android.content.Intent

const val LEGALS_BROADCAST: String = "OPEN_WITH_BROADCAST"

const val LEGALS_NOTIFICATION: String = "itemId"
const val TYPE = "type"
const val ITEM_TYPE = "itemType"
const val LEGAL_UPDATE_NOTIFICATION = "LEGAL_UPDATE_NOTIFICATION"
const val LEGAL_DOCUMENT = "LEGAL_DOCUMENT"
/**
 * Returns the item id only for a LEGAL_DOCUMENT update notification with a non-empty id; anything
 * else, including a null intent, gives "".
 */
fun Intent?.checkUrlNotification(): String = this?.let {
    val type: String? = it.getStringExtra(ITEM_TYPE)
    val notificationType: String? = it.getStringExtra(TYPE)
    val itemId: String? = it.getStringExtra(LEGALS_NOTIFICATION)
    if (type == LEGAL_DOCUMENT && notificationType == LEGAL_UPDATE_NOTIFICATION && !itemId.isNullOrEmpty()) {
        itemId
    } else {
        null
    }
} ?: ""
