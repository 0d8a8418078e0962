/*
 * A dialog fragment lets the user search the installers of the current role's organization, pick
 * one or several, and report the picks through OnInstallersSelectedListener on confirm.
 * getInstance seeds the view model with preselected ids, forced ids and the selection mode before
 * the dialog is shown, and onResume then sets the organization and reloads. Typing,
 * swipe-to-refresh and scrolling near the end each ask the view model for data. Its listener
 * callback pushes each result into the adapter on the UI thread.
 */
package com.dorrodor.calendar.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.calendar.adapter.SearchMultipleInstallersAdapter
import com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.HeaderAndSearchResult
import com.dorrodor.databinding.SearchMultipleInstallersFragmentBinding
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.EndlessRecyclerOnScrollListener
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings

class SearchMultipleInstallersFragment : SCDialogFragment() {

    interface OnInstallersSelectedListener {
        fun onItemsSelected(fragment: SearchMultipleInstallersFragment, installers: List<User>)
    }

    /**
     * Results are applied inside runOnUiThread so that view updates happen on the main thread, and
     * every binding access is null-safe because a result can arrive after onDestroyView has
     * cleared the binding.
     */
    private val viewModel: SearchMultipleInstallersViewModel = SearchMultipleInstallersViewModel().apply {
        listener = { installers ->
            runOnUiThread {
                // A result of ten or fewer installers resets the endless scroll listener, while
                // longer lists keep its paging state.
                if (installers.size <= 10) scrollListener.reset()
                binding?.let { HeaderAndSearchResult.isLoading(it.searchQueryInput, false) }
                binding?.textViewNoResult?.visibility = if (installers.isNotEmpty()) View.GONE else View.VISIBLE
                adapter.setNewItems(installers)
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    var installersSelectedListener: OnInstallersSelectedListener? = null

    var binding: SearchMultipleInstallersFragmentBinding? = null
    /**
     * Lazy creation lets the notifyChange lambda refer to adapter itself. The selection lambdas
     * re-read the view model's current id sets on each call rather than capturing them once.
     */
    private val adapter: SearchMultipleInstallersAdapter by lazy {
        SearchMultipleInstallersAdapter(
                viewModel.installers,
                { viewModel.selectedIds },
                { viewModel.forceSelectedIds },
                notifyChange = { installer, isChecked ->
                    viewModel.notifyChange(installer, isChecked)
                    if (viewModel.isSingleSelection) adapter.notifyDataSetChanged()
                })
    }

    private val scrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(currentPage: Int) {
            // A next page is requested, with the current query, only while the view model reports
            // that more can be loaded.
            if (viewModel.canLoadMore()) {
                viewModel.loadNextPage(binding?.searchQueryInput?.getValue())
            }
        }
    }

    override fun getTitle() = getLocalized(R.string.common_label_INSTALLERS)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // The dialog can't be dismissed by tapping outside or pressing back, so only the Cancel
        // and Confirm buttons close it.
        isCancelable = false
        binding = SearchMultipleInstallersFragmentBinding.inflate(inflater)

        // setup SwipeRefreshLayout
        binding!!.swipeRefreshLayout.apply {
            setColorSchemeColors(SCColor.scPrimary.get())
            setOnRefreshListener {
                viewModel.reload(binding?.searchQueryInput?.getValue())
            }
        }

        // setup RecyclerView
        binding!!.recyclerView.apply {
            resources.getDimensionPixelOffset(R.dimen.margin_big).let {
                setPadding(it, 0, it, 0)
            }
            adapter = this@SearchMultipleInstallersFragment.adapter
            addOnScrollListener(scrollListener)
            layoutManager = GridLayoutManager(activity, 1)
        }

        // setup search input
        binding!!.searchQueryInput.setHeaderLabel(getTitle())
        binding!!.searchQueryInput.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each text change shows the loading state and hands the whole current text to the
            // view model as a new query.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.searchQueryInput?.setLoading(true)
                viewModel.onNewQuery(text.toString())
            }
        })

        // setup dialog
        removeAllButton()
        // Cancel closes the dialog without calling installersSelectedListener, so the caller
        // receives no selection.
        addNegativeButton(getLocalized(R.string.generic_cancel)) { dismiss().also { hideKeyboard() } }
        addButton(getLocalized(R.string.generic_confirm)) {
            installersSelectedListener?.onItemsSelected(this, viewModel.getSelectedInstallers())
            dismiss()
            hideKeyboard()
        }
        hideTitle() // the title is shown as the search header label

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means late view model callbacks skip their UI updates instead
        // of touching a destroyed view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // An empty organization id is passed when there is no user or no current role.
        viewModel.setup(Settings.get(context).user?.getCurrentRole()?.organizationId.orEmpty())
        // Restoring the saved query through setText also fires onTextChanged, so onNewQuery runs
        // before the explicit reload below.
        binding?.searchQueryInput?.binding?.editText?.setText(viewModel.currentSearchQuery)
        viewModel.reload(binding?.searchQueryInput?.getValue())
    }

    companion object {
        fun getInstance(
                initialSelectedIds: List<String>,
                forceSelectedIds: List<String>,
                isSingleSelection: Boolean,
                listener: OnInstallersSelectedListener
        ) = SearchMultipleInstallersFragment().apply {
            // Selection state is set up at creation, before onResume adds the organization.
            viewModel.setup(initialSelectedIds, forceSelectedIds, isSingleSelection)
            installersSelectedListener = listener
        }
    }
}
