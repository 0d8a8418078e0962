/*
 * Shows a paged, searchable list of a place's access points, lets the user select some, and sends
 * the selection to the view model when the send menu action is tapped. The list loads through
 * viewModel.load(page) from three places: first view creation, pull-to-refresh and the endless
 * scroll listener. The view model reports back through onDevicesUpdatedFromJW, which stops the
 * spinner and refills the adapter. It reports the save through invoke, which returns the place to
 * the calling activity or shows an error. The fragment only works when built by instance(), the
 * only place viewModel is set; binding exists only between onCreateView and onDestroyView.
 */
package com.dorrodor.accesspoint.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AddAutomationSystemFragmentBinding
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.EndlessRecyclerOnScrollListener
import com.dorrodor.place.details.PlaceDetailsAdapter
import com.dorrodor.utils.SCColor
import java.io.Serializable

class AddAutomationSystemFragment : SCGenericFragment(), AddAutomationSystemViewModel.Listener, PlaceDetailsAdapter.Listener, Function2<Boolean, Place?, Unit> {

    private var viewModel : AddAutomationSystemViewModel? = null
    private var binding: AddAutomationSystemFragmentBinding? = null
    private var actionSendIcon : MenuItem? = null
    /**
     * Lazy, so the adapter is built on first use in onCreateView, after instance() has set
     * viewModel; built at construction it would get a null view model and place id.
     */
    private val adapter: PlaceDetailsAdapter<AddAutomationSystemViewModel> by lazy {
        PlaceDetailsAdapter(viewModel, this, viewModel?.place?.scId, true)
    }
    private val scrollListener : EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(current_page: Int) {
            // A null isEndReached counts as not reached, so paging continues until the view model
            // reports true.
            if (viewModel?.isEndReached != true) {
                updateListView()
            }
        }
    }

    companion object {
        fun instance(place: Place) : AddAutomationSystemFragment {
            val fragment = AddAutomationSystemFragment()
            // The fragment is passed twice, as the view model's Listener and as the
            // save-completion callback handled in invoke.
            fragment.viewModel = AddAutomationSystemViewModel(place, fragment.context, fragment, fragment)
            return fragment
        }
    }

    /**
     * Save result from updatePlaceWithAccessPoints: on success the place goes back under the
     * "place" extra with RESULT_OK; in both cases the progress dialog shown in
     * onOptionsItemSelected is hidden.
     */
    override fun invoke(success: Boolean, place: Place?) {
        if (success) {
            val intent = Intent()
            intent.putExtra("place", place as Serializable)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        } else {
            showOkAlertDialog(R.string.error_generic_message, R.string.generic_warning)
        }
        hideProgressDialog()
    }

    override fun saveButtonEnable(enable: Boolean) {
        // Has no effect until onCreateOptionsMenu has stored the send item.
        actionSendIcon?.isEnabled = enable
    }

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.addAutomationSystem_title, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this fragment without the view model instance() gives, so it
        // leaves; the recreated activity pushes a new one for the same place.
        if (viewModel == null) return popLastFragment()
        viewModel?.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes onCreateOptionsMenu run, which is what sets actionSendIcon.
        setHasOptionsMenu(true)
        binding = AddAutomationSystemFragmentBinding.inflate(inflater, container, false)
        binding?.let {
            it.setViewModel(viewModel)

            it.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
            it.swipeRefreshLayout.setOnRefreshListener {
                // Resets paging so the scroll listener's later loads continue after page 1.
                scrollListener.reset()
                viewModel?.load(1)
            }

            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            it.recyclerView.addItemDecoration(SpacesItemDecoration())
            it.recyclerView.addOnScrollListener(scrollListener)
            it.recyclerView.adapter = adapter
            it.recyclerView.getAdapter()

            // The spinner stays on until onDevicesUpdatedFromJW clears it; while it is on,
            // unforced updateListView calls return without loading.
            it.swipeRefreshLayout.isRefreshing = true
            viewModel?.load(1)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks reach the view only through binding?, so after this they skip view updates.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        viewModel?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        adapter.onDestroy()
        viewModel?.onDestroy()
    }

    /* Option Menu */

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_automation_system_item, menu)

        val searchItem = menu.findItem(R.id.action_search)
        actionSendIcon = menu.findItem(R.id.action_send)
        val drawable = actionSendIcon?.icon
        // Mutating gives this item its own drawable state, so the black tint does not reach other
        // users of the same icon.
        drawable?.mutate()
        if (context != null && drawable != null) {
            drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(), R.color.scBlack), BlendModeCompat.SRC_ATOP)
        }
        actionSendIcon?.isVisible = true

        // The menu must give action_search a SearchView action view; this cast throws otherwise.
        val searchView = searchItem?.actionView as SearchView
        searchView.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filters the adapter and collapses the search field; returning false keeps
                // SearchView's default submit handling.
                adapter.researchAccessPointFromQuery(query)
                searchItem.collapseActionView()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.researchAccessPointFromQuery(newText)
                return false
            }
        })
        (activity as? SCActivity)?.mainToolbar?.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_send -> {
                showProgressDialog()
                // Sends the adapter's current selection; the outcome arrives in invoke.
                viewModel?.updatePlaceWithAccessPoints(adapter.accessPointsSelected)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /* PlaceDetailsAdapter.Listener */

    override fun openDetails(accessPoint: AccessPoint, bluetoothDevice: JWBleDevice?) {
    }

    override fun onSelectedItem(totalSelect: Int) {
        // Shows the send item for any count, including zero.
        actionSendIcon?.isVisible = true
    }

    override fun onDeviceStatusesUpdated() {
        // Every row is redrawn: with 5 items, positions 0 to 4 each get notifyItemChanged.
        runOnUiThread {
            (0 until adapter.itemCount).forEach { i ->
                adapter.notifyItemChanged(i)
            }
        }
    }

    override fun onDevicesUpdatedFromJW() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        notifyDevicesUpdated()
    }

    /* Private */

    private fun notifyDevicesUpdated() {
        runOnUiThread {
            // Refills the adapter with the view model's selected access points on the UI thread.
            adapter.set(viewModel?.getAccessPointsSelected())
            adapter.notifyNewItems()
        }
    }

    /**
     * Page 1 uses the pull spinner and later pages use the adapter's loading row. For example, if
     * nothing is refreshing and the listener is on page 3, the adapter shows its loading row and
     * load(3) runs. If unforced while refreshing, it returns at once.
     */
    fun updateListView(forced: Boolean = false) {
        if (binding?.swipeRefreshLayout?.isRefreshing == true && !forced) {
            return
        }

        if (forced) {
            scrollListener.reset()
        }

        if (scrollListener.page == 1) {
            binding?.swipeRefreshLayout?.isRefreshing = true
        } else {
            adapter.setLoadingMore()
        }
        viewModel?.load(scrollListener.page)

    }

    /* Inner classes */

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // With a space of 32 px, each item gets 16 px below and 32 px at the sides, so
            // neighbouring items sit 16 px apart.
            outRect.bottom = space / 2
            outRect.left = space
            outRect.right = space

            // Full top margin only for the first item, full bottom margin only for the last one
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            } else {
                val adapter = parent.adapter
                // Only reached for positions after 0, so a one-item list keeps the half bottom
                // margin on its only item.
                if (adapter != null && parent.getChildAdapterPosition(view)+1 == adapter.itemCount) {
                    outRect.bottom = space
                }
            }
        }
    }
}
