/*
 * Items wrapper that reuses the access-automation SCCreditCardDTO as its element type.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.creditcard.SCCreditCardDTO

class CreditCardsResponse : ResponseItems<SCCreditCardDTO>()
