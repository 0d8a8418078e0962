/*
 * Shows a search dialog with a child results fragment and an optional query input, from which the
 * user can pick a result, create a new item or keep the raw query as typed. getContentView routes
 * the results view model's selection either straight to searchListener or, for addresses, through
 * a place-details fetch and then CompleteAddressDialogFragment. setup() and askToSaveAnyway() take
 * turns rebuilding the dialog's button row, sharing binding and saveAnywayButton. onResume
 * restores the last query and reloads results, and items created in EditItemActivity come back
 * through itemResultLauncher.
 */
package com.dorrodor.search.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.gson.Gson
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.SearchDialogFragmentBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.search.address.AddressSearchResultsViewModel
import com.dorrodor.search.address.CompleteAddressDialogFragment
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.utils.SCUtils
import java.io.Serializable

abstract class SearchDialogFragment<T: SCGenericModel> : SCDialogFragment() {

    /**
     * When true, the title moves into the input's header label and the save-anyway button follows
     * the typed text; when false the input is hidden.
     */
    open val isSearchQueryInputVisible = true
    open var isAddButtonVisible = false
    open var isAddress = false
    /**
     * A non-null value enables the save-anyway button and supplies the warning text;
     * askToSaveAnyway dereferences it with !!, so it is only reached when set.
     */
    open var saveAnywayWarningLabelResId: Int? = null
    /**
     * True opens the new item in EditItemActivity and waits for its result; false hands the item
     * to searchListener at once.
     */
    open var addAsActivity = true

    /**
     * Called only for non-address searches, when the user answers yes to the save-anyway warning;
     * the default does nothing.
     */
    open fun onSaveAnyway(value: String) {

    }

    var searchListener: SearchDialogListener<T>? = null

    /**
     * Non-null only between getContentView and onDestroyView, so no destroyed view is kept alive.
     */
    private var binding: SearchDialogFragmentBinding? = null

    /**
     * Assigned in setup only when saveAnywayWarningLabelResId is set; the text watcher toggles its
     * visibility.
     */
    private var saveAnywayButton: FlatButton? = null

    abstract val searchResultsFragment: SearchResultsFragment<T>?

    abstract fun openNewItem(): T?

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {

        // The dialog can only be closed through its own buttons.
        isCancelable = false

        binding = SearchDialogFragmentBinding.inflate(inflater, container, false)

        binding!!.viewModel = searchResultsFragment?.viewModel

        if (isAddress) {
            // Address results are cast to AddressInformation; all three paths below open
            // CompleteAddressDialogFragment and differ only in whether place details were filled
            // in first.
            searchResultsFragment?.viewModel?.onItemSelected = object : SearchDialogListener<T> {
                override fun onItemSelected(selectedItem: T) {
                    (selectedItem as AddressInformation).let {

                        val placeId = it.placeId
                        if (placeId != null) {

                            // Fetch the address components from the original PlaceObject, to have access to the lat/lon and
                            // the full structured address components.
                            val placeFields: MutableList<Place.Field> = ArrayList()
                            // Only address components and coordinates are requested.
                            placeFields.add(Place.Field.ADDRESS_COMPONENTS)
                            placeFields.add(Place.Field.LAT_LNG)
                            val placeRequest: FetchPlaceRequest =
                                FetchPlaceRequest.newInstance(
                                    it.placeId!!,
                                    placeFields
                                )

                            (searchResultsFragment?.viewModel as AddressSearchResultsViewModel).placesClient.fetchPlace(placeRequest)
                                .addOnSuccessListener { response ->

                                    // Once we have access to all the known information, fill the AddressInformation object and return it.
                                    it.fillFromGooglePlaceDetails(response.place!!)

                                    // The listener cast yields null when searchListener is not an
                                    // address listener.
                                    CompleteAddressDialogFragment.getInstance(
                                        it,
                                        arguments?.getString("forcedCountry"),
                                        searchListener as? SearchDialogListenerForAddress<AddressInformation>?
                                    ).show(parentFragmentManager, "completeAddress")
                                }
                                .addOnFailureListener { _ ->

                                    // If somehow we got unsuccessful, return the information as we have it (without all the parsed components)
                                    CompleteAddressDialogFragment.getInstance(
                                        it,
                                        arguments?.getString("forcedCountry"),
                                        searchListener as? SearchDialogListenerForAddress<AddressInformation>?
                                    ).show(parentFragmentManager, "completeAddress")
                                }
                        } else {
                            // If there is no placeId, return the information as we have it (without all the parsed components)
                            CompleteAddressDialogFragment.getInstance(
                                it,
                                arguments?.getString("forcedCountry"),
                                searchListener as? SearchDialogListenerForAddress<AddressInformation>?
                            ).show(parentFragmentManager, "completeAddress")
                        }
                    }
                }
            }
        } else {
            // Copies the reference held now, so searchListener must be set before the view is
            // created.
            searchResultsFragment?.viewModel?.onItemSelected = searchListener
        }

        if (isSearchQueryInputVisible) {
            hideTitle()
            binding!!.searchQueryInput.setHeaderLabel(getTitle())
            binding!!.searchQueryInput.binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                // For addresses the button stays visible even for an empty query.
                override fun afterTextChanged(s: Editable?) {
                    if (!isAddress) {
                        // if this is address, we always show the "save anyway" button since we are sure it will need to be parsed into components anyway.
                        saveAnywayButton?.visibility = if (binding!!.searchQueryInput.getValue().isBlank()) View.GONE else View.VISIBLE
                    } else {
                        saveAnywayButton?.visibility = View.VISIBLE
                    }
                }
            })


