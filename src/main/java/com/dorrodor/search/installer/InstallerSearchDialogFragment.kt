/*
 * Search dialog for picking an installer as a User, hosting an InstallerSearchResultsFragment
 * built from the given mode and organization id. The results fragment calls back through its
 * Listener to show or hide an invite button. Tapping that button hands a new User, built from the
 * last query, to the search listener as if it had been selected.
 */
package com.dorrodor.search.installer

import android.view.View

import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.search.common.SearchDialogFragment

class InstallerSearchDialogFragment(mode: InstallerSearchResultsViewModel.Mode, organizationId: String?) :
        SearchDialogFragment<User>(), InstallerSearchResultsFragment.Listener {

    override val searchResultsFragment = InstallerSearchResultsFragment(mode, organizationId)

    override fun getTitle(): String
        = getLocalized(R.string.search_installers_placeholder)

    var inviteButton: FlatButton? = null

    override fun openNewItem(): User {
        return User()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the button reference along with the view, so a recreated view adds a fresh button
        // instead of toggling a stale one.
        inviteButton = null
    }

    override fun refreshInviteButtonVisibility(showButton: Boolean) {
        if (showButton) {
            inviteButton?.let { it.visibility = View.VISIBLE }
                ?: run {
                    // The button is created on the first request to show it and only made visible
                    // afterwards, so repeated calls do not add a second one.
                    inviteButton = addButton(getLocalized(R.string.common_label_INVITE_INSTALLER)) {
                        // The last query, or empty when there is none, fills the second User
                        // constructor argument; the other fields stay null.
                        val item = User(null, searchResultsFragment.viewModel.lastQuery ?: "", null, null, null, null)
                        searchListener?.onItemSelected(item)
                    }
                }
        } else {
            inviteButton?.visibility = View.GONE
        }
    }

}
