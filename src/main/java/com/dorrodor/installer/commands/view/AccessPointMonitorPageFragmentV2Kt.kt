/*
 * Extension that gives a RecyclerView a linear layout manager that never scrolls vertically and
 * tolerates layout errors.
 */
@file:JvmName("AccessPointMonitorPageFragmentV2Kt")

package com.dorrodor.installer.commands.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.applyNonScrollableLinearLayoutManager() {
    layoutManager = object : LinearLayoutManager(context) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // Any exception thrown during layout is swallowed, so the pass is left unfinished
            // rather than crashing.
            runCatching { super.onLayoutChildren(recycler, state) }
        }

        override fun canScrollVertically(): Boolean = false
    }
}
