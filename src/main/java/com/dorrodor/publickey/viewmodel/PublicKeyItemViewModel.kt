/*
 * Exposes one public key as bindable row data: flags for default, browser and accepted third-party
 * links, a display name and an optional localized date. Every value is computed from item on each
 * read, so nothing is cached and no property here calls notifyChange.
 */
package com.dorrodor.publickey.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.business.model.publickey.ThirdPartyStatus
import com.dorrodor.utils.SCUtils

class PublicKeyItemViewModel(val item: PublicKey) : BaseObservable() {

    @get:Bindable
    @get:JvmName("getIsDefault")
    val isDefault: Boolean
        get() {
            return this.item.isMobileDefault ?: false
        }

    @get:Bindable
    val isGoogleHome: Boolean
        get() {
            // Only ACCEPTED counts; a missing thirdParty or any other status gives false.
            return this.item.thirdParty?.googleSmartHome == ThirdPartyStatus.ACCEPTED
        }

    @get:Bindable
    val isAlexaSmartHome: Boolean
        get() {
            return this.item.thirdParty?.alexaSmartHome == ThirdPartyStatus.ACCEPTED
        }

    @get:Bindable
    val isBroswer: Boolean
        get() {
            return this.item.browserId != null
        }

    @get:Bindable
    val name: SpannableString
        get() {
            var text = ""
            // Browser keys show browserName. Among mobile keys, only the default one gets the
            // suffix and bold styling.
            if (this.isBroswer == false) {
                if (this.isDefault) {
                    text = "(" + JWLocalizer.get(R.string.common_label_DEFAULT, SCApplication.getStaticInstance().applicationContext) + ")"

                    val fullText = "${ this.item.mobileName } $text"
                    val spannable = SpannableString(fullText)
                    // The end index covers the name, the separating space and the suffix, so the
                    // whole string is bold. For example, a name "Pixel" with the suffix
                    // "(Default)" gives 5 + 9 + 1 = 15.
                    spannable.setSpan(
                        SCUtils.TypefaceSpannable(WLFonts.Type.bold.getTypeface()),
                        0,
                        (this.item.mobileName?.length ?: 0) + text.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    return spannable
                }

                return SpannableString(this.item.mobileName.toString())
            }

            return SpannableString(this.item.browserName.toString())
        }

    @get:Bindable
    val dateVisible: Boolean
        get() {
            return this.item.mobileDate != null
        }

    fun getDate(context: Context): String? {
        // Returns null when the key has no mobileDate, which is the same case in which dateVisible
        // is false.
        return this.item.mobileDate?.toDateTime()?.getLocalizedDateTime(context)
    }

}
