package com.dorrodor.utils

import com.dorrodor.business.model.SCGenericModel

/**
 * A [Paginator] extension that handles multiple caching operations.
 *
 */
abstract class SCModelPaginator<I : SCGenericModel>(completion: (items: List<I>, finished: Boolean, error: Throwable?) -> Unit) : Paginator<I>(completion) {

    /**
     * Read items from the local cache.
     *
     * @return the cached items.
     */
    abstract fun loadAllFromCache(): List<I>

    /**
     * Store items on the local cache.
     *
     * @param items the items to store on the cache.
     */
    abstract fun storeOnCache(items: List<I>)

    /**
     * Clean obsolete content on the cache.
     *
     * @param items the items to remove from the cache.
     */
    abstract fun cleanObsoleteCache(items: List<I>)

    /**
     * Items accumulate across pages so the obsolete-cache check can compare against everything
     * loaded in this run.
     */
    override fun onPageLoaded(pageItems: List<I>) {
        this.items.addAll(pageItems)
        storeOnCache(pageItems)
        // A page shorter than pageSize is taken as the last one; a full page always triggers
        // another request, which may come back empty.
        if (pageItems.size < pageSize)
            onLoadCompleted()
        else
            loadNextPage()
    }

    override fun onLoadCompleted() {
        // Cached items whose scId is absent from all loaded items are obsolete; if nothing was
        // loaded, every cached item is removed.
        val itemsToRemove = loadAllFromCache().filter { it.scId !in this.items.map { item -> item.scId } }
        cleanObsoleteCache(itemsToRemove)
        super.onLoadCompleted()
    }
}
