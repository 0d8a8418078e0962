/*
 * Shows a dialog that lists the parameter history of one access point, with pull-to-refresh and
 * loading of further pages while scrolling. The access point arrives as a JSON string under
 * "AccessPoint" in the arguments and is parsed with Gson. The parsed access point builds the view
 * model, which the adapter reads its rows from. A refresh or a scroll near the end calls reload or
 * loadMore on the view model. The view model reports back through onNotificationsUpdated, which
 * redraws the list and stops the spinner.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.AccessPointParametersHistoryFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.AccessPointParametersHistoryAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointParametersHistoryViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor

class AccessPointParametersHistoryFragment : SCDialogFragment(), AccessPointParametersHistoryViewModel.Listener {

    companion object {
        /**
         * The bundle must hold the access point as JSON under "AccessPoint", because
         * getContentView parses that key with a non-null assertion.
         */
        fun getInstance(args: Bundle): AccessPointParametersHistoryFragment {
            val fragment = AccessPointParametersHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only between getContentView and onDestroyView, and kept nullable so a late view model
     * callback does not touch a destroyed view.
     */
    private var binding: AccessPointParametersHistoryFragmentBinding? = null

    /**
     * Width ratio is 0.8 on tablets, 0.95 on the smartphone installer, and 0.9 otherwise; the
     * tablet check wins when both checks are true.
     */
    override val screenSizeRationW: Float =
        if (AvailableFeaturesChecker.isTablet()) 0.8f else if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.9f

    /**
     * The height is 0.95 only for the smartphone installer on a non-tablet; every other case gets
     * 0.9.
     */
    override val screenSizeRationH: Float =
        if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9f else 0.95f

    override fun getTitle(): String = getLocalized(R.string.accessPoint_details_history)

    private lateinit var viewModel: AccessPointParametersHistoryViewModel
    private lateinit var adapter: AccessPointParametersHistoryAdapter

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {

        val binding = AccessPointParametersHistoryFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        // --- Setup Swipe Refresh ---

        binding.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        // The lambda reads viewModel only when a refresh fires, so it is fine that viewModel is
        // assigned further down.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }

        // --- Setup Recycler View ---

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration()) // Add spacing

        val layoutManager = LinearLayoutManager(getActivity())
        binding.recyclerView.layoutManager = layoutManager

        // Detect scrolling to load more data

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // With 20 items, a last visible position of 18 gives 20 <= 20 and loads more,
                // while 17 gives 20 <= 19 and does not; the isLoading check stops repeated scroll
                // events from stacking requests.
                if (!viewModel.isLoading && totalItemCount <= (lastVisibleItem + 2)) {
                    if (!viewModel.isEndReached) {
                        viewModel.loadMore()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // --- Setup Empty collection view ---
        EmptyCollectionView.setCompactMode(binding.emptyCollection, useEmptyCollectionViewCompactMode())

        // --- Setup Buttons ---
        addButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }

        // --- Setup the view model ---

        val accessPoint = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!
        viewModel = AccessPointParametersHistoryViewModel(accessPoint)
        viewModel.listener = this
        adapter = AccessPointParametersHistoryAdapter(viewModel)
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        // The spinner is shown for the first load and cleared in onNotificationsUpdated.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.reload()


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // --- Listener ---

    override fun onNotificationsUpdated() {
        adapter.notifyDataSetChanged()
        // Safe calls are used because binding is null once the view is destroyed.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * This needs the fragment's resources, so the decoration can only be built while the
         * fragment is attached.
         */
        private val space: Int = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // Only the first row gets top space; the other rows are already separated by the
            // bottom space of the row above.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        }

    }

}
