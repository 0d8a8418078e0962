/*
 * Searches addresses with Places autocomplete. Each query of three or more characters posts a
 * runnable on the main looper. The runnable asks for predictions, limited to forcedCountry when
 * one is set. It then posts the mapped results back to loadItems and clears loading. A newer query
 * cancels an older runnable still waiting, but not a request already sent.
 */
package com.dorrodor.search.address

import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.dorrodor.R
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.search.common.results.SearchResultsViewModel

class AddressSearchResultsViewModel(listener: (items: List<AddressInformation>) -> Unit) : SearchResultsViewModel<AddressInformation>(R.string.search_locations_emptyQuery, listener) {

    private val handler = Handler(Looper.getMainLooper())
    private var searchLocationRunnable: Runnable? = null
    var forcedCountry: String? = null

    lateinit var geocoder: Geocoder
    lateinit var placesClient: PlacesClient

    override fun searchItems(query: String) {
        // Short queries such as "ab" return at once and leave loading and noItemsTitle unchanged.
        if (query.length < 3) {
            return
        }

        loading = true
        // From here on, an empty result shows the no-suggestions message instead of the
        // empty-query one.
        noItemsTitle = R.string.search_locations_noSuggestions

        val searchLocationRunnable = Runnable {
            val locationList = mutableListOf<AddressInformation>()

            // Create a new token for the autocomplete session.
            val token = AutocompleteSessionToken.newInstance()

            val request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(query)
                .also {
                    // Countries are only set when forcedCountry is not null; otherwise predictions
                    // are not limited by country.
                    if (forcedCountry != null) {
                        it.setCountries(forcedCountry!!)
                    }
                }.build()

            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    locationList.addAll(response.autocompletePredictions.map { AddressInformation(null, resultFromGooglePlaceAutocomplete = it) })
                    // loadItems and the loading flag are updated through the main-looper handler.
                    handler.post {
                        loadItems(locationList, query)
                        loading = false
                    }
                }
                .addOnFailureListener {
                    handler.post {
                        loadItems(locationList, query)
                        loading = false
                    }
                }
        }
        // Only a runnable that has not run yet is removed. Once a runnable has run, its request
        // goes on and its results still reach loadItems with their own query.
        this.searchLocationRunnable?.also { handler.removeCallbacks(it) }
        handler.post(searchLocationRunnable)
        this.searchLocationRunnable = searchLocationRunnable
    }

    /**
     * Returns true for any page and any items, so every response counts as the last page.
     */
    override fun isEndReached(page: Int, newItems: List<AddressInformation>) = true
}
