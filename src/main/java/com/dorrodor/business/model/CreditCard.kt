/*
 * Holds one saved payment card, turns its fields into display text and a drawable for the UI, and
 * passes it between Android components as a Parcelable. icon() picks the image, and title() joins
 * a title-cased network or brand name with the masked span. The strings that carry labels come
 * from JWLocalizer for the given Context. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them.
 */
package com.dorrodor.business.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.utils.SCUtils
import java.util.Locale

class CreditCard() : Parcelable {
    enum class PaymentProvider {
        OPENEDGE, PAYPAL, NEXI, STRIPE, BLUEMEDIA, NMI, CYBERSOURCE, ADVAM, WALLET
    }

    enum class Network {
        CARTES_BANCAIRES
    }

    enum class Brand {
        VISA, MC, DISCOVER, AMEX, UNIONPAY
    }

    var creditCardId : String? = null
    var nickname : String? = null
    var provider : PaymentProvider? = null
    var brand : Brand? = null
    var network: Network? = null
    var span : String? = null
    var lastUsage : String? = null
    var expireMonth : Int? = null
    var expireYear : Int? = null
    var isDefault : Boolean? = null

    /**
     * Reads id, provider, brand, span, lastUsage, month, year, default flag and nickname in that
     * order; reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        creditCardId = parcel.readString()
        // Enums travel as their name strings, written from provider?.name and brand?.name.
        provider = PaymentProvider.valueOf(parcel.readString() ?: "")
        brand = Brand.valueOf(parcel.readString() ?: "")
        span = parcel.readString()
        lastUsage = parcel.readString()
        expireMonth = parcel.readInt()
        expireYear = parcel.readInt()
        // Any non-zero byte restores as true.
        isDefault = parcel.readByte() != 0.toByte()
        nickname = parcel.readString()
    }

    fun icon(): Int {
        // Network is checked before brand, so a Cartes Bancaires card shows that logo whatever its
        // brand.
        return when {
            network == Network.CARTES_BANCAIRES -> R.drawable.cartes_bancaires
            brand == Brand.VISA -> R.drawable.visa
            brand == Brand.MC -> R.drawable.mastercard
            brand == Brand.DISCOVER -> R.drawable.discover
            brand == Brand.AMEX -> R.drawable.american_express
            brand == Brand.UNIONPAY -> R.drawable.unionpay
            else -> R.drawable.placeholder_credit_card
        }
    }

    fun iconSrc(context : Context) =
        SCUtils.getDrawableFromResID(context, icon())

    fun title(): String {
        // For example, brand MC with span "1234" gives "Mc ***** 1234".
        return "${getBrandName()} ${getFullSpan()}"
    }

    // Network (or brand) name in title case, e.g. "CARTES_BANCAIRES" -> "Cartes Bancaires"
    private fun getBrandName(): String? {
        // A network name, with underscores turned to spaces, takes precedence over the brand name.
        var brandName = network?.toString()?.replace("_", " ") ?: brand?.toString()
        // Lowercases with Locale.ROOT so the result does not vary with device locale, then
        // capitalizes each word: "AMEX" becomes "Amex".
        brandName = brandName?.lowercase(Locale.ROOT)?.split(' ')?.joinToString(" ") { part -> if (part.isNotEmpty()) part[0].uppercaseChar() + part.substring(1) else part }
        return brandName
    }

    private fun getFullSpan() = "***** $span"

    /**
     * Pads the month to two digits: month 3 and year 27 give "03/27".
     */
    fun expiration() =
        "${expireMonth.toString().padStart(2, '0')}/${expireYear}"

    fun getName(context : Context): String {
        val sb = StringBuilder()
        // The trailing space separates the nickname from the default label; with neither set, the
        // result is empty.
        if (!nickname.isNullOrEmpty()) sb.append("$nickname ")
        if (isDefault == true) sb.append("(${JWLocalizer.get(R.string.generic_default, context)})")
        return sb.toString()
    }
    fun getExpiresIn(context : Context) = "${JWLocalizer.get(R.string.common_label_BUSINESS_creditCards_expireIn, context)} ${this.expiration()}"
    /**
     * Parses lastUsage to a date-time, then formats it for the context.
     */
    fun getLastUsageString(context : Context) = "${JWLocalizer.get(R.string.common_label_BUSINESS_creditCards_lastUse, context)} ${this.lastUsage?.toDateTime()?.getLocalizedDateTime(context)}"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creditCardId)
        dest.writeString(provider?.name)
        dest.writeString(brand?.name)
        dest.writeString(span)
        dest.writeString(lastUsage)
        expireMonth?.let { dest.writeInt(it) }
        expireYear?.let { dest.writeInt(it) }
        isDefault?.let { dest.writeByte(if (it) 1 else 0) }
        dest.writeString(nickname)
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            return CreditCard(parcel)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
