/*
 * Abstract list fragment that adds right-swipe actions, a search/filter/add options menu and an
 * optional header view on top of SwipeListWithAdapterTypeFragment. A swipe goes from
 * swipeToDeleteCallback to rightSwipe, which picks the action from rightSwipeModel. That action
 * either confirms and calls viewModel.deleteItem, opens the edit screen, or confirms and calls
 * retry. After each swipe the ItemTouchHelper is detached and reattached through
 * attachItemTouchHelper, which attaches nothing when the action is NONE. Submitting a search
 * stores the query in viewModel.searchQuery, and closing the search clears it.
 */
package com.dorrodor.installer.automationsystems.listmodel.common.listview

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.common.view.components.SwipeToDeleteCallback
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListWithAdapterTypeFragment
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

/**
 * Abstract ModelListFragment with Adapter Type Support
 */
abstract class ModelListWithAdapterTypeFragment<ItemType, AdapterType> :
    SwipeListWithAdapterTypeFragment<ItemType, AdapterType>() {

    /**
     * Typed as ModelListViewModel so that items, createNew, deleteItem, searchQuery and the dialog
     * messages are reachable here.
     */
    abstract override val viewModel: ModelListViewModel<ItemType>

    abstract override var adapter: ListAdapter<AdapterType>?
    override var gridSize: Int = 1
    /**
     * When false, onCreateOptionsMenu inflates nothing, so search, filter and add are all absent.
     */
    open var hasMenu = true
    open var addMenuButton = true
    open var searchMenuButton = true
    /**
     * One action for every row, because getModelForPosition ignores its position argument; NONE
     * keeps the touch helper from being attached.
     */
    open var rightSwipeModel: RightSwipeAction = RightSwipeAction.DELETE
    open var addFilterButton: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after super.onViewCreated so binding's recyclerView can be used; with a null
        // binding the helper is given no view.
        attachItemTouchHelper()
        // clear the list padding
        binding?.recyclerView?.setPadding(0, 0, 0, 0)
    }

    override fun openDetails(item: ItemType) {
        // The item must be non-null; a null value throws here.
        EditItemActivity.startActivity(activity, item!!, false)
    }

    /**
     * Hook with an empty body, called only after the user confirms a RETRY swipe.
     */
    open fun retry(position: Int) {}

    /**
     * Hook with an empty body, called from the filter menu item.
     */
    open fun filter() {}

    open val swipeToDeleteCallback: SwipeToDeleteCallback by lazy {
        object : SwipeToDeleteCallback() {
            override fun handleSwipe(viewHolder: RecyclerView.ViewHolder) {
                // The single-argument overload uses absoluteAdapterPosition as both the adapter
                // index and the view-model index.
                rightSwipe(viewHolder.absoluteAdapterPosition)
                // Detaching and reattaching resets the helper after a swipe; reattaching again
                // checks rightSwipeModel.
                itemTouchHelper.attachToRecyclerView(null)
                attachItemTouchHelper()
            }

            override fun handleDisabledSwipe(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.attachToRecyclerView(null)
                attachItemTouchHelper()
            }
        }.apply {
            // Every row gets rightSwipeModel, whatever position is asked for.
            getModelForPosition = {
                rightSwipeModel
            }
        }
    }

    open val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(swipeToDeleteCallback)
    }

    open fun createNew() {
        // viewModel.createNew() must return non-null, or this throws.
        EditItemActivity.startActivity(activity,
            viewModel.createNew()!!,
            false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is invoked for this fragment.
        setHasOptionsMenu(true)

    }


    open fun rightSwipe(position: Int) {
        rightSwipe(position, position)
    }

    /**
     * adapterPosition is only used to redraw the swiped row on cancel; viewModelPosition selects
     * the data, and it is stored in currentPosition before anything else.
     */
    open fun rightSwipe(adapterPosition: Int, viewModelPosition: Int) {
        viewModel.currentPosition = viewModelPosition
        checkAction {
            val currentAction =
                swipeToDeleteCallback.getModelForPosition?.invoke(viewModelPosition) ?: return@checkAction
            when (currentAction) {
                // DELETE, ENABLE and DISABLE share one confirmation flow that uses
                // deleteItemMessage and deleteItem.
                RightSwipeAction.DELETE,
                RightSwipeAction.ENABLE,
                RightSwipeAction.DISABLE -> {
                    val message = getLocalized(viewModel.deleteItemMessage)
                    // The dialog cannot be cancelled, so only OK or Cancel closes it; Cancel calls
                    // notifyItemChanged(adapterPosition) so the swiped row is redrawn.
                    AlertDialog.Builder(requireActivity())
                        .setCancelable(false)
                        .setTitle(getLocalized(R.string.generic_warning))
                        .setMessage(message)
                        .setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                            dialog.dismiss()
                            showProgressDialog()
                            // Whether or not deletion succeeds, the adapter list is rebuilt from
                            // viewModel.items through mapItemToAdapterItem and fully refreshed,
                            // and the progress dialog is hidden before any error dialog is shown.
                            viewModel.deleteItem(viewModelPosition) { success, error ->
                                if (viewModel is SuppliersViewModel && success) {
                                    showOkAlertDialog(R.string.suppliers_changeStateSuccess,
                                        R.string.generic_success)
                                }
                                adapter?.setNewItems(viewModel.items.map {
                                    mapItemToAdapterItem(it)
                                })
                                adapter?.notifyDataSetChanged()

                                hideProgressDialog()

                                if (!success) {
                                    showOkAlertDialog(error?.let { error.getJWErrorMessageLabel() },
                                        R.string.error_generic_message,
                                        R.string.generic_error)

                                }
                            }
                        }
                        .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                            adapter?.notifyItemChanged(adapterPosition)
                            dialog.dismiss()
                        }
                        .show()
                }
                RightSwipeAction.EDIT -> {
                    openEditFragment(viewModelPosition)
                }
                RightSwipeAction.RETRY -> {
                    val message = getLocalized(viewModel.retryItemMessage)
                    AlertDialog.Builder(requireActivity())
                        .setCancelable(false)
                        .setTitle(getLocalized(R.string.generic_warning))
                        .setMessage(message)
                        .setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                            dialog.dismiss()
                            // Here the helper is reattached directly, not through
                            // attachItemTouchHelper, before the list refresh and the retry hook.
                            itemTouchHelper.attachToRecyclerView(null)
                            itemTouchHelper.attachToRecyclerView(binding?.recyclerView)
                            adapter?.notifyDataSetChanged()
                            retry(viewModelPosition)
                        }
                        .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                            adapter?.notifyItemChanged(adapterPosition)
                            dialog.dismiss()
                        }
                        .show()
                }
                // NONE does nothing; the swiped row is not redrawn here.
                RightSwipeAction.NONE -> return@checkAction
            }
        }
    }

    open fun openEditFragment(position: Int) {
        // Returns silently when the position is outside viewModel.items.
        EditItemActivity.startActivity(activity,
            viewModel.items.getOrNull(position) ?: return, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // super is called first, so the base class can still add its own menu items when hasMenu
        // is false.
        if (!hasMenu) return
        inflater.inflate(R.menu.menu_search, menu)

        // Associate searchable configuration with the SearchView
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val item = menu.findItem(R.id.search)
        item?.isVisible = searchMenuButton
        item?.title = getLocalized(R.string.generic_search)
        item?.setupIcon(activity, R.drawable.ic_ac_search, true, false)

        val searchView = (item?.actionView as SearchView)
        // Integer math caps the width at about 60% of the screen: 1080 px gives 1080/100 = 10,
        // times 60 = 600; 1079 px also gives 600.
        searchView.maxWidth = SCUtils.getDisplayMetrics(activity).widthPixels / 100 * 60
        // Stops the keyboard from taking the full screen, for example in landscape.
        searchView.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView also perform its default submit action.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.searchQuery = query
                return false
            }

            // Typing alone does not change searchQuery; only a submit does.
            override fun onQueryTextChange(query: String): Boolean {
                return false
            }
        })

        // Clearing searchQuery drops the filter; returning false keeps the SearchView's default
        // close behaviour.
        searchView.setOnCloseListener {
            viewModel.searchQuery = null
            hideKeyboard()
            false
        }

        // menu_search must contain the filter and add items, because findItem's result is used
        // without a null check.
        val filterBtn = menu.findItem(R.id.filter)

        filterBtn.isVisible = addFilterButton
        filterBtn.title = getLocalized(R.string.generic_filter)
        filterBtn.setupIcon(activity, R.drawable.ic_filter, true, false)
        filterBtn.setOnMenuItemClickListener {
            filter()
            true
        }

        val addBtn = menu.findItem(R.id.add)
        addBtn.isVisible = addMenuButton
        addBtn.title = getLocalized(R.string.selectDevice_add)
        addBtn.setupIcon(activity, R.drawable.ic_add, true, false)
        addBtn.setOnMenuItemClickListener {
            createNew()
            true
        }
    }

    override fun getHeaderView(inflater: LayoutInflater): View? {
        // A headerLayout of 0 means no header, and null is returned.
        if (viewModel.headerLayout != 0) {
            return inflater.inflate(viewModel.headerLayout, null, false)
        }
        return null
    }

    internal fun attachItemTouchHelper() {
        // With NONE the helper is never attached, so rows cannot be swiped.
        if (rightSwipeModel != RightSwipeAction.NONE) {
            itemTouchHelper.attachToRecyclerView(binding?.recyclerView)
        }
    }
}
