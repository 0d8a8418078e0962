/*
 * Exposes a Client's fields to a card's data binding, and opens the system email chooser or phone
 * dialer for that client.
 */
package com.dorrodor.installer.automationsystems.listmodel.client

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dorrodor.business.model.installer.Client
import com.dorrodor.common.view.components.toFormattedPhoneNumber
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel

class ClientCardViewModel(client: Client) : CardViewModel<Client>(client) {

    val type: String?
        get() = item.type

    val fullName: String?
        get() = item.fullName

    /**
     * The number is formatted on every read, so call() dials the formatted form.
     */
    val phoneNumber: String?
        get() = item.phoneNumber.toFormattedPhoneNumber()

    val email: String?
        get() = item.email

    fun sendEmail(context: Context) {
        // Does nothing when the client has no email.
        val email = email ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // With a null title, the chooser shows its default title.
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun call(context: Context) {
        val phoneNumber = phoneNumber ?: return

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        context.startActivity(intent)
    }

}