            binding!!.searchQueryInput.visibility = View.VISIBLE
        } else {
            setTitle()
            binding!!.searchQueryInput.visibility = View.GONE
        }

        // Shows the results fragment inside the holder view.
        searchResultsFragment?.let { pushChild(R.id.search_results_holder, it) }

        // Must run after binding is assigned, since setup returns early without it.
        setup()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setup() {

        val binding = binding ?: return

        // Clearing first lets setup be called again (after "No" or an address confirmation)
        // without duplicating buttons.
        removeAllButton()
        binding.textViewWarning.visibility = View.GONE

        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
            hideKeyboard()
        }

        if (isAddButtonVisible) {
            addButton(getLocalized(R.string.generic_new)) {
                // update the new item with data from the search query input
                openNewItem()?.let { obj ->

                    obj.setupFromUnsuccessfulQuery(binding.searchQueryInput.getValue())

                    if (addAsActivity) {
                        val intent = Intent(context, EditItemActivity::class.java)
                        val bundle = Bundle()
                        // The key is the class's simple name and the value is the object's JSON
                        // text.
                        bundle.putSerializable(obj::class.java.simpleName, Gson().toJson(obj) as Serializable)
                        intent.putExtras(bundle)
                        itemResultLauncher.launch(intent)
                    } else {
                        searchListener?.onItemSelected(obj)
                    }
                }
            }
        }

        if (saveAnywayWarningLabelResId != null) {
            if (isAddress) {
                // Address searches label the button as custom and always show it.
                saveAnywayButton = addButton(getLocalized(R.string.common_label_CUSTOM)) {
                    askToSaveAnyway(binding.searchQueryInput.getValue())
                }?.apply {
                    visibility = View.VISIBLE
                }

            } else {
                // Initial visibility matches the text watcher: hidden while the query is blank.
                saveAnywayButton = addButton(getLocalized(R.string.generic_ok)) {
                    askToSaveAnyway(binding.searchQueryInput.getValue())
                }?.apply {
                    visibility = if (binding.searchQueryInput.getValue().isBlank()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Replaces the button row with a yes/no confirmation and shows the warning text above it.
     */
    private fun askToSaveAnyway(value: String) {

        removeAllButton()
        hideKeyboard()

        if (!isAddress) {

            // add styling to display the queried "value" in a bold font
            var message: CharSequence = getLocalized(saveAnywayWarningLabelResId!!, mapOf("value" to value))
            // For example, message "Save Acme anyway?" with value "Acme" gives index 5 and a bold
            // span over 5 to 9.
            val index = message.indexOf(value)
            val text: Spannable = SpannableString(message)
            val typeface = WLFonts.Type.bold.getTypeface()
            text.setSpan(SCUtils.TypefaceSpannable(typeface), index, index + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            message = text

            binding?.textViewWarning?.text = message

        } else {
            // The address warning is shown without substituting the query.
            val message: CharSequence = getLocalized(saveAnywayWarningLabelResId!!)
            binding?.textViewWarning?.text = message
        }

        binding?.textViewWarning?.visibility = View.VISIBLE

        // "No" restores the normal search buttons and hides the warning.
        addNegativeButton(getLocalized(R.string.generic_no)) {
            setup()
        }

        addButton(getLocalized(R.string.generic_yes)) {
            // The view may already be gone when the button is tapped.
            val binding = binding ?: return@addButton
            if (isAddress) {
                CompleteAddressDialogFragment.getInstance(
                    AddressInformation(binding.searchQueryInput.getValue()),
                    arguments?.getString("forcedCountry"),
                    searchListener as? SearchDialogListenerForAddress<AddressInformation>?
                ).show(parentFragmentManager, "completeAddress")
                // Restores the search buttons behind the address dialog that was just opened.
                setup()
            } else {
                onSaveAnyway(binding.searchQueryInput.getValue())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the text fires the watcher, so save-anyway visibility follows the restored
        // query.
        binding?.searchQueryInput?.binding?.editText?.setText(searchResultsFragment?.viewModel?.lastQuery)
        searchResultsFragment?.viewModel?.loadItemsWithLastQuery()
    }


    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires; only RESULT_OK results with a serializable "item" extra reach
     * searchListener.
     */
    private val itemResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // There are no request codes
            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data
                (data?.getSerializableExtra("item") as? SCGenericModel?)?.let {
                    (searchListener as? SearchDialogListener<SCGenericModel>?)?.onItemSelected(it)
                }
            }
        }
}
