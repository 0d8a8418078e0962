/*
 * Loads the access points reachable with one public key, ten per page, and feeds them to a bound
 * adapter and to the dialog's empty-state view. loadMore asks for the page after the last one
 * loaded, and reload asks for page 1. Both go through update, which uses isLoading to keep at most
 * one request in flight. A successful page goes to onLoad, which advances currentPage, appends the
 * new items (or replaces them for page 1) and clears isLoading. A failure clears isLoading and
 * records the error, and every assignment to items is pushed to the adapter by the items setter.
 */
package com.dorrodor.publickey.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.PublicKeyServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.dorrodor.business.mappers.toAccessPoints
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.common.viewmodel.SCViewModel
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.publickey.actionlistener.PublicKeyAccessPointsDialogActionListener
import com.dorrodor.publickey.adapter.PublicKeysAccessPointsAdapter
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

class PublicKeyAccessPointsDialogViewModel(context: Context?, private val listener: PublicKeyAccessPointsDialogActionListener, val publicKey: PublicKey) : SCViewModel<ViewModelActionListener>(context, listener) {

    /**
     * Number of the last page merged by onLoad. It starts at 1, so a loadMore before any load
     * requests page 2.
     */
    private var currentPage: Int = 1

    private val publicKeyService: PublicKeyServiceDao = JWServicesFactory.AccessAutomation.getPublicKeyService()

    var isEndReached: Boolean = false

    var isLoading: Boolean = false

    private var errorLoadAccessPoints: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    fun loadMore(showLoader: Boolean, completion: () -> Unit) {
        this.adapter?.setLoadingMore()
        // For example, with currentPage 3 this requests page 4. currentPage only moves once that
        // page has arrived in onLoad.
        this.update(showLoader, completion, this.currentPage + 1)
    }

    fun reload(showLoader: Boolean, completion: () -> Unit) {
        if (this.isLoading) return
        // Page 1 makes onLoad drop the current items before appending, so the list is replaced
        // rather than extended.
        this.update(showLoader, completion, 1)
    }

    fun update(showLoader: Boolean, completion: () -> Unit, currentPage: Int) {
        // Only keys whose isInWhiteList is true fetch anything, and null counts as not
        // whitelisted.
        if (this.publicKey.isInWhiteList != true) return

        // Stops overlapping requests. The flag is cleared once a page has arrived or the request has failed.
        if (this.isLoading) {
            return
        }

        this.isLoading = true

        if (showLoader) {
            this.listener.showProgressDialog()
        }

        val publicKeyIdentifier = this.publicKey.publicKeyIdentifier ?: ""
        val type = this.publicKey.typeOfPublicKey.type
        val response = this.publicKeyService.getPublicKeyDetailWithType(publicKeyIdentifier, type, currentPage, 10)
        handleCall(
            response,
            onSuccess = { response ->
                this.onLoad(currentPage, response.page)
                completion()
            },
            onError = { error ->
                this.isLoading = false
                this.errorLoadAccessPoints = true
                completion()
                listener.hideProgressDialog()

            })
    }

    private fun onLoad(nextPage: Int, response: Page<AccessPointDTO>) {
        val accessPoints = response.items.toAccessPoints()

        // Assigning through the setter pushes an empty list to the adapter before the new page is
        // appended.
        if (nextPage == 1) this.items = listOf()

        this.currentPage = nextPage
        // Taken from the page just returned, so callers can stop paging.
        this.isEndReached = SCUtils.isEndReached(response)
        this.items = this.items + accessPoints
        // Refreshes bindings such as emptyCollectionVisibility, which is computed from items.
        notifyChange()
        this.isLoading = false
        this.listener.hideProgressDialog()
    }

    @get:Bindable
    val emptyCollectionVisibility: Int
        get() {
            return if (this.items.isEmpty()) View.VISIBLE else View.GONE
        }

    var adapter: PublicKeysAccessPointsAdapter? = null

    var items: List<AccessPoint> = listOf()
        set(value) {
            field = value
            adapter?.setNewItems(value)
        }

}
