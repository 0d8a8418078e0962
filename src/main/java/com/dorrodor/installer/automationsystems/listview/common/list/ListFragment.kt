package com.dorrodor.installer.automationsystems.listview.common.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AutomationSystemItemsListBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.AvailableFeaturesChecker

/**
 * Base class for any list with the basics such as `RecyclerView`, `ListAdapter`.
 */
abstract class ListFragment<T> : SCGenericFragment(), ((List<T>) -> Unit),
        ListAdapterListener<T> {

    private val parentActivity: AutomationSystemsActivity?
        get() = this.activity as? AutomationSystemsActivity

    protected var binding: AutomationSystemItemsListBinding? = null

    /**
     * Instance of the ViewModel for the list.
     */
    abstract val viewModel: ListViewModel<T>

    /**
     * Instance of the Adapter which wraps the list in custom cells.
     */
    abstract val adapter: ListAdapter<T>

    /**
     * Read only when the layout manager is built in onCreateView; later changes don't reach an
     * existing list.
     */
    open var gridSize = if (AvailableFeaturesChecker.isTablet()) 2 else 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AutomationSystemItemsListBinding.inflate(inflater, container, false)
        this.binding = binding
        // Gives the layout access to the ViewModel's bindable properties.
        binding.viewModel = viewModel

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(false)

        val layoutManager = GridLayoutManager(activity, gridSize)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The load more card fills the whole row, so it isn't squeezed into one column
                // when gridSize is 2.
                return if (adapter.isLoadingMore() && position == adapter.itemCount - 1) {
                    gridSize
                } else
                    1
            }
        }
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = adapter
        return binding.root
    }

    override fun setTitle() {
        // No-Op
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding belongs to the view, so it's dropped here; it stays null until the next
        // onCreateView.
        binding = null
    }

    /**
     * This method is called from the Observable ViewModel notifying about a list items which has been updated.
     * @param items new collection of items.
     */
    override fun invoke(items: List<T>) {
        // The ViewModel listener may fire off the main thread, while RecyclerView updates must run
        // on it.
        runOnUiThread {
            adapter.setNewItems(items)
            hideProgressDialog()
        }
    }

    /**
     * Method used to ask the ViewModel to update its items, so the list is updated getting newer data.
     */
    fun updateListView() {
        viewModel.updateItems()
    }
}
