/*
 * Shows a dialog listing an accessory's firmware history page by page and lets the user pick one
 * to install. getInstance stores the accessory in the arguments. getContentView then builds a view
 * model from the "AccessPoint" JSON argument and wires it to the adapter. It also starts the first
 * page load. Further pages load from the scroll listener, and the swipe-refresh spinner only shows
 * loading. When the adapter reports an install, the dialog closes itself and then forwards the
 * accessory and firmware to onInstall.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.AuxAccessory
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointAvailableFirmwaresHistoryFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.AccessPointAvailableFirmwaresHistoryAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor

class AccessPointAvailableFirmwaresHisotryFragment : SCDialogFragment() {

    /**
     * Set by the caller before the user can tap install; if it is null, choosing a firmware only
     * closes the dialog.
     */
    var onInstall: ((accessory: AuxAccessory?, firmware: AccessPointAvailableFirmwareDTO) -> Unit)? = null

    // region fragment
    override fun getTitle(): String {
            // With no accessory, the title uses the localized board label as the name.
            val name = accessory?.localizedDescription
                ?: JWLocalizer.get(
                    R.string.common_label_accessPoint_firmwares_board,
                    context
                )

            return JWLocalizer.get(
                R.string.common_label_accessPoint_firmwares_history_title,
                activity,
                mapOf("name" to name)
            )
        }

    companion object {

        /**
         * The args must already hold the "AccessPoint" JSON string, because getContentView parses
         * it with a non-null assertion; a null accessory is stored too and reads back as null.
         */
        fun getInstance(args: Bundle, accessory: AuxAccessory?): AccessPointAvailableFirmwaresHisotryFragment {
            val fragment = AccessPointAvailableFirmwaresHisotryFragment()
            fragment.arguments = args
            fragment.arguments?.putSerializable("accessory", accessory)
            return fragment
        }
    }
    // endregion

    private var binding: AccessPointAvailableFirmwaresHistoryFragmentBinding? = null

    // region view model
    internal val accessory: AuxAccessory? by lazy {
        // Yields null when the key is missing or holds something that is not an AuxAccessory,
        // which the view model and adapter receive as the null case.
        arguments?.getSerializable("accessory") as? AuxAccessory
    }

    /**
     * Assigned only in getContentView, so loadMore or the scroll listener must not run before the
     * view is created.
     */
    internal lateinit var viewModel: AccessPointAvailableFirmwaresViewModel
    // endregion

    private lateinit var adapter: AccessPointAvailableFirmwaresHistoryAdapter

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccessPointAvailableFirmwaresHistoryFragmentBinding.inflate(inflater, container, false)

        binding?.run {
            imageViewEmpty.setSrcAtopTintColor(SCColor.scGreyLightest.get())

            // Pull-to-refresh is switched off, so the spinner appears only when loadMore sets it.
            swipeRefreshLayout.isEnabled = false
            swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())

            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(SpacesItemDecoration())
            val layoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = layoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerview, dx, dy)

                    // Example: with 10 items and the last visible at position 8, 10 <= 8 + 2
                    // holds, so the next page is requested unless one is already loading or the
                    // end was reached.
                    val totalAvailableItemsCount = layoutManager.itemCount
                    val lastVisibleItemPostion = layoutManager.findLastVisibleItemPosition()

                    // loads the next page when close to the end of the list
                    if (!this@AccessPointAvailableFirmwaresHisotryFragment.viewModel.isLoadingMore(accessory) &&
                        totalAvailableItemsCount <= lastVisibleItemPostion + 2
                    ) {
                        if (!this@AccessPointAvailableFirmwaresHisotryFragment.viewModel.isEndReached(accessory)) {
                            loadMore()
                        }
                    }
                }
            })

            val btnCloseName = JWLocalizer.get(R.string.generic_close, activity)
            addButton(btnCloseName) {
                dismiss()
            }

            // fromJson gets null if the argument is missing, and the assertion then throws while
            // the view is being built.
            val accessPoint = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!
            // The view model must exist before the adapter and data binding receive it and before
            // the first loadMore below.
            this@AccessPointAvailableFirmwaresHisotryFragment.viewModel = AccessPointAvailableFirmwaresViewModel(accessPoint, null, context)
            this@AccessPointAvailableFirmwaresHisotryFragment.viewModel.prepareForHistory(accessory)

            adapter = AccessPointAvailableFirmwaresHistoryAdapter(accessory, this@AccessPointAvailableFirmwaresHisotryFragment.viewModel)
            binding?.viewModel = this@AccessPointAvailableFirmwaresHisotryFragment.viewModel
            recyclerView.adapter = adapter
            // The dialog is dismissed first, and only then is the outer callback invoked with the
            // chosen firmware.
            adapter.onInstall = { accessory, firmware ->
                dismiss()
                onInstall?.invoke(accessory, firmware)
            }

            // Loads the first page; later pages come only from scrolling near the end.
            loadMore()
        }

        // Binding was set at the top of this method, so the assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a load finishing after the view is gone turns the spinner calls into
        // no-ops through the safe calls.
        binding = null
    }

    internal fun loadMore() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        // The lambda rebinds the whole list and hides the spinner whenever the view model invokes
        // it.
        viewModel.loadMoreFirmwareUpdates(accessory,) {
            adapter.notifyDataSetChanged()
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    private inner class SpacesItemDecoration
        : RecyclerView.ItemDecoration() {

        // Read when the decoration is built, which needs the fragment's resources and so happens
        // only inside getContentView.
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Every item gets bottom spacing and only the first gets top spacing, so gaps between
            // items stay one space high rather than two.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        }
    }
}
