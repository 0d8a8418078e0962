/*
 * Pairs a region code with its localized country name and calling prefix; toString gives the label
 * that search filters and lists show.
 */
package com.dorrodor.search.phonenumber.model

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorrodor.business.model.SCGenericModel
import java.util.Locale

/**
 * Model of a phone number prefix
 */
internal class AutocompletePrefix (

    isoCountry: String,

    appLocale: Locale

): SCGenericModel() {

    private val displayName: String

    val prefix: String

    override fun toString(): String = "$displayName ($prefix)"

    init {

        displayName = Locale(appLocale.language, isoCountry)
            .getDisplayCountry(appLocale)

        // The library's numeric country code with a plus sign, e.g. "ES" gives "+34".
        prefix = "+${PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCountry)}"

    }

}
