/*
 * Inflates the inputs/outputs monitor page and wires its two lists to the adapters held by the
 * shared view model. The view model must be assigned to the inherited field before the view is
 * created, because both adapters are read once during inflation; a null view model leaves both
 * lists without an adapter.
 */
package com.dorrodor.installer.commands.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.databinding.AccessPointMonitorInputsOutputsPageBinding

open class AccessPointInputsOutputsMonitorPageFragment : AccessPointMonitorPageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccessPointMonitorInputsOutputsPageBinding
            .inflate(inflater, container, false).also {
                // Gives the layout's binding expressions the same view model whose adapters feed
                // the lists below.
                it.setViewModel(viewModel)

                it.viewInputsOutputs.apply {
                    recyclerViewInputs.apply {
                        adapter = viewModel?.adapterInputs
                        // Layout failures are swallowed instead of crashing the page
                        layoutManager = object : LinearLayoutManager(context) {
                            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                                runCatching { super.onLayoutChildren(recycler, state) }
                            }
                        }
                    }

                    recyclerViewOutputs.apply {
                        adapter = viewModel?.adapterOutputs
                        // Same guard as the inputs list: an exception thrown while laying out
                        // output rows is dropped and that pass lays out nothing.
                        layoutManager = object : LinearLayoutManager(context) {
                            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                                runCatching { super.onLayoutChildren(recycler, state) }
                            }
                        }
                    }
                }
            }

        return binding.root
    }

}
