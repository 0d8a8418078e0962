/*
 * Declares the callbacks a credit-card settings screen receives: the card list, the add-card URL
 * result or failure, refresh state, and the outcome of deleting each card.
 */
package com.dorrodor.settings

import com.dorrodor.business.model.CreditCard

interface CreditCardsContract {

    interface View {
        fun showCreditCards(creditCards: List<CreditCard>)
        fun onAddCreditCardUrlRetrieved(url: String)
        fun onAddCreditCardUrlFailed()
        fun setSwipeRefreshing(isRefreshing: Boolean)
        fun onCreditCardSuccessfullyDeleted(creditCard: CreditCard)
        fun onFailedDeletingCreditCard(creditCard: CreditCard, error: Throwable?)
    }
}
