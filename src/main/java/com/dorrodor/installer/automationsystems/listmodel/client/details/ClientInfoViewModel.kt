/*
 * Shows one client's details through data binding: name, email and formatted phone come from item,
 * and sendEmail and call pass the raw values to the platform email chooser or dialer. updateItem
 * fetches the client again by scId, puts the result into both item and client, saves it to the
 * local database, and then notifies the bindings and the listener.
 */
package com.dorrodor.installer.automationsystems.listmodel.client.details

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.site.model.ClientDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toClient
import com.dorrodor.business.mappers.toDBClient
import com.dorrodor.business.model.installer.Client
import com.dorrodor.common.view.components.toFormattedPhoneNumber
import com.dorrodor.database.DataBase
import com.dorrodor.installer.automationsystems.listview.common.details.InfoViewModel
import com.dorrodor.utils.handleCall

class ClientInfoViewModel(
    client: Client,
    listener: (() -> Unit)?
) : InfoViewModel<Client>(client, emptyList(), listener) {

    /**
     * updateItem reassigns this together with item, so canEdit reads the refreshed client after a
     * reload.
     */
    var client: Client = client

    override fun updateItem() {
        // With no scId there is nothing to fetch, so the method returns without calling the
        // listener.
        val clientId = client.scId ?: return
        handleCall(JWServicesFactory.AccessAutomation.getSiteService().getClient(clientId), {
            item = (it.item as ClientDTO).toClient()
            client = item
            DataBase.clientDao.insertOrUpdate(item.toDBClient())
            // This runs only after item has been replaced, so each bound getter reads the new
            // client.
            notifyChange()
            listener?.invoke()
        }, {
            // The listener also runs on this path, so a caller waiting for the refresh hears back
            // even when the fetch fails.
            listener?.invoke()
        })
    }

    @get:Bindable
    override val name: String get() {
        return item.fullName
    }

    @Bindable
    fun getEmail(): String? {
        return item.email
    }

    fun sendEmail(context: Context) {
        // With no email, no intent is started.
        val email = item.email ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun canEdit(): Boolean {
        return client.isEditable
    }

    @Bindable
    fun getPhoneNumber(): String {
        // If formatting yields null, the binding gets an empty string.
        return item.phoneNumber.toFormattedPhoneNumber().orEmpty()
    }

    fun call(context: Context) {
        val phoneNumber = item.phoneNumber ?: return
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        context.startActivity(intent)
    }

    override val detailType: Int get() {
        return R.string.users_title
    }
}
