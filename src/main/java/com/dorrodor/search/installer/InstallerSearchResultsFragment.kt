/*
 * Results list for installer search. It builds an InstallerSearchResultsViewModel from the mode
 * and organization id and sets a SearchInstallerResultsAdapter on create. For modes that search on
 * start, it loads items without a query once the view exists. While attached, it reaches the
 * parent fragment as Listener and asks it to hide the invite button whenever items are delivered
 * through invoke.
 */
package com.dorrodor.search.installer

import android.content.Context
import android.os.Bundle
import android.view.View

import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.search.installer.results.SearchInstallerResultsAdapter

class InstallerSearchResultsFragment(mode: InstallerSearchResultsViewModel.Mode,
                                     organizationId: String?)
    : SearchResultsFragment<User>() {

    private var adapterHolder: ListAdapter<User>? = null
    var listener: Listener? = null

    override var viewModel: SearchResultsViewModel<User> =
            InstallerSearchResultsViewModel(this, mode, organizationId)

    /**
     * Captured once at construction from the initial viewModel, so it does not follow a later
     * reassignment of viewModel.
     */
    private val castedViewModel = viewModel as? InstallerSearchResultsViewModel

    override var adapter: ListAdapter<User>?
        get() = adapterHolder
        set(value) {
            adapterHolder = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SearchInstallerResultsAdapter(emptyList(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the cast model offers isSearchOnStart; when the cast yields null, the initial load
        // is skipped.
        if (castedViewModel?.isSearchOnStart() == true) {
            viewModel.loadItemsWithoutQuery()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent fragment does not implement Listener, which makes the invite-button
        // callback a no-op.
        listener = parentFragment as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun invoke(items: List<User>) {
        super.invoke(items)
        // Every delivered result list, including an empty one, hides the invite button.
        listener?.refreshInviteButtonVisibility(false)
    }

    interface Listener {
        fun refreshInviteButtonVisibility(showButton: Boolean)
    }
}
