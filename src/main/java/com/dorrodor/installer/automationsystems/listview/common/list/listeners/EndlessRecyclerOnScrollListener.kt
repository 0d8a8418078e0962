package com.dorrodor.installer.automationsystems.listview.common.list.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled close to its end. A page counts as loaded once
 * the list has grown; reset() starts again from page 1.
 */
abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    var page = 1
        private set
    private var previousTotal = 0
    private var loading = true

    fun reset() {
        page = 1
        previousTotal = 0
        loading = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val total = layoutManager.itemCount
        if (loading && total > previousTotal) {
            loading = false
            previousTotal = total
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total - 1) {
            loading = true
            onLoadMore(++page)
        }
    }

    abstract fun onLoadMore(page: Int)

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
