/*
 * A titled group of contacts, where equality compares the title and the whole list.
 */
package com.dorrodor.business.model.user

data class ContactsGroup(
    val title: String,
    val contacts: List<Contact>
)
