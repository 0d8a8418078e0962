/*
 * Declares a view-model action callback for choosing a contact within a contacts group.
 */
package com.dorrodor.settings.listener

import com.dorrodor.business.model.user.Contact
import com.dorrodor.business.model.user.ContactsGroup
import com.dorrodor.common.viewmodel.ViewModelActionListener

interface ContactsActionsListener : ViewModelActionListener {

    fun select(contract: Contact, item: ContactsGroup)

}
