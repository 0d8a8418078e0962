/*
 * A dialog that lists, page by page, the access points linked to one public key, which travels as
 * Gson JSON in the fragment arguments. getInstance writes that JSON, and both getTitle and
 * getContentView parse it back, falling back to an empty PublicKey. getContentView builds the view
 * model, attaches the shared adapter, picks a grid or linear layout by device type, and asks for
 * more pages on scroll and a reload on swipe. Every load callback ends in finishUpdate, which
 * stops the spinner and redraws the list. onResume reloads when the list is empty or after
 * returning from an access point's details.
 */
package com.dorrodor.publickey.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.PublicKeyAccessPointDialogBinding
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.publickey.actionlistener.PublicKeyAccessPointsDialogActionListener
import com.dorrodor.publickey.adapter.PublicKeysAccessPointsAdapter
import com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor

class PublicKeyAccessPointDialog : SCDialogFragment(), PublicKeyAccessPointsDialogActionListener {
    private var binding: PublicKeyAccessPointDialogBinding? = null
    private lateinit var viewModel: PublicKeyAccessPointsDialogViewModel
    private var oldDialog: PublicKeyActionDialog? = null
    /**
     * Span count for the grid, and also the width that the loading row takes so it fills a whole
     * line.
     */
    var gridSize = if(AvailableFeaturesChecker.isTablet()) 2 else 1
    override val screenSizeRationW: Float = if(AvailableFeaturesChecker.isTablet()) 0.8F else 1.0F
    override val screenSizeRationH: Float = if(AvailableFeaturesChecker.isTablet()) 0.9F else 1.0F
    override val mode: Mode
        get() = if(AvailableFeaturesChecker.isTablet()) Mode.POPUP else Mode.NORMAL
    /**
     * Parses the argument on each call; a missing argument makes Gson return null, so an empty
     * PublicKey is used, and a null mobileName gives an empty title.
     */
    override fun getTitle(): String
        = (SCBundleUtils.gson.fromJson(
            arguments?.getString(PUBLIC_KEY),
            PublicKey::class.java
        ) ?: PublicKey()).mobileName ?: ""
    /**
     * Set when a details screen is opened and cleared in onResume, which then forces a reload on
     * return.
     */
    var justOpenDetailAccessPoint = false

    val adapter by lazy {
        PublicKeysAccessPointsAdapter(viewModel, object:
            ListAdapterListener<AccessPoint> {
            override fun openDetails(item: AccessPoint) {
                justOpenDetailAccessPoint = true
                AccessPointDetailsActivity.startActivity(
                    activity,
                    item,
                    null
                )
            }
        })
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Back presses and outside taps won't close the dialog, so the negative button is the only
        // exit and always runs the reload on oldDialog.
        isCancelable = false

        binding = PublicKeyAccessPointDialogBinding.inflate(inflater, container, false)

        viewModel = PublicKeyAccessPointsDialogViewModel(
            activity,
            this@PublicKeyAccessPointDialog,
            SCBundleUtils.gson.fromJson(
                arguments?.getString(PUBLIC_KEY),
                PublicKey::class.java
            ) ?: PublicKey()
        )

        viewModel.adapter = adapter
        binding?.viewModel = viewModel

        addNegativeButton(JWLocalizer.get(R.string.common_label_back, activity)) {
            dismiss()
            // oldDialog is set only through getInstance; when it is null, no reload happens.
            oldDialog?.reloadPublicKeyFromWeb()
        }

        val recyclerView = binding?.recyclerView!!

        recyclerView.setHasFixedSize(false)
        recyclerView.itemAnimator = null

        val gridLayoutManager by lazy {
            val layoutManager = GridLayoutManager(activity, gridSize)
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if(adapter.isLoadingMore() && position == adapter.itemCount - 1) {
                        gridSize
                    } else 1
                }
            }
            layoutManager
        }

        val linearLayoutManager by lazy {
            LinearLayoutManager(activity)
        }

        recyclerView.layoutManager = if(AvailableFeaturesChecker.isTablet()) gridLayoutManager else linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = if (AvailableFeaturesChecker.isTablet()) gridLayoutManager.itemCount else linearLayoutManager.itemCount

                // Example: with 20 items and the last visible position at 18, 20 <= 18 + 2 holds,
                // so the next page is requested.
                val lastVisibleItem = if (AvailableFeaturesChecker.isTablet()) gridLayoutManager.findLastVisibleItemPosition() else linearLayoutManager.findLastVisibleItemPosition()

                // Fetch the next page once the end of the list is within two items
                if (!viewModel.isLoading && totalItemCount <= lastVisibleItem + 2) {
                    if (!viewModel.isEndReached) {
                        viewModel.loadMore(false) {
                            finishUpdate()
                        }
                    }
                }
            }
        })


        if(AvailableFeaturesChecker.isTablet()) {
            val padding = recyclerView.resources.getDimensionPixelOffset(R.dimen.margin_double)
            recyclerView.addItemDecoration(GridItemDecoration(padding))
        } else {
            recyclerView.addItemDecoration(
                SpacesItemDecoration()
            )
        }

        binding!!.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload(false) {
                finishUpdate()
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Resets the flag before reloading so that a later resume without a visit to the details
        // screen doesn't reload again.
        if (viewModel.items.isEmpty() || justOpenDetailAccessPoint) {
            justOpenDetailAccessPoint = false
            viewModel.reload(true) {
                finishUpdate()
            }
        }
    }

    /**
     * Gives each item space/2 below it, so the gap between neighbours is half the side margin.
     * Example: with space 32, the first item gets 32 on top, the inner gaps are 16 and the last
     * item gets 32 at the bottom. A single item is matched by the first branch, so its bottom
     * stays 16.
     */
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space: Int = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.bottom = space / 2
            outRect.left = space
            outRect.right = space
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            } else if (parent.adapter?.run { parent.getChildAdapterPosition(view) + 1 == itemCount } == true) {
                outRect.bottom = space
            }
        }
    }

    /**
     * After onDestroyView the binding is null, so only the adapter is notified; the whole list is
     * redrawn, not only the changed range.
     */
    private fun finishUpdate() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val PUBLIC_KEY = "PublicKey"

        fun getInstance(publicKey: PublicKey, oldDialog: PublicKeyActionDialog?): PublicKeyAccessPointDialog {
            val dlg = PublicKeyAccessPointDialog()

            val args = Bundle()
            // Stores the JSON text through putSerializable, and the key is read back as a String
            // with getString.
            args.putSerializable(PUBLIC_KEY, SCBundleUtils.gson.toJson(publicKey))
            dlg.arguments = args
            dlg.oldDialog = oldDialog

            return dlg
        }
    }

    /**
     * Pads each grid cell on all four sides, so neighbouring cells are 2 × padding apart while the
     * outer edges get a single padding.
     */
    class GridItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = padding
            outRect.bottom = padding
            outRect.left = padding
            outRect.right = padding
        }
    }
}
