/*
 * Maps a stored credit card response onto a new CreditCard by assigning each property in turn.
 * Provider, brand and network go through the local when mappers, which return null for any
 * constant without a model counterpart. A null source enum also leaves the model field null.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.creditcard.SCCreditCardDTO
import com.dorrodor.business.model.CreditCard

internal fun SCCreditCardDTO.toCreditCard() = CreditCard().also {
    it.creditCardId = id
    it.provider = provider?.toPaymentProvider()
    it.brand = brand?.toBrand()
    it.network = network?.toNetwork()
    it.span = span
    // Expiry month and year are converted with toInt, and a null value stays null.
    it.expireMonth = expireMonth?.toInt()
    it.expireYear = expireYear?.toInt()
    it.lastUsage = lastUsage
    it.isDefault = default
    it.nickname = nickname
}

/**
 * The five listed brands map by name, and any other constant yields null.
 */
internal fun SCCreditCardDTO.Brand.toBrand() = when (this) {
    SCCreditCardDTO.Brand.AMEX -> CreditCard.Brand.AMEX
    SCCreditCardDTO.Brand.VISA -> CreditCard.Brand.VISA
    SCCreditCardDTO.Brand.MC -> CreditCard.Brand.MC
    SCCreditCardDTO.Brand.DISCOVER -> CreditCard.Brand.DISCOVER
    SCCreditCardDTO.Brand.UNIONPAY -> CreditCard.Brand.UNIONPAY
    else -> null
}

/**
 * Only CARTES_BANCAIRES has a model counterpart, so every other network maps to null.
 */
internal fun SCCreditCardDTO.Network.toNetwork() = when (this) {
    SCCreditCardDTO.Network.CARTES_BANCAIRES -> CreditCard.Network.CARTES_BANCAIRES
    else -> null
}

/**
 * Any provider not listed here falls to the else branch and yields null.
 */
internal fun SCCreditCardDTO.PaymentProvider.toPaymentProvider() = when (this) {
    SCCreditCardDTO.PaymentProvider.OPENEDGE -> CreditCard.PaymentProvider.OPENEDGE
    SCCreditCardDTO.PaymentProvider.PAYPAL -> CreditCard.PaymentProvider.PAYPAL
    SCCreditCardDTO.PaymentProvider.NEXI -> CreditCard.PaymentProvider.NEXI
    SCCreditCardDTO.PaymentProvider.STRIPE -> CreditCard.PaymentProvider.STRIPE
    SCCreditCardDTO.PaymentProvider.BLUEMEDIA -> CreditCard.PaymentProvider.BLUEMEDIA
    SCCreditCardDTO.PaymentProvider.NMI -> CreditCard.PaymentProvider.NMI
    SCCreditCardDTO.PaymentProvider.CYBERSOURCE -> CreditCard.PaymentProvider.CYBERSOURCE
    SCCreditCardDTO.PaymentProvider.ADVAM -> CreditCard.PaymentProvider.ADVAM
    SCCreditCardDTO.PaymentProvider.WALLET -> CreditCard.PaymentProvider.WALLET
    else -> null
}
