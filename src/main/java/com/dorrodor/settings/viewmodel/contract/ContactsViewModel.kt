/*
 * Reads a bundled raw JSON resource once at construction, parses it into contact groups, and gives
 * them to the adapter.
 */
package com.dorrodor.settings.viewmodel.contract

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorrodor.R
import com.dorrodor.business.model.user.ContactsGroup
import com.dorrodor.common.viewmodel.SCViewModel
import com.dorrodor.settings.adapter.ContactsAdapter
import com.dorrodor.settings.listener.ContactsActionsListener

class ContactsViewModel(context: Context, actionListener: ContactsActionsListener) : SCViewModel<ContactsActionsListener>(context, actionListener) {

    val adapter = ContactsAdapter(actionListener)


    init {
        val json = context.resources.openRawResource(R.raw.faac_contacts).bufferedReader().use {
            // The anonymous TypeToken subclass keeps the generic List<ContactsGroup> type for
            // Gson, and use closes the reader afterwards.
            Gson().fromJson<List<ContactsGroup>>(it, object: TypeToken<List<ContactsGroup>>() {}.type)
        }

        adapter.contactsGroups = json
    }
}
