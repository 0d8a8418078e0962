/*
 * Loads, deletes and adds credit cards through the business model service, then pushes the results
 * to the view and adapter and exposes bindable visibility values. The disposable field doubles as
 * a busy flag shared by all three requests: each one returns at once while another is pending, and
 * each success or failure callback clears it. start triggers the first load and stop disposes of
 * any pending call. setAdapter should run before loading, so that results reach the adapter and
 * the read-only flag gets a value.
 */
package com.dorrodor.settings.presenter

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toCreditCard
import com.dorrodor.business.model.CreditCard
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.BasePresenter
import com.dorrodor.settings.CreditCardsContract
import com.dorrodor.settings.adapter.CreditCardsAdapter
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.Settings
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Presents the credit cards of the user, loaded through the business model service.
 */
class CreditCardsPresenter(private val view: CreditCardsContract.View) : BaseObservable(), BasePresenter {

    private val businessModelService = JWServicesFactory.AccessAutomation.businessModelService
    private var adapter: CreditCardsAdapter? = null
    private var disposable: Disposable? = null

    override fun start() {
        loadCreditCards()
    }

    override fun stop() {
        disposable?.dispose()
        disposable = null
    }

    fun setAdapter(adapter: CreditCardsAdapter, context: Context) {
        this.adapter = adapter
        val user = Settings.get(context).user

        val role = user?.getCurrentRole()
        // Only an organization role whose isOrganizationOwner is not true is read-only. For
        // example, an organization with owner null gives true, while a non-organization role or a
        // missing user gives false.
        isReadOnly = role?.isOrganization()?.takeIf { it }?.let {
            role.isOrganizationOwner != true
        } ?: false
    }

    /**
     * Stays null until setAdapter runs; getAddVisibility treats null like true and hides the add
     * button.
     */
    var isReadOnly: Boolean? = null

    /**
     * Load the credit cards
     */
    fun loadCreditCards() {
        if (disposable != null) return

        view.setSwipeRefreshing(true)
        disposable = handleCall(businessModelService.getCreditCards(),
                { response ->
                    val creditCards = response.items.map { it.toCreditCard() }.toList()
                    adapter?.set(creditCards)
                    // notifyChange makes the bindings re-read both visibility getters after the
                    // adapter content changes.
                    notifyChange()
                    disposable = null
                    view.showCreditCards(creditCards)
                    view.setSwipeRefreshing(false)
                }, {
            // On failure the list is emptied, so the empty-collection view appears instead of
            // stale cards.
            adapter?.set(emptyList())
            notifyChange()
            view.showCreditCards(emptyList())
            view.setSwipeRefreshing(false)
            disposable = null
        })
    }

    /**
     * Request to delete the given credit card
     */
    fun deleteCreditCard(creditCard: CreditCard) {
        if (disposable != null) return
        // A card without an id cannot be deleted, so the call returns without notifying the view.
        val creditCardId = creditCard.creditCardId ?: return

        disposable = handleCall(businessModelService.deleteCreditCard(creditCardId),
                { response ->
                    disposable = null
                    // Success requires a status name equal to OK, ignoring case; any other status
                    // reports failure with a null throwable.
                    if (response.status.name.equals("OK", ignoreCase = true)) view.onCreditCardSuccessfullyDeleted(creditCard)
                    else view.onFailedDeletingCreditCard(creditCard, null)
                }, {
            view.onFailedDeletingCreditCard(creditCard, it)
            disposable = null
        })
    }

    /**
     * Request to add a credit card
     */
    fun addCreditCard() {
        if (disposable != null) return

        // A null or blank URL in the response is reported the same way as a network error.
        disposable = handleCall(businessModelService.getUrlCreditCard(),
                { response ->
                    val url = response.item as String?
                    if (!url.isNullOrBlank()) view.onAddCreditCardUrlRetrieved(url) else view.onAddCreditCardUrlFailed()
                    disposable = null
                }, {
            view.onAddCreditCardUrlFailed()
            disposable = null
        })
    }

    /**
     * Visible only when an adapter exists and holds an empty list; with no adapter it stays gone.
     */
    @Bindable
    fun getEmptyCollectionVisibility(): Int = if (adapter?.creditCards?.isEmpty() == true) {
        // Show empty collection view
        View.VISIBLE
    } else View.GONE

    @Bindable
    fun getAddVisibility(): Int = if (isReadOnly != false) View.GONE else View.VISIBLE
}
