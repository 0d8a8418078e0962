/*
 * Provides country calling prefixes as search results. They are built once per view model from the
 * regions the phone number library supports, then filtered in memory on each query. Results go to
 * the callback given at construction, and an empty query lists every prefix.
 */
package com.dorrodor.search.phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.search.phonenumber.model.AutocompletePrefix
import java.util.Locale

/**
 * ViewModel implementation to display phone number prefix search results
 */
internal class PhoneNumberSearchResultViewModel (

    /**
     * Callback to publish search results to
     */
    listener: (List<AutocompletePrefix>) -> Unit

): SearchResultsViewModel<AutocompletePrefix> (

    emptyQueryMessage = R.string.search_prefix_noSuggestions,
    onDataLoaded = listener

) {

    override var loadAllResultsEmptyQuery: Boolean = true

    /**
     * Sorted by the country name shown in the app locale, so the list order matches what the user
     * reads.
     */
    private val prefixes: List<AutocompletePrefix> = buildList {

        val appLocale = SCApplication.getStaticInstance().settings.getAppLocale()

        // Regions sorted by their country name in the app locale
        PhoneNumberUtil.getInstance()
            .supportedRegions
            .sortedBy { isoCountry ->
                Locale(appLocale.language, isoCountry).getDisplayCountry(appLocale)
            }
            .onEach { isoCountry ->
                add(AutocompletePrefix(isoCountry, appLocale))
            }

    }

    override fun searchItems(query: String) {

        // An empty list is published first, before the matching prefixes.
        loadItems(emptyList(), query)

        noItemsTitle = R.string.search_prefix_noSuggestions

        if (query.isEmpty()) {

            loadItems(prefixes, query)

        } else {

            // Matches case-insensitively against the full label, so a country name or a prefix
            // such as "+34" both find "Spain (+34)".
            loadItems(prefixes.filter { it.toString().contains(query, true) }, query)

        }

        loading = false

    }

}
