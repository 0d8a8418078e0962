/*
 * Base fragment that shows a paginated list in a swipe-to-refresh grid, where T is the view
 * model's item type and R is the adapter's item type. The fragment is itself a function of
 * List<T>: each list it receives is mapped through mapItemToAdapterItem, handed to the adapter,
 * and the refresh spinner is stopped. updateListView asks the view model for a page: a
 * pull-to-refresh forces page 1, and scrolling toward the end asks for the page after
 * lastLoadedPageIndex. binding exists only from onCreateView to onDestroyView, so every later
 * access goes through safe calls.
 */
package com.dorrodor.installer.automationsystems.listview.common.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.AutomationSystemSwipeItemsListBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.EndlessRecyclerOnScrollListener
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import timber.log.Timber

abstract class SwipeListWithAdapterTypeFragment<T, R> : SCGenericFragment(),
    ListAdapterListener<T>, (List<T>) -> Unit {

    var binding: AutomationSystemSwipeItemsListBinding? = null
    /**
     * When true, the scroll listener never requests more pages, whatever the view model reports.
     */
    open var isEndReachable = false
    /**
     * Column count for the grid; it is also the span given to the loading footer so that the
     * footer fills a whole row.
     */
    open var gridSize = if (AvailableFeaturesChecker.isTablet()) 2 else 1
    /**
     * Read once in onCreateView to enable or disable pull-to-refresh.
     */
    open val swipeListUpdatable = true
    /**
     * When false, the progress dialog stays up after new items arrive, and a subclass must hide
     * it.
     */
    var hideLoaderOnFinish = true

    abstract val viewModel: PaginatedListViewModel<T>

    /**
     * Shared pagination state: it is reset on forced updates and on short lists, and its page
     * decides between the full spinner and the footer loader.
     */
    val scrollListener: EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(current_page: Int) {
            if (!viewModel.isEndReached && !isEndReachable) {
                updateListView()
            }
        }
    }

    /**
     * Runs on the UI thread. Example: with pageSize 20, a list of 15 items resets pagination,
     * while 40 items leave it as it is.
     */
    override fun invoke(p1: List<T>) { //Listener of changes on items
        runOnUiThread {
            //Reset pagination when the received items fit in a single page
            if (p1.size <= viewModel.pageSize) {
                scrollListener.reset()
            }

            adapter?.setNewItems(p1.map { mapItemToAdapterItem(it) })
            binding?.swipeRefreshLayout?.let { it.isRefreshing = false }

            // invalidateAll forces the data binding to re-evaluate every expression, so the empty
            // view follows the view model's emptyCollectionVisibility.
            if ((binding == null || binding?.emptyCollection == null) || (binding?.emptyCollection?.visibility != viewModel.emptyCollectionVisibility)) {
                binding?.invalidateAll()
            }

            if (hideLoaderOnFinish) {
                hideProgressDialog()
            }
        }
    }

    /**
     * Subclasses provide the adapter; the instance read in onCreateView is the one attached to the
     * RecyclerView.
     */
    abstract var adapter: ListAdapter<R>?

    abstract fun mapItemToAdapterItem(item: T): R

    /**
     * Null when the host activity is not an AutomationSystemsActivity.
     */
    private val parentActivity: AutomationSystemsActivity?
        get() = activity as? AutomationSystemsActivity

    /**
     * Read through on each access, so it follows whatever listener the host activity holds at that
     * moment.
     */
    val connectionListener: ((Boolean) -> Unit)?
        get() = parentActivity?.connectionListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AutomationSystemSwipeItemsListBinding.inflate(inflater, container, false)

        binding?.let {
            it.viewModel = viewModel

            it.swipeRefreshLayout.isEnabled = swipeListUpdatable

            it.swipeRefreshLayout.setColorSchemeColors(
                SCColor.scPrimary.get()
            )

            // A pull always forces an update, bypassing the already-refreshing guard and resetting
            // pagination.
            it.swipeRefreshLayout.setOnRefreshListener {
                updateListView(true)
            }

            it.overlay.setBackgroundColor(SCUtils.getColorFromResID(it.root.context,
                com.dorrodor.R.color.scWhite70
            ))
            EmptyCollectionView.setCompactMode(it.emptyCollection, useEmptyCollectionViewCompactMode())

            // Captured once, so replacing the adapter property later does not change what the
            // RecyclerView shows.
            val adapter: ListAdapter<R>? = this@SwipeListWithAdapterTypeFragment.adapter

            it.recyclerView.setHasFixedSize(false)
            val layoutManager = GridLayoutManager(activity, gridSize)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Example: gridSize 2 and 11 items while loading more gives span 2 for position
                // 10, the footer, and span 1 for every other position.
                override fun getSpanSize(position: Int): Int
                {
                    val currentAdapter = this@SwipeListWithAdapterTypeFragment.adapter
                    if(currentAdapter?.isLoadingMore() == true && position == currentAdapter.itemCount -1)
                    {
                        return gridSize
                    }
                    return 1
                }
            }
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            it.recyclerView.addOnScrollListener(scrollListener)

            val header: View? = getHeaderView(inflater)
            header?.let {
                binding?.viewHeader?.addView(header)
                // addView gives the header default layout params, so layoutParams is non-null here
                // and can be widened to full width.
                header.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                header.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
        }

        // Called on every view creation, so it runs again when the view is recreated.
        viewModel.onCreate()

        return binding?.root!!
    }

    override fun setTitle() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not retained; later callbacks see a null
        // binding.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is torn down only with the fragment, not with its view.
        destroyViewModel()
    }

    open fun destroyViewModel() {
        try {
            viewModel.onDestroy()
        } catch (e: RuntimeException) {
            // A RuntimeException during teardown is logged instead of crashing the destroy path.
            Timber.e(e)
        }
    }

    open fun getHeaderView(inflater: LayoutInflater): View? = null

    /**
     * Asks the ViewModel to load the next page of items
     */
    open fun updateListView(forced: Boolean = false) {

        //If list is currently refreshing, don't call it again
        if (binding?.swipeRefreshLayout?.let { it.isRefreshing } == true && !forced) return

        //If it is a forced update, reset the scroll listener
        if(forced) {
            scrollListener.reset()
        }

        //If the page is the first page, refresh the swipe layout
        if (scrollListener.page == 1) {
            binding?.swipeRefreshLayout?.let { it.isRefreshing = true }
        }   //If not, load only the footer
        else {
            adapter?.setLoadingMore()
        }

        //Load data and notify the ViewModel
        val lastServedIndex = viewModel.lastLoadedPageIndex
        // Example: if the spinner is on, the page is 1; if lastLoadedPageIndex is 3, it is 4; if
        // that index is null, the scroll listener's page is used.
        val page = if(binding?.swipeRefreshLayout?.isRefreshing == true){
            1
        }
        else{
            lastServedIndex?.let { it + 1 } ?: scrollListener.page
        }
        viewModel.startUpdatingItems(page, forced)
    }

}
