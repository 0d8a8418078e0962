/*
 * Binds installer users into the shared search results list. Each row shows the user's full name
 * as its title and email as its description, and item events go to the listener handed to the base
 * adapter.
 */
package com.dorrodor.search.installer.results

import android.view.ViewGroup
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.search.common.results.SearchResultsAdapter

/**
 * Adapter to provide installers to the list
 */
internal class SearchInstallerResultsAdapter (

    /**
     * Users list
     */
    items: List<User>,

    /**
     * Listener for item events
     */
    listener: ListAdapterListener<User>

): SearchResultsAdapter<User> (

    items = items,
    listener = listener

) {

    /**
     * Each view holder gets a bind lambda that fills its row from the given user.
     */
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): CustomItemViewHolder =
        CustomItemViewHolder(parent) { item, binding ->
            with(binding) {

                searchResultTitle.text = item.fullName
                searchResultDescription.text = item.email

            }
        }

}
