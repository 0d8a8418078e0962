/*
 * Exposes a Supplier's fields to a card layout and starts email or dial intents from them.
 */
package com.dorrodor.installer.automationsystems.listmodel.supplier

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel

class SuppliersCardViewModel(supplier: Supplier) : CardViewModel<Supplier>(supplier) {

    fun getType() = item.typology

    fun getRsa() = item.rsa

    fun getAddress() = item.addressString ?: ""

    fun getEmail() = item.email

    /**
     * Prefers the mobile number and falls back to the landline, which may also be null.
     */
    fun getPhoneNumber() = item.mobilePhoneNumber ?: item.phoneNumber

    fun sendEmail(context: Context) {
        // Returns without opening a chooser when the supplier has no email.
        val email = getEmail() ?: return
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        context.startActivity(Intent.createChooser(emailIntent, null))
    }

    fun call(context: Context) {
        val number = getPhoneNumber() ?: return
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))
    }
}
