/*
 * Shows a dialog that lists an access point's maintenance reports, with pull-to-refresh and paging
 * as the user scrolls. The access point arrives as a JSON string in the arguments bundle and is
 * turned into a MaintenanceReportHistoryViewModel in getContentView. The view model's data feeds
 * the adapter. The view model reports changes back through onNotificationsUpdated. Tapping a card
 * calls openDetailsMaintenanceReport, which passes the same bundle on to
 * MaintenanceReportDetailsFragment.
 */
package com.dorrodor.accesspoint.view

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
import com.dorrodor.databinding.MaintenaceReportHistoryFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.MaintenanceReportHistoryAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryCardViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor

class MaintenaceReportsHistoryFragment : SCDialogFragment(), MaintenanceReportHistoryViewModel.Listener, MaintenanceReportHistoryCardViewModel.Listener {

    companion object {
        /**
         * MaintenanceReportDetailsFragment looks up this tag in parentFragmentManager to dismiss
         * the history dialog when its own Close button is pressed.
         */
        val TAG = "maintenanceReportsHistoryFragment"

        /**
         * The bundle must hold the access point as JSON under "AccessPoint", because
         * getContentView reads it from there.
         */
        fun getInstance(args: Bundle): MaintenaceReportsHistoryFragment {
            val fragment = MaintenaceReportsHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: MaintenaceReportHistoryFragmentBinding? = null

    private lateinit var viewModel: MaintenanceReportHistoryViewModel
    /**
     * This is lazy because the adapter needs viewModel, which is only assigned inside
     * getContentView. The adapter is first touched when it is set on the recycler view, after that
     * assignment.
     */
    private val adapter by lazy { MaintenanceReportHistoryAdapter(viewModel, this) }

    override fun getTitle(): String
        = getLocalized(R.string.maintenanceReport_title)
    /**
     * The dialog takes 95% of the screen on an installer smartphone; otherwise it takes 80% of the
     * width and 90% of the height.
     */
    override val screenSizeRationW: Float = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.8f
    override val screenSizeRationH: Float = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.9f

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = MaintenaceReportHistoryFragmentBinding.inflate(inflater, container, false).also { this.binding = it }

        // Set refresh listener
        binding.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        // A pull only asks for a reload; the spinner is switched off in onNotificationsUpdated
        // once the view model reports back.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        // Initialize recycler view
        binding.recyclerView.run {
            setHasFixedSize(true)

            // Add item spaces
            addItemDecoration(SpacesItemDecoration())

            // Define linear layout manager
            val layoutManager = LinearLayoutManager(activity)
            this.layoutManager = layoutManager

            // On reach bottom
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val itemCount = layoutManager.itemCount
                    val lastItemVisible = layoutManager.findLastVisibleItemPosition()
                    // This loads the next page when the last visible row is within two of the end,
                    // unless a load is already running or the end is reached. For example, with 20
                    // items and row 18 visible, 20 <= 20 triggers it.
                    if (!viewModel.isLoading && itemCount <= lastItemVisible + 2 && !viewModel.isEndReached) {
                        viewModel.loadMore()
                        this@MaintenaceReportsHistoryFragment.adapter.notifyDataSetChanged()
                    }
                }
            })
            EmptyCollectionView.setCompactMode(binding.emptyCollection, useEmptyCollectionViewCompactMode())
        }

        addButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }

        // If "AccessPoint" is missing, Gson returns null here and the !! throws.
        val accessPoint = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!
        // View model
        viewModel = MaintenanceReportHistoryViewModel(accessPoint).also {
            it.listener = this
        }
        binding.viewModel = viewModel

        binding.recyclerView.adapter = adapter

        // The spinner is shown for the first load as well, not only for a pull.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.reload()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks can still arrive after the view is gone, which is why onNotificationsUpdated
        // reaches the views through binding?.
        binding = null
    }

    /**
     * This serves both reload and loadMore results, so the spinner is cleared whichever one
     * finished.
     */
    override fun onNotificationsUpdated() {
        adapter.notifyDataSetChanged()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        /**
         * With space = 16px, the first item gets 16px above it and each later gap is just the
         * previous item's 16px bottom.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

    override fun openDetailsMaintenanceReport(maintenanceReportId: String) {
        // This writes into this fragment's own arguments, so the details dialog receives both
        // "AccessPoint" and the chosen report id in one bundle.
        arguments?.putString("maintenanceReportID", maintenanceReportId)
        MaintenanceReportDetailsFragment.getInstance(requireArguments()).show(parentFragmentManager, MaintenanceReportDetailsFragment.TAG)
    }
}
