/*
 * Collects every item of a paged source by calling loadPage, which subclasses implement, for one
 * page after another. Each page is appended to a shared list. completion runs with the full list
 * once a page is shorter than pageSize, or with an empty list and true when a page fails.
 */
package com.dorrodor.utils

abstract class Paginator<I>(private val completion: (List<I>, Boolean, Throwable?) -> Unit) {
    open val pageSize = 16
    internal val items = mutableListOf<I>()
    internal var page = 0

    fun load() {
        page = 0
        loadNextPage()
    }

    internal fun loadNextPage() {
        // page is pre-incremented, so the first request after load() asks for page 1.
        loadPage(page = ++page, pageSize = pageSize, onPageLoaded = { onPageLoaded(it) }, onErrorLoadingPage = { onErrorLoadingPage(it) })
    }

    open fun onPageLoaded(pageItems: List<I>) {
        items.addAll(pageItems)
        // With pageSize 16, pages of 16, 16 and 5 items stop after the third request with 37
        // items. A total that is an exact multiple of 16 needs one extra, empty page to stop.
        if (pageItems.size < pageSize) onLoadCompleted()
        else loadNextPage()
    }

    open fun onErrorLoadingPage(throwable: Throwable?) {
        completion(emptyList(), true, throwable)
    }

    open fun onLoadCompleted() {
        completion(items, false, null)
    }

    abstract fun loadPage(page: Int, pageSize: Int, onPageLoaded: (List<I>) -> Unit, onErrorLoadingPage: (Throwable?) -> Unit)
}
