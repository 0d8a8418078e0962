/*
 * Shows model items in a one-column list on top of the swipe-list base and loads them through the
 * list view model, using the user's country. The view model must be assigned before onCreateView,
 * because resetAdapter passes it to the new adapter. The adapter gets this fragment as its
 * listener for reload and validation-rule requests, plus lambdas that return the fragment and the
 * activity. These lambdas are set in resetAdapter and onResume and cleared in onDestroy.
 */
package com.dorrodor.editmodel

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment representing a list of Items.
 */
open class ModelEditItemListFragment<T : SCGenericModel> : SwipeListFragment<ModelItem>(),
    ModelEditItemAdapterListener {

    override var adapter: ListAdapter<ModelItem>? = null
    override lateinit var viewModel: ModelEditItemListViewModel<T>

    var isNestedScrollingEnabled = false

    val adapterAsModelEditItemAdapter: ModelEditItemAdapter?
        get() = adapter as? ModelEditItemAdapter

    override var gridSize = 1 // one per row
    override val swipeListUpdatable = false
    override var isEndReachable = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this instance, with its adapter and view model, across configuration changes.
        setRetainInstance(true)

        // On first creation there is no earlier adapter whose fragment lambda must be cleared,
        // hence justCreated.
        resetAdapter(childFragmentManager, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding?.recyclerView?.let {
            it.addItemDecoration(SpacesItemDecoration())
        }

        // Nested mode moves the scroll view out of the swipe-refresh layout into the container,
        // drops the swipe-refresh layout and removes padding; unlike the default branch, it shows
        // no progress dialog.
        if (isNestedScrollingEnabled) {
            binding?.swipeRefreshLayout?.removeView(binding?.scrollview)
            binding?.recyclerViewContainer?.removeView(binding?.swipeRefreshLayout)

            binding?.recyclerViewContainer?.addView(binding?.scrollview)

            binding?.recyclerView?.isNestedScrollingEnabled = true
            binding?.recyclerView?.setPadding(0, 0, 0, 0)
        } else {
            getResources().getDimensionPixelOffset(R.dimen.margin_form_horizontal).let {
                val startEnd = it
                getResources().getDimensionPixelOffset(R.dimen.margin_form_vertical).let {
                    val topBottom = it

                    binding?.recyclerView?.setPadding(startEnd, topBottom, startEnd, topBottom)

                    showProgressDialog()
                }
            }
        }

        load()
    }

    fun resetAdapter(childFragmentManager: FragmentManager, justCreated: Boolean = false) {
        // Clears the old adapter's parent-fragment lambda so that, once replaced, it no longer
        // points at this fragment.
        if (!justCreated) adapterAsModelEditItemAdapter?.getParentFragment = null
        adapter = ModelEditItemAdapter(viewModel, childFragmentManager, this)
        val fragment = this@ModelEditItemListFragment
        adapterAsModelEditItemAdapter?.getParentFragment = { fragment }
    }

    fun load() {
        binding?.recyclerView?.adapter = adapter
        // Uses the user's country, then countryConfig, and passes an empty string when neither is
        // set.
        viewModel.load(settings.user?.country ?: settings.user?.countryConfig ?: "")
    }

    override fun reloadModel(country: String?) {
        showProgressDialog()
        viewModel.loadModel(country)
    }

    override fun showValidationRule(key: String, fixedPrefix: String?) {
        viewModel.getValidationErrorLabel(context, key, fixedPrefix)
            .also {
                showOkAlertDialog(
                    it, JWLocalizer.get(
                        R.string.generic_error,
                        context
                    )
                )
            }
    }

    override fun openDetails(item: ModelItem) {
    }

    override fun onResume() {
        super.onResume()
        adapterAsModelEditItemAdapter?.getActivity = { activity as SCActivity }
    }

    override fun onDestroy() {
        // Both lambdas are cleared so the adapter keeps no reference to the destroyed fragment or
        // its activity.
        super.onDestroy()
        adapterAsModelEditItemAdapter?.getActivity = null
        adapterAsModelEditItemAdapter?.getParentFragment = null
    }

    /**
     * Each item gets the space on its left and right and half of it below. The first item also
     * gets the full space on top, and the last gets the full space below. With a 32 px space,
     * items sit 16 px apart and the list has 32 px at each end.
     */
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space = getResources().getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                bottom = space / 2
                left = space
                right = space
            }

            parent.getChildAdapterPosition(view).also {
                // A single item is at position 0, so only this branch runs and its bottom stays at
                // half the space.
                if (it == 0) {
                    outRect.top = space
                } else if (parent.adapter?.itemCount?.minus(1) == it) {
                    outRect.bottom = space
                }
            }
        }
    }
}
