/*
 * Dialog that pages through a list of users for the product passed in its arguments, with a title
 * chosen by the product's service type. getContentView wires the view model, adapter,
 * pull-to-refresh, scroll-triggered paging and the close button, then starts the first load. Every
 * loadPage callback ends in updateAdapter, which appends results to the view model's list, pushes
 * the whole list to the adapter, advances page and stops the refresh spinner. The page counter is
 * shared by the first load, refresh and scrolling. Create the fragment with getInstance so that
 * requireArguments has a bundle to read.
 */
package com.dorrodor.digitalservices.view.wallet.askinstallerforbuy

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.AskInstallerToBuyFragmentBinding
import com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.AvailableFeaturesChecker

open class AskInstallerForBuyFragment : SCDialogFragment(), ListAdapterListener<User> {

    lateinit var viewModel: AskInstallerForBuyViewModel

    private lateinit var adapter: AskInstallerForBuyAdapter
    /**
     * Next page to request; it starts at 1 and goes up after every load callback, even one that
     * returns null.
     */
    var page = 1

    /**
     * Height ratio is 0.9 on tablets and 0.95 in both other cases.
     */
    override val screenSizeRationH = if (AvailableFeaturesChecker.isTablet()) 0.9f
    else if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f
    else 0.95f

    /**
     * Width ratio is 0.95 only for an installer on a smartphone, and 0.9 otherwise.
     */
    override val screenSizeRationW = if (AvailableFeaturesChecker.isTablet()) 0.9f
    else if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f
    else 0.9f

    /**
     * A null product or any other type falls back to the purchase code label.
     */
    override fun getTitle() = when (businessItemCommon?.type) {
            SCServiceType.ACCESS_RIGHT,
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                getLocalized(R.string.common_label_BUSINESS_askInstallerOrBuy_ask_title_ACCESS_RIGHT)
            }
            SCServiceType.ESIM_RENEWAL,
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                getLocalized(R.string.common_label_BUSINESS_askInstallerOrBuy_ask_title_ESIM)
            }
            else -> {
                getLocalized(R.string.user_settings_purchaseCode)
            }

        }

    /**
     * Read lazily on first use; requireArguments throws if the fragment has no arguments, and the
     * safe cast gives null for a missing or different value.
     */
    private val businessItemCommon: SCProductCommon? by lazy {
        requireArguments().getSerializable("businessItemCommon") as? SCProductCommon
    }

    /**
     * Cleared in onDestroyView; late callbacks go through this.binding?, so they skip UI updates
     * once the view is gone.
     */
    private var binding: AskInstallerToBuyFragmentBinding? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = AskInstallerToBuyFragmentBinding.inflate(inflater, container, false).also { this.binding = it }

        // Throws if settings has no user.
        viewModel = AskInstallerForBuyViewModel(settings.user!!) {}

        adapter =
            AskInstallerForBuyAdapter(
                viewModel,
                this
            )

        // page is set back to 1 before reload and loadPage, so a refresh always asks for the first
        // page again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            this.binding?.swipeRefreshLayout?.isRefreshing = true
            page = 1
            viewModel.reload()
            viewModel.loadPage(page) { updateAdapter(it) }
        }

        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacesItemDecoration())
        binding.recyclerView.adapter = adapter
        EmptyCollectionView.setCompactMode(binding.emptyCollection, useEmptyCollectionViewCompactMode())

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Loads early, before the end is shown: with 20 items and last visible position
                // 18, 20 <= 20 requests the next page. isLoading stops repeated scroll events from
                // starting duplicate loads.
                val totItems = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                if (!viewModel.isLoading) {
                    if (totItems <= lastVisibleItem + 2) {
                        if (!viewModel.isEndReached) {
                            binding.swipeRefreshLayout.isRefreshing = true
                            viewModel.loadPage(page) { updateAdapter(it) }
                        }
                    }
                }
            }
        })

        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }

        binding.viewModel = viewModel
        viewModel.loadPurchaseCode()
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.loadPage(page) { updateAdapter(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Results are appended, not replaced. A null list adds nothing, but page still advances. The
     * empty view is only ever switched to VISIBLE here.
     */
    private fun updateAdapter(items: List<User>?) {
        items?.let { viewModel.items.addAll(it) }

        if (viewModel.items.isEmpty()) {
            viewModel.emptyCollectionVisibility = View.VISIBLE
        }
        // The adapter always gets the full accumulated list, not just the new page.
        adapter.setNewItems(viewModel.items)
        page++
        viewModel.notifyChange()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Tapping a row opens nothing; only the call and email areas on the card react.
     */
    override fun openDetails(element: User) {
    }

    companion object {
        /**
         * Stores the product, which may be null, under the key the lazy property reads.
         */
        fun getInstance(businessItemCommon: SCProductCommon?): AskInstallerForBuyFragment {
            val fragment = AskInstallerForBuyFragment()
            val args = Bundle()
            args.putSerializable("businessItemCommon", businessItemCommon)
            fragment.arguments = args
            return fragment
        }
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * The margin is resolved once, when the decoration is created inside getContentView.
         */
        private val space: Int = resources.getDimensionPixelOffset(R.dimen.margin)

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Every card gets left, right and bottom space. The top space goes only on the first
            // card, so the gap between cards is one margin, not two.
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Only the first item gets a top margin
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

}
