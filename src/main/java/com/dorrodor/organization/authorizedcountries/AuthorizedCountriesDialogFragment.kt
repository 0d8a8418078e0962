/*
 * Shows a dialog listing the countries the current user is authorized for, with a description that
 * depends on where it was opened from. newInstance stores a From value in the arguments, and
 * getContentView reads it back to pick the description text. getContentView then binds the view
 * model, shows a progress indicator and starts the load. On success it only hides the progress; on
 * failure it also closes the dialog and shows an error alert. The binding is valid from
 * getContentView until onDestroyView.
 */
package com.dorrodor.organization.authorizedcountries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AuthorizedCountriesFragmentBinding

class AuthorizedCountriesDialogFragment : SCDialogFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no reference to a destroyed view hierarchy.
     */
    private var binding: AuthorizedCountriesFragmentBinding? = null
    /**
     * Created together with the fragment and attached to the layout's viewModel variable in
     * getContentView.
     */
    private val viewModel = AuthorizedCountriesViewModel()

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_authorized_countries, activity)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)
        binding = AuthorizedCountriesFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@AuthorizedCountriesDialogFragment.viewModel
            // The safe cast gives null when the argument is missing or not a From, which leaves
            // the description text null; for example, newInstance(ASSIGN_ESIM) selects the eSIM
            // wording.
            dialogDescription.text = when (requireArguments().getSerializable(FROM) as? From) {
                From.ORGANIZATION_ADD_INSTALLER -> R.string.common_label_organization_authorized_countries
                From.ASSIGN_ACCESS_RIGHT -> R.string.common_label_accessRights_authorized_countries
                From.ASSIGN_ESIM -> R.string.common_label_esim_authorized_countries
                null -> null
            }?.let { JWLocalizer.get(it, activity) }
        }
        addNegativeButton(getLocalized(R.string.common_label_back)) {
            dismiss()
        }
        // Both load callbacks hide this indicator, so it never outlives the request.
        showProgressDialog()
        viewModel.loadUserSupportedCountries(
            {
                hideProgressDialog()
            },
            {
                // Error
                hideProgressDialog()
                // On failure the dialog closes and an alert reports the error, so an empty list is
                // never left on screen.
                dismiss()
                showOkAlertDialog(R.string.common_label_authorized_countries_error, R.string.generic_error)
            }
        )
        // Non-null here because binding was assigned above in this method.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val FROM = "from"

        fun newInstance(from: From): AuthorizedCountriesDialogFragment =
            AuthorizedCountriesDialogFragment().apply {
                // An enum is Serializable, so bundleOf can store it and getSerializable in
                // getContentView can read it back.
                arguments = bundleOf(FROM to from)
            }

        enum class From {
            ORGANIZATION_ADD_INSTALLER,
            ASSIGN_ACCESS_RIGHT,
            ASSIGN_ESIM
        }
    }
}
