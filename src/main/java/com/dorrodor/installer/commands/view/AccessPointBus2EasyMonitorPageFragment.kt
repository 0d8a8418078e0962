/*
 * Inflates the Bus2Easy monitor page and binds the view model. The view model's Bus2Easy adapter
 * is shown in a two-column grid where motor-encoder rows span the full width. A failing layout
 * pass is swallowed, and change animations are turned off so updated rows redraw in place.
 */
package com.dorrodor.installer.commands.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorrodor.databinding.AccessPointMonitorBus2EasyPageBinding
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter

class AccessPointBus2EasyMonitorPageFragment: AccessPointMonitorPageFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccessPointMonitorBus2EasyPageBinding.inflate(inflater, container, false).apply {
            viewModel = this@AccessPointBus2EasyMonitorPageFragment.viewModel

            recyclerViewBus2Easy.apply {
                val context = this.context
                layoutManager = object: GridLayoutManager(context, 2) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        // runCatching drops any exception from the layout pass instead of crashing
                        // the page.
                        runCatching { super.onLayoutChildren(recycler, state) }
                    }
                }.apply {
                    spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The adapter is looked up on every call. A missing adapter or one of
                            // another class gives every item one column.
                            val adapter = recyclerViewBus2Easy.adapter as? AccessPointSetupParametersLevelFloorAdapter
                            return if (adapter == null) {
                                1
                            } else {
                                // Example: a motor-encoder row returns 2 and fills the row, while
                                // any other type returns 1 and shares the row with a neighbour.
                                if (adapter.getItemViewType(position) == AccessPointSetupParametersLevelFloorAdapter.ViewType.BUS2EASY_MOTOR_ENCODERS.ordinal) {
                                    2
                                } else {
                                    1
                                }
                            }
                        }
                    }
                }
                (this@apply.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                // Null when there is no view model, which leaves the grid empty.
                adapter = this@AccessPointBus2EasyMonitorPageFragment.viewModel?.adapterBus2Easy
            }
        }
        return binding.root
    }
}
