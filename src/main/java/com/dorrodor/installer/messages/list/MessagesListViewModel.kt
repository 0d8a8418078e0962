/*
 * Shows a paged list of messages from the messages service and supports deleting them and looking
 * up access points. updateItems passes each fetched page's notifications to loadItems, or an empty
 * page if the fetch fails. A successful delete reloads page 1 before reporting back. Access-point
 * lookups are reported only when the listener is a MessagesListener.
 */
package com.dorrodor.installer.messages.list

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.messages.MessagesService
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.messages.Message
import com.dorrodor.business.model.messages.MessageData
import com.dorrodor.business.model.messages.toMessages
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.messages.list.listener.MessagesListener
import com.dorrodor.utils.handleCall

class MessagesListViewModel(listener: MessagesListener? = null) : ModelListViewModel<Message>(listener) {

    override var headerLayout = 0
    override var noItemsDetails = 0

    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.getAccessPointService()
    private val messagesService: MessagesService = JWServicesFactory.AccessAutomation.getMessagesService()

    override val deleteItemMessage: Int = R.string.message_delete_warning
    override var noItemsImage: Int = R.drawable.ic_mn_messages
    override var noItemsTitle: Int = R.string.message_noItems_title

    init {
        // Set during construction so the inherited list screen hides its floating action button.
        forceHideFabButton = true
    }

    override fun loadPage(page: Int, completion: (List<Message>?) -> Unit) {}

    override fun createNew(): Message = Message("", "", MessageData(), false, "", false, "", "")

    override fun updateItems(page: Int) {
        // A failed fetch still calls loadItems, with an empty list, so every page request ends in
        // a loadItems call.
        handleCall(messagesService.getAll(page, pageSize), {
            loadItems(page, it.item.toMessages().notifications)
        }, {
            loadItems(page, emptyList())
        })
    }

    fun getAccessPoint(id: String) {
        // On failure the listener is given null instead of an access point.
        handleCall(accessPointService.getAccessPoint(id), {
            (listener as? MessagesListener)?.onAccessPoint(it.item.toAccessPoint())
        }, {
            (listener as? MessagesListener)?.onAccessPoint(null)
        })
    }

    override fun deleteItem(item: Message, completion: (Boolean, Throwable?) -> Unit) {
        handleCall(messagesService.delete(item.id), {
            // Requests page 1 again before reporting success, whatever page was showing.
            updateItems(1)
            completion(true, null)
        }, {
            completion(false, it)
        })
    }
}
