/*
 * Feeds the address search view model before the base class builds the results view. It reads the
 * forced country from the shared arguments and creates a Geocoder and a Places client, so the view
 * model has them before it runs.
 */
package com.dorrodor.search.address

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.libraries.places.api.Places
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.common.view.components.removeIsoCountryPart
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel
import java.util.Locale

class AddressSearchResultsFragment : SearchResultsFragment<AddressInformation>() {

    /**
     * This fragment is passed as the listener that receives each list of results.
     */
    override var viewModel: SearchResultsViewModel<AddressInformation> = AddressSearchResultsViewModel(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (viewModel as AddressSearchResultsViewModel).apply {
            // The country is read from the dialog's arguments with removeIsoCountryPart applied.
            // When it is absent the value stays null.
            forcedCountry = arguments?.getString(AddressSearchDialogFragment.FORCED_COUNTRY)?.removeIsoCountryPart()
            // These lateinit fields must be set before any search uses them; reading one unset
            // throws UninitializedPropertyAccessException.
            geocoder = Geocoder(requireContext(), Locale.getDefault())
            placesClient = Places.createClient(requireContext())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
