/*
 * Builds one list-view row per contact group. Each row has a title that expands or collapses an
 * accordion, and the accordion holds one row per contact. Tapping a contact reports that contact
 * and its group to the listener.
 */
package com.dorrodor.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dorrodor.business.model.user.ContactsGroup
import com.dorrodor.databinding.ContactItemBinding
import com.dorrodor.databinding.ContactsListBinding
import com.dorrodor.settings.listener.ContactsActionsListener

class ContactsAdapter(private val listener: ContactsActionsListener) : BaseAdapter() {
    /**
     * Assigning this list does not call notifyDataSetChanged, so the list view redraws only when
     * told to.
     */
    var contactsGroups: List<ContactsGroup> = emptyList()

    override fun getCount(): Int = contactsGroups.size
    override fun getItem(position: Int): ContactsGroup = contactsGroups[position]
    /**
     * Ids are the positions themselves, so an id follows the slot, not the group.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val inflater = LayoutInflater.from(parent.context)
        // contentView is never reused: every call inflates a fresh binding with no parent, so
        // scrolling rebuilds each row and all of its contact rows.
        val itemBinding = ContactsListBinding.inflate(inflater, null, false)
        val itemView = itemBinding.root
        with(itemBinding) {
            contactGroupLabel.text = item.title
            container.removeAllViewsInLayout()
            contactGroupLabel.setOnClickListener {
                if (viewAccordion.isExpanded) viewAccordion.collapse()
                else viewAccordion.expand()
            }
            item.contacts.forEach { contact ->
                val contactItemBinding = ContactItemBinding.inflate(inflater, null, false)
                with(contactItemBinding) {
                    contactLabel.text = contact.title
                    root.setOnClickListener {
                        // Passes both the contact and the group that owns it, so the listener
                        // knows which section the choice came from.
                        listener.select(contact, item)
                    }
                    container.addView(root)
                }
            }
        }
        return itemView
    }
}
