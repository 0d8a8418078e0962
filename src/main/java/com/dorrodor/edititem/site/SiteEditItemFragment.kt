/*
 * Edits a site passed as JSON under the "Site" argument and binds it to a view with client and
 * address autocompletes. The view model is created lazily from that argument. It gets a callback
 * that rebuilds the address search dialog from each newly picked address, reaching the binding
 * only while a view exists. After a successful save, the edited site goes back to the activity as
 * the "item" result extra before the base class handling runs.
 */
package com.dorrodor.edititem.site

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.installer.Site
import com.dorrodor.databinding.EditItemSiteFragmentBinding
import com.dorrodor.edititem.EditItemFragment
import com.dorrodor.search.address.AddressSearchDialogFragment
import com.dorrodor.search.client.ClientSearchDialogFragment
import com.dorrodor.utils.SCBundleUtils
import java.io.Serializable

class SiteEditItemFragment : EditItemFragment<Site>() {

	private var binding: EditItemSiteFragmentBinding? = null

	override val viewModel: SiteEditItemViewModel by lazy {
		// If the argument is absent, Gson yields null and the !! throws.
		SiteEditItemViewModel(SCBundleUtils.gson.fromJson(getArguments()?.getString("Site"), Site::class.java)!!) { address: AddressInformation ->
			binding?.autoCompleteAddress
					?.setup(AddressSearchDialogFragment.getInstance(address),
							false,
							childFragmentManager)
		}
	}

	override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View {
		setHasOptionsMenu(true)
		binding = EditItemSiteFragmentBinding.inflate(inflater, container, false)
		binding?.viewModel = viewModel
		binding?.autoCompleteClient
				?.setup(ClientSearchDialogFragment(),
						true,
						childFragmentManager)

		// The dialog starts from the site's current address, and later picks replace it through
		// the view model callback.
		binding?.autoCompleteAddress
				?.setup(AddressSearchDialogFragment.getInstance(viewModel.item),
						false,
						childFragmentManager)
		// The address autocomplete reaches this fragment through this lambda, which onDestroyView sets
		// back to null.
		binding?.autoCompleteAddress?.getParentFragment = { this }

		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared before the binding is dropped so the autocomplete stops holding a reference to
		// this fragment.
		binding?.autoCompleteAddress?.getParentFragment = null
		binding = null
	}

	override fun onSuccessfullySaved() {
		val site = viewModel.item
		activity?.let { activity ->
			val intent = Intent()
			intent.putExtra("item", site as Serializable)

			activity.setResult(Activity.RESULT_OK, intent)
		}
		// The result is set first, so it is already in place whatever the base class does next.
		super.onSuccessfullySaved()
	}

	override fun getNewTitleLabelResId(): Int {
		return R.string.site_new
	}

	override fun getEditTitleLabelResId(): Int {
		return R.string.site_edit
	}

	override fun onDestroy() {
		super.onDestroy()
		binding?.autoCompleteAddress?.getParentFragment = null
	}
}
