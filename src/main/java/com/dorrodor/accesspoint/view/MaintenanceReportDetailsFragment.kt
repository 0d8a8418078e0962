/*
 * Shows a dialog with the parameters of one maintenance report, opened from the history dialog
 * with a shared bundle. That bundle holds the access point as JSON and the report id. Both are
 * handed to MaintenanceReportDetailsViewModel, and loadItem starts the fetch. The view model then
 * drives the screen through showLoader and onItemFound: the loader view is shown while loading,
 * then hidden when the item's parameters are copied into the adapter.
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
import com.dorrodor.databinding.MaintenanceReportDetailsFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.MaintenanceReportDetailsParameterAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

class MaintenanceReportDetailsFragment : SCDialogFragment(), MaintenanceReportDetailsViewModel.Listener {

    companion object {
        /**
         * This is the tag the history dialog uses when it shows this fragment.
         */
        val TAG = "maintenanceReportDetails"

        fun getInstance(args: Bundle): MaintenanceReportDetailsFragment {
            val fragment = MaintenanceReportDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: MaintenanceReportDetailsFragmentBinding? = null
    private lateinit var viewModel: MaintenanceReportDetailsViewModel
    private lateinit var adapter: MaintenanceReportDetailsParameterAdapter

    override fun getTitle(): String
        = getLocalized(R.string.maintenanceReport_details_title)
    override val screenSizeRationW: Float = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.8f
    override val screenSizeRationH: Float = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.9f

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = MaintenanceReportDetailsFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.recyclerView.run {
            setHasFixedSize(true)

            // Add item spaces
            addItemDecoration(SpacesItemDecoration())

            // Define linear layout manager
            val layoutManager = LinearLayoutManager(activity)
            this.layoutManager = layoutManager
            this.setNestedScrollingEnabled(false)
        }
        // Close dismisses the history dialog, found by its tag, as well as this one, so the user
        // leaves the maintenance report screens entirely.
        addButton(getLocalized(R.string.generic_close)) {
            (parentFragmentManager.findFragmentByTag(MaintenaceReportsHistoryFragment.TAG) as SCDialogFragment).dismiss()
            dismiss()
        }
        // Back dismisses only this dialog, leaving the history list visible underneath.
        addNegativeButton(getLocalized(R.string.common_label_back)) {
            dismiss()
        }

        // Both keys are put into the bundle by the history dialog before it shows this fragment. A
        // missing "AccessPoint" makes the !! throw, while a missing report id is passed on as
        // null.
        val accessPoint = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!
        val maintenanceReportID = arguments?.getString("maintenanceReportID")
        viewModel = MaintenanceReportDetailsViewModel(accessPoint, maintenanceReportID).also {
            it.listener = this
        }

        // The adapter is built after the view model because it reads from it.
        adapter = MaintenanceReportDetailsParameterAdapter(viewModel)

        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter

        // The results arrive through showLoader and onItemFound rather than as a return value.
        viewModel.loadItem()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The message and error views are hidden so that only the loader shows while the item loads.
     */
    override fun showLoader() {
        binding?.customLoaderView?.run {
            textViewMessage.visibility = View.GONE
            viewError.visibility = View.GONE
            viewLoader.visibility = View.VISIBLE
        }
    }

    /**
     * Hides all three loader-area views so that only the parameter list remains.
     */
    override fun onItemFound() {
        binding?.customLoaderView?.run {
            textViewMessage.visibility = View.GONE
            viewError.visibility = View.GONE
            viewLoader.visibility = View.GONE
        }

        // The adapter's list is cleared and refilled in place. If the item or its parameters are
        // null, the list stays empty after this.
        adapter.getParameters()?.clear()
        viewModel.item?.parameters?.toList()?.let {
            adapter.getParameters()?.addAll(it)
        }

        adapter.notifyDataSetChanged()
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        /**
         * This applies the same spacing as the history list: each item gets the space on its left,
         * right and bottom, and only the first item also gets it on top.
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
}
