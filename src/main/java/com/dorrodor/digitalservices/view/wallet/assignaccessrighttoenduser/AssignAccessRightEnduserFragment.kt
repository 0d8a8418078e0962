/*
 * Lists the services that can be assigned for one product and lets the user assign one of them as
 * an end-user access right. getInstance packs the product, an optional renew flag and an optional
 * MobileToAssign into the arguments bundle, and lazy properties read them back. The list view
 * model is built from the product and renew flag through a factory. While the fragment is between
 * onResume and onStop, that view model reports to the child list fragment. When the user picks an
 * item and a target mobile was given, a confirmation alert leads to a direct assign call that pops
 * this screen on success and shows an error dialog on failure. Without a target mobile, a
 * navigation fragment is pushed to continue the flow.
 */
package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.common.view.SCActivity
import com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser.AssignAccessRightFromEndUserAdapter
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.view.wallet.BaseAssignListFragment
import com.dorrodor.digitalservices.view.wallet.BaseAssignListFragment.ViewModelType
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel.AssignableService
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightToEndUserListViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.Serializable

class AssignAccessRightEnduserFragment :
	ModelMainFragment<AssignableService>(),
	AssignAccessRightFromEndUserAdapter.Listener {

	companion object {
		/**
		 * Bundle keys shared by getInstance and the lazy argument readers, so the two sides must
		 * keep the same strings.
		 */
		private const val BUSINESS_ITEM_COMMON = "businessItemCommon"
		private const val IS_RENEW = "isRenew"
		private const val MOBILE_TO_ASSIGN = "mobileToAssign"

		fun getInstance(
			businessItemCommon: SCProductCommon,
			isRenew: Boolean?,
			mobileToAssign: MobileToAssign?
		) = AssignAccessRightEnduserFragment().apply {
			arguments = bundleOf(
				BUSINESS_ITEM_COMMON to businessItemCommon,
				IS_RENEW to isRenew,
				MOBILE_TO_ASSIGN to mobileToAssign
			)
		}
	}

	/**
	*	When set, the selected service is assigned directly to this mobile
	*/
	data class MobileToAssign(
		val accessPointName: String?,
		val whitelistId: String?,
		val uuidm: String?,
		val mobileName: String?,
		val previousService: SCProductItem?
	) : Serializable

	/**
	 * Hard cast, so reading this throws if the fragment was created without this argument.
	 */
	private val businessItemCommon: SCProductCommon by lazy {
		requireArguments()[BUSINESS_ITEM_COMMON] as SCProductCommon
	}

    /**
     * Safe cast yields null when isRenew was passed as null.
     */
    private val isRenew: Boolean? by lazy {
        requireArguments()[IS_RENEW] as? Boolean
    }

	private val mobileToAssign: MobileToAssign? by lazy {
		requireArguments()[MOBILE_TO_ASSIGN] as? MobileToAssign
	}

	/**
	 * Anonymous subclass that overrides nothing.
	 */
	override val viewModel: ModelFiltersViewModel<AssignableService> =
		object : ModelFiltersViewModel<AssignableService>() {}

	/**
	 * Reuses the child fragment tagged "listFragment" if the fragment manager still holds one, for
	 * example after recreation, and otherwise creates a new one.
	 */
	override val listFragment: BaseAssignListFragment by lazy {
		(childFragmentManager.findFragmentByTag("listFragment") as? BaseAssignListFragment)
			?: BaseAssignListFragment.newInstance(
				viewModelType = ViewModelType.ASSIGN_ACCESS_RIGHT_TO_ENDUSER
			)
	}

	/**
	 * Scoped to this fragment. The factory reads businessItemCommon and isRenew on first access,
	 * so the arguments must already be set by then.
	 */
	override val listViewModel: AssignAccessRightToEndUserListViewModel by viewModels {
		AssignAccessRightToEndUserListViewModel.Companion.Factory(businessItemCommon, isRenew)
	}

	override val adapter: ModelListAdapter<AssignableService> by lazy {
		AssignAccessRightFromEndUserAdapter(listViewModel, businessItemCommon, this)
	}

	override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_ACCESS_RIGHT_TITLE, context)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		(activity as? SCMenuLeftActivity)?.restoreBackButton()
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onResume() {
		super.onResume()
		// Paired with onStop, so the list fragment receives updates only while this screen is
		// visible.
		listViewModel.listener = listFragment
	}

	override fun onStop() {
		super.onStop()
		listViewModel.listener = null
	}

    override fun assignToEnduser(item : AssignableService) {
		// Copied to a local val so the null check smart-casts, which the delegated property does
		// not allow.
		val mobileToAssign = mobileToAssign
		if (mobileToAssign != null) {
			// Returns without doing anything when the activity is not an SCActivity.
			BusinessUtils.showAlertForAccessRightAssignment(
				activity = activity as? SCActivity ?: return,
				mobileName = mobileToAssign.mobileName,
				accessPointName = mobileToAssign.accessPointName
			) {
				// User confirmed the assignation
				showProgressDialog()
				// The previousService of the mobile is sent together with the newly chosen item.
				listViewModel.assign(
					whitelistId = mobileToAssign.whitelistId,
					uuidm = mobileToAssign.uuidm,
					service = mobileToAssign.previousService,
					item = item
				) { success, e ->
					if (success) {
						popLastFragment()
					} else {
						showOkAlertDialog(
							e?.getJWErrorMessageLabel(),
							R.string.error_generic_message,
							R.string.generic_error
						)
					}
					// Runs after both branches, so the progress dialog closes on success and on
					// failure.
					hideProgressDialog()
				}
			}
		} else {
			// Launch AssignAccessRightToEndUserNavigationFragment
			val fragment = AssignAccessRightToEndUserNavigationFragment.getInstance(
				item = item,
				isRenew = listViewModel.isRenew
			)
			// Adds the navigation fragment to the activity's frame_container.
			pushFragment(fragment, R.id.frame_container)
		}
    }
}
