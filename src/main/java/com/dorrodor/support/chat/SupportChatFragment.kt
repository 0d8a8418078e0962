/*
 * Shows an active support chat. The view model holds a copy of WebexManager.currentChatMessages,
 * and its adapter feeds a RecyclerView anchored to the bottom. onCreateView registers a
 * WebexManager listener and onDestroy removes it. While registered, the listener refreshes the
 * list on every received message and shows errors in an OK dialog. Sending goes through the view
 * model. The stop menu item ends the assistance after a confirmation and then closes the activity.
 * Each refresh also clears the manager's newChatNotification flag.
 */
package com.dorrodor.support.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrodor.R
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.SupportChatFragmentBinding
import com.dorrodor.utils.WebexManager

class SupportChatFragment: SCGenericFragment() {

    companion object {

        /**
         * Create through instance(): viewModel is lateinit and assigned here; a fragment recreated
         * by the system assigns it in onCreateView.
         */
        fun instance() = SupportChatFragment().apply {
            viewModel = SupportChatViewModel().apply {
                messages.addAll(WebexManager.getInstance()?.currentChatMessages ?: emptyList())
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException when no manager instance exists, so this getter
     * fails loudly instead of being skipped.
     */
    private val webexManager: WebexManager
        get() = checkNotNull(WebexManager.getInstance())

    override fun getTitle(): String = getLocalized(R.string.support_request_chat_title)


    lateinit var viewModel: SupportChatViewModel
    /**
     * Set to null in onDestroyView; later callbacks reach it only through safe calls and then
     * touch no views.
     */
    private var binding: SupportChatFragmentBinding? = null


    /**
     * The listener lives until onDestroy, so refreshList can run while no view exists; it only
     * updates data at that point.
     */
    private val webexManagerListener = object: WebexManager.Listener() {
        override fun onWebexError(localizedError: String?) {
            showOkAlertDialog(localizedError ?: getLocalized(R.string.error_generic_message), getLocalized(R.string.generic_error))
        }
        override fun onWebexMessageReceived() = refreshList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        if (!this::viewModel.isInitialized) {
            viewModel = SupportChatViewModel().apply {
                messages.addAll(WebexManager.getInstance()?.currentChatMessages ?: emptyList())
            }
        }

        val binding = SupportChatFragmentBinding.inflate(inflater, container, false).apply { this@SupportChatFragment.binding = this }

        // Scroll to bottom
        val linearLayoutManager = LinearLayoutManager(activity)
        // stackFromEnd keeps a short conversation pinned just above the input field, as in a chat.
        linearLayoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = linearLayoutManager

        // Send message
        binding.sendMessageButton.setOnClickListener {
            // Blank or whitespace-only input is ignored. The field is cleared only after its text
            // has been handed to the view model.
            if (!this@SupportChatFragment.binding?.textMessageToSend?.text.isNullOrBlank()) {
                viewModel.sendMessage(this@SupportChatFragment.binding?.textMessageToSend?.text.toString())
                this@SupportChatFragment.binding?.textMessageToSend?.text?.clear()
                hideKeyboard()
                this@SupportChatFragment.binding?.recyclerView?.smoothScrollToPosition(webexManager.currentChatMessages.size) // Scroll to bottom always after sending a message
            }
        }

        webexManager.registerListener(webexManagerListener)

        binding.viewModel = viewModel
        binding.recyclerView.adapter = viewModel.adapterMessages
        // Opening the chat counts as having seen any pending messages.
        webexManager.newChatNotification = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Update list
    override fun onResume() {
        super.onResume()
        refreshList()
        // Both callback arguments are ignored.
        PurchasedFeatures.loadFeatures { _, _ -> }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.support_chat_menu, menu)
        val item = menu.findItem(R.id.stop)
        // The title is localized and upper-cased before the shared menu styling is applied.
        item?.title = getLocalized(R.string.common_label_assistance_stop).uppercase()
        item?.setupStyle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.stop -> {
                // Two dialogs run in sequence. Confirming the warning stops the chat and opens a
                // thanks dialog, and that dialog's positive button finishes the activity. Both
                // negative callbacks do nothing.
                showOkAlertDialog(R.string.support_request_chat_stop_warning, R.string.generic_warning,
                        object: SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                viewModel.stopChat()
                                showOkAlertDialog(R.string.support_request_thanks_message, R.string.generic_success, object : SCActivity.DialogCallBack {
                                    override fun dialogCallBackPositive() {
                                        activity?.finish()

                                    }
                                    override fun dialogCallBackNegative() {

                                    }
                                }, false)
                            }
                            override fun dialogCallBackNegative() {

                            }
                        }, true)
                // The item is reported as handled whatever the user then picks in the dialog.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Replaces the whole copy instead of appending, so the list always matches the manager's
     * current messages. notifyDataSetChanged then rebinds every row.
     */
    private fun refreshList() {
        webexManager.newChatNotification = false
        viewModel.messages.clear()
        viewModel.messages.addAll(webexManager.currentChatMessages)
        viewModel.adapterMessages.notifyDataSetChanged()
        binding?.recyclerView?.smoothScrollToPosition(webexManager.currentChatMessages.size) // Scroll to bottom always when refreshed
    }

    override fun onDestroy() {
        // Because the listener is removed only here, it outlives the view between onDestroyView
        // and onDestroy.
        webexManager.unregisterListener(webexManagerListener)
        super.onDestroy()
    }

    override fun runGoBack() {
        // Back navigation closes the whole activity instead of popping the fragment.
        activity?.finish()
    }

}
