/*
 * A price and a currency, either of which may be null.
 */
package com.dorrodor.business.model.digitalservice

import java.io.Serializable

data class Cost(val price: Double?, val currency: String?) : Serializable
