/*
 * Runs a document browser screen that stacks a folder-tree child fragment above a paged, swipeable
 * document list and drives both from one FolderDocumentViewModel. openFolder is the single entry
 * point: it picks between a folder load and a search based on the search text, then hands the
 * resulting FolderGroup to both children and copies its end-of-list flag. The toolbar search view
 * writes each query into the view model and delays the reload through a main-thread Handler. That
 * Handler is cleared when the view is destroyed, so no pending search load fires after the view is
 * gone.
 */
package com.dorrodor.document.view

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.databinding.DocumentLayoutBinding
import com.dorrodor.document.view.folders_list.FolderDocumentFragment
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.document.view.refreshable_list.SwipeDocumentsListFragment
import com.dorrodor.menu.view.SCMenuLeftActivity

class DocumentsFragment : SCGenericFragment() {
    private var binding: DocumentLayoutBinding? = null

    /**
     * Created on first use and kept as long as this fragment instance lives, so the current folder
     * and search text outlive a recreated view.
     */
    private val viewModel by lazy { FolderDocumentViewModel() }

    /**
     * Built from the view model's rootFolder, so the folder tree starts at the same group object
     * the view model fills in.
     */
    private val folderDocumentFragment by lazy {
        FolderDocumentFragment.getInstance(viewModel.rootFolder)
    }

    private val documentsListFragment by lazy {
        SwipeDocumentsListFragment.newInstance()
    }

    /**
     * Main-looper handler used only to delay search loads; its queue is emptied on every new
     * keystroke and in onDestroyView.
     */
    private val searchQueryHandler = Handler(Looper.getMainLooper())

    override fun getTitle(): String = getLocalized(R.string.common_label_SEARCH_DOCUMENT)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? SCMenuLeftActivity)?.restoreDrawerMenuButton()

        // Without this, onCreateOptionsMenu is not called and the search view is never wired.
        setHasOptionsMenu(true)

        binding = DocumentLayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pushChild(R.id.folder_group_layout, folderDocumentFragment)
        pushChild(R.id.folder_items_list_layout, documentsListFragment)

        // Uses the view model's current folder and search text as defaults, so a recreated view
        // reloads what was shown before.
        openFolder()
    }

    override fun onDestroyView() {
        // Drops any pending delayed search before the binding is released at the end of this
        // method.
        searchQueryHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Paired with the unregister call in onPause, so the offline banner follows connectivity
        // only while the screen is resumed.
        binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()
    }

    override fun onPause() {
        super.onPause()

        binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_search, menu)

        val menuItem = menu.findItem(R.id.search)
        menuItem?.title = JWLocalizer.get(R.string.generic_search, activity)
        menuItem?.setupIcon(activity, R.drawable.ic_ac_search, true, false)

        val searchManager =
            activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menuItem?.actionView as? SearchView

        searchView?.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))

        // Restores the last query before any text listener is attached, so this does not start a
        // reload.
        searchView?.setQuery(viewModel.currentSearchParams, false)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(query: String): Boolean {
                // Every keystroke resets navigation to the root and clears the tree selection,
                // because search results are collected in rootFolder.
                viewModel.currentItem = viewModel.rootFolder
                viewModel.currentSearchParams = query

                folderDocumentFragment.unselect()

                // Debounce: only search once typing pauses
                searchQueryHandler.removeCallbacksAndMessages(null)
                // Example: typing "abc" quickly posts three loads, but each post cancels the
                // previous one, so only the load for "abc" runs, 500 ms after the last key and
                // without the progress dialog. An emptied query reaches openFolder as a blank
                // string and becomes a plain folder load.
                searchQueryHandler.postDelayed(
                    {
                        openFolder(
                            showLoader = false,
                            searchParams = query
                        )
                    },
                    500L
                )

                return false
            }
        })

        searchView?.setOnCloseListener {
            viewModel.currentItem = viewModel.rootFolder
            folderDocumentFragment.unselect()
            // An explicit null reloads the root folder and is the only case that makes openFolder
            // invalidate the options menu.
            openFolder(searchParams = null)

            hideKeyboard()

            false
        }
    }

    /**
     * A bare call repeats the view model's current folder or search at page 1. Null or blank
     * search text loads folder content, and anything else searches from the root. Both callbacks
     * hide the progress dialog even when it was not shown, and ignore a null result. The same page
     * number goes to the list view model together with the group's last files.
     */
    fun openFolder(
        page: Int = 1,
        item: FolderGroup = viewModel.currentItem,
        showLoader: Boolean = true,
        searchParams: String? = viewModel.currentSearchParams
    ) {
        if (showLoader) {
            showProgressDialog()
        }
        // Reset before each request; the callback sets it again from the group's isListEndReached.
        documentsListFragment.viewModel.isEndReached = false
        if (searchParams.isNullOrBlank())
            viewModel.getFolderContent(item, page) { folderGroup ->
                hideProgressDialog()
                folderGroup?.let {
                    folderDocumentFragment.openFolder(it)
                    documentsListFragment.viewModel.loadItems(page, it.takeLastFiles())
                    documentsListFragment.viewModel.isEndReached = it.isListEndReached
                }
            }
        else
            viewModel.searchDocument(searchParams, page) { folderGroup ->
                hideProgressDialog()
                folderGroup?.let {
                    folderDocumentFragment.openFolder(it)
                    documentsListFragment.viewModel.loadItems(page, it.takeLastFiles())
                    documentsListFragment.viewModel.isEndReached = it.isListEndReached
                }
            }

        // Default calls pass the view model's non-null string and skip this, so only the close
        // listener's null rebuilds the menu.
        if (searchParams == null)
            activity?.invalidateOptionsMenu()
    }
}
