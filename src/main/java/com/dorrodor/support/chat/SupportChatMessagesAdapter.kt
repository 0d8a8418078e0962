/*
 * Renders the chat list from the view model's messages, picking a received or a sent row from each
 * message's isSent(). The view type is the ordinal of a private enum; onCreateViewHolder maps it
 * back to a holder class, and onBindViewHolder dispatches on the holder's type. Received rows show
 * the Webex text parsed as HTML with its creation time. Sent rows show the typed text with either
 * its send time or an error badge in red.
 */
package com.dorrodor.support.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.databinding.SupportChatMessageReceivedItemBinding
import com.dorrodor.databinding.SupportChatMessageSentItemBinding
import com.dorrodor.support.SupportCustomMessage
import com.dorrodor.utils.SCColor

class SupportChatMessagesAdapter(
    private val viewModel: SupportChatViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class MessageViewType {
        RECEIVED,
        SENT,
    }

    /**
     * Inflates the given layout into the parent without attaching it, so subclasses only supply a
     * layout id.
     */
    open class SupportChatMessageViewHolder(@LayoutRes layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    inner class SupportChatMessageReceivedViewHolder(parent: ViewGroup) : SupportChatMessageViewHolder(R.layout.support_chat_message_received_item, parent) {
        private val binding = SupportChatMessageReceivedItemBinding.bind(this.itemView)

        fun bind(message: SupportCustomMessage) {
            // A missing Webex message or text renders as an empty row. Legacy HTML mode turns tags
            // into styled text instead of showing them.
            binding.textMessageReceived.setText(HtmlCompat.fromHtml(message.webexMessage?.text?.toString() ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
            binding.textDetailsReceived.text = message.webexMessage?.created?.toDateTime()?.getLocalizedTime(itemView.context)
        }
    }

    inner class SupportChatMessageSentViewHolder(parent: ViewGroup) : SupportChatMessageViewHolder(R.layout.support_chat_message_sent_item, parent) {
        private val binding = SupportChatMessageSentItemBinding.bind(this.itemView)
        /**
         * Captured once when the holder is created, so a recycled row that showed an error in red
         * can return to the layout's own colors.
         */
        private val defaultDetailsSentColors = binding.textDetailsSent.textColors

        fun bind(message: SupportCustomMessage) {
            binding.textMessageSent.setText(message.messageSent)
            // Both branches set the badge, the text and the color, because a recycled holder still
            // carries the previous message's state.
            if (message.sentError) {
                binding.badgeError.isVisible = true
                binding.textDetailsSent.setText(JWLocalizer.get(R.string.common_label_assistance_message_error, itemView.context))
                binding.textDetailsSent.setTextColor(SCColor.scRed.get())
            }
            else {
                binding.badgeError.isVisible = false
                binding.textDetailsSent.setTextColor(defaultDetailsSentColors)
                binding.textDetailsSent.setText(message.sentDate?.getLocalizedTime(itemView.context))
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.messages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexing values() by ordinal only works with the numbers produced by getItemViewType.
        return when (MessageViewType.values()[viewType]) {
            MessageViewType.RECEIVED -> {
                SupportChatMessageReceivedViewHolder(parent)
            }
            MessageViewType.SENT -> {
                SupportChatMessageSentViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SupportChatMessageReceivedViewHolder -> {
                holder.bind(viewModel.messages[position])
            }
            is SupportChatMessageSentViewHolder -> {
                holder.bind(viewModel.messages[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a message whose isSent() is true gives SENT.ordinal, which is 1, and any
        // other message gives 0 for RECEIVED.
        return if (viewModel.messages[position].isSent()) MessageViewType.SENT.ordinal else MessageViewType.RECEIVED.ordinal
    }

}
