/*
 * Holds pending edits to a credit card's nickname and default flag for data binding and sends them
 * to the business model service. The edits stay in local fields until updateCreditCard succeeds.
 * Only then are they copied onto the card and all bound views refreshed.
 */
package com.dorrodor.settings.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.user.request.UpdateCreditCard
import com.dorrodor.business.model.CreditCard
import com.dorrodor.utils.handleCall

class EditCreditCardViewModel(val creditCard: CreditCard) : BaseObservable() {

    private var businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService

    private var nickNameValue = creditCard.nickname ?: ""
    /**
     * makeDefault is a getter on the card, not a stored field, so reading it here is fine even
     * though it is declared below.
     */
    private var currentValueSwitch = makeDefault

    /**
     * This always reads the card itself, not the pending switch value, so it changes only after a
     * successful update.
     */
    val makeDefault get() = creditCard.isDefault

    @get:Bindable
    val currentNickNameValue: String
        get() {
            return nickNameValue
        }

    fun setNickname(value: String) {
        nickNameValue = value
        notifyPropertyChanged(272)
    }

    fun switchMakeDefault(value: Boolean) {
        currentValueSwitch = value
        notifyPropertyChanged(272)
    }

    @get:Bindable
    val isEnableButtonSave: Boolean
        get() {
            return true
        }

    fun updateCreditCard(
        completion: (Response.Status) -> Unit, onError: (Throwable) -> Unit = {}
    ) {
        // With no card id, nothing is sent and neither callback runs.
        creditCard.creditCardId?.let {
            handleCall(businessModelService.editCreditCard(
                it, UpdateCreditCard(nickNameValue,currentValueSwitch == true)
            ), {
                // The card is changed only on success. After an error it keeps its old values
                // while the fields keep the user's edits.
                creditCard.nickname = nickNameValue
                creditCard.isDefault = currentValueSwitch
                // notifyChange refreshes every bindable property, not just one.
                notifyChange()
                completion(it.status)
            },   { onError(it) })
        }
    }
}
