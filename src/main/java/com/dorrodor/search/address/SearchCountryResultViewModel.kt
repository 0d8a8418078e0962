/*
 * Builds the country list once from Locale's ISO codes, names each in the app's language, sorts
 * the list by that name, and filters it by the typed text.
 */
package com.dorrodor.search.address

import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.search.common.results.SearchResultsViewModel
import java.util.Locale

class SearchCountryResultViewModel(listener:(items: List<Country>) -> Unit): SearchResultsViewModel<Country>(R.string.search_country_search_emptyQuery, listener) {

    override var loadAllResultsEmptyQuery = true

    private val countries: List<Country>

    init {
        val appLocale = (SCApplication.getStaticInstance().settings).getAppLocale()
        countries = Locale.getISOCountries()
            .filter { it.isNotEmpty() }
            .map {
                // For example, with an English app locale the code "DE" becomes Country("Germany",
                // "DE").
                Country(Locale(appLocale.language, it).getDisplayCountry(appLocale), it)
            }
            .filter { it.country.isNullOrEmpty() == false }
            .sortedBy { it.country }
    }

    override fun searchItems(query: String) {
        // The results are cleared before the new list is loaded.
        loadItems(listOf(), query)
        loading = true
        noItemsTitle = R.string.search_country_noSuggestions
        if (query.isEmpty()) {
            loadItems(countries, query)
        } else {
            // Matching is a case-insensitive substring test, so "ger" finds both "Algeria" and
            // "Germany".
            val country = countries.filter { it.country?.contains(query, true) ?: false }
            loadItems(country, query)
        }
        loading = false
    }

}
