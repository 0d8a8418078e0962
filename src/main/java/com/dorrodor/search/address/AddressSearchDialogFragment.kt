/*
 * Runs the address search dialog. It gives its results fragment its own arguments Bundle, so the
 * saved starting address and forced country reach the result list. On first creation, if the
 * starting address has text, it opens a CompleteAddressDialogFragment in its child fragment
 * manager and passes the listener as a SearchDialogListenerForAddress. Free text saved anyway goes
 * to the listener as a new AddressInformation.
 */
package com.dorrodor.search.address

import android.os.Bundle
import android.view.View
import com.dorrodor.R
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.search.common.SearchDialogFragment
import com.dorrodor.search.common.SearchDialogListenerForAddress

class AddressSearchDialogFragment : SearchDialogFragment<AddressInformation>() {

    companion object {
        const val ADDRESS_INFORMATION = "addressInformation"

        const val FORCED_COUNTRY = "forcedCountry"

        /**
         * Both values go into the Bundle even when null, so a missing country reads back as null
         * and no country filter is applied.
         */
        fun getInstance(
            addressInformation: AddressInformation?,
            forcedCountry: String? = null
        ) = AddressSearchDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ADDRESS_INFORMATION, addressInformation)
                putString(FORCED_COUNTRY, forcedCountry)
            }
        }
    }

    override var saveAnywayWarningLabelResId: Int? = R.string.search_locations_customMessage

    override fun getTitle(): String
        = getLocalized(R.string.search_locations_searchTitle)

    /**
     * The results fragment is built lazily on first access, so it receives whatever arguments this
     * dialog holds at that moment.
     */
    override val searchResultsFragment: AddressSearchResultsFragment by lazy {
        AddressSearchResultsFragment().apply {
            arguments = this@AddressSearchDialogFragment.arguments
        }
    }

    override fun openNewItem() = AddressInformation(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the listener its address field sets, so a
        // pick would be dropped; it closes instead, and the field opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addressInformation = (arguments?.getSerializable(ADDRESS_INFORMATION) as? AddressInformation)
        // This runs only when the fragment is newly created, not restored, and only for a
        // non-empty address string; an empty string like "" leaves the plain search showing.
        if (savedInstanceState == null && addressInformation?.addressString != null && addressInformation.addressString!!.isNotEmpty()) {
            CompleteAddressDialogFragment.getInstance(
                addressInformation = addressInformation,
                forcedCountry = arguments?.getString(FORCED_COUNTRY),
                listener = searchListener as? SearchDialogListenerForAddress,
                forceCloseDialogSearchAddress = true,
                addressSearchDialogFragment = this
            ).show(childFragmentManager, "completeAddress")
        }
    }

    /**
     * The typed value becomes the address string of a new AddressInformation, which is handed to
     * the listener without any search.
     */
    override fun onSaveAnyway(value: String) {
        searchListener?.onItemSelected(AddressInformation(value))
    }
}
