/*
 * Keeps the chat messages shown by its own adapter and forwards send and stop actions to
 * WebexManager. After each send it copies the manager's list again, so the new message shows up.
 */
package com.dorrodor.support.chat

import androidx.databinding.BaseObservable

import com.dorrodor.support.SupportCustomMessage
import com.dorrodor.utils.WebexManager

class SupportChatViewModel: BaseObservable() {

    internal val adapterMessages = SupportChatMessagesAdapter(this)
    var messages: MutableList<SupportCustomMessage> = mutableListOf()

    fun sendMessage(message: String) {
        WebexManager.getInstance()?.sendMessage(message)
        messages.clear()
        messages.addAll(WebexManager.getInstance()?.currentChatMessages ?: emptyList())
        adapterMessages.notifyDataSetChanged()
    }

    fun stopChat() {
        WebexManager.getInstance()?.stopAssistance(WebexManager.SupportType.CHAT)
    }

}
