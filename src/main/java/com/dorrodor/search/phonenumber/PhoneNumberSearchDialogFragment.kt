/*
 * Dialog for picking a phone number prefix: supplies the localized title, the warning text
 * resource and the results fragment, and returns null from openNewItem.
 */
package com.dorrodor.search.phonenumber

import com.dorrodor.R
import com.dorrodor.search.common.SearchDialogFragment
import com.dorrodor.search.phonenumber.model.AutocompletePrefix

internal class PhoneNumberSearchDialogFragment: SearchDialogFragment<AutocompletePrefix>() {

    override var saveAnywayWarningLabelResId: Int? = R.string.search_locations_saveAnywayWarning

    override fun getTitle(): String
        = getLocalized(R.string.search_prefix_placeholder)

    override val searchResultsFragment: PhoneNumberResultFragment = PhoneNumberResultFragment()

    override fun openNewItem(): Nothing? = null

}
