package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AssignPriorityTechEnduserFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.AccessPointSelectionListener
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.MobileSelectionListener
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.NavigationStateHolder
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.UserSelectionListener
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightToEndUserViewModel
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.Settings

/**
 * This is the root navigation Fragment for Assigning Access right to user flow.
 */
class AssignAccessRightToEndUserNavigationFragment : SCGenericFragment(),
    NavigationStateHolder, AccessPointSelectionListener, UserSelectionListener,
    MobileSelectionListener, AccessRightNavigationHeaderViewModel.Listener {

    companion object {

        private const val ASSIGNABLE_ITEM = "assignableItem"
        private const val IS_RENEW = "isRenew"

        /**
         * Obtain an instance of  AssignAccessRightToEndUserNavigationFragment
         *
         * @param item The item to assign the access right for
         * @param isRenew Renew flag handed to the view model
         */
        fun getInstance(
            item: BaseAssignViewModel.AssignableService,
            isRenew: Boolean?
        ): AssignAccessRightToEndUserNavigationFragment {
            // The values go into the arguments bundle so the fragment can read them again when it
            // is recreated. A null isRenew is stored and read back as null.
            return AssignAccessRightToEndUserNavigationFragment().apply {
                arguments = bundleOf(
                    ASSIGNABLE_ITEM to item,
                    IS_RENEW to isRenew
                )
            }
        }
    }

    /**
     * [ViewDataBinding] instance for the Layout
     */
    private var binding: AssignPriorityTechEnduserFragmentBinding? = null

    /**
     * Selected Managable Item to Assign Access Right to EndUser
     */
    private val assignableItem: BaseAssignViewModel.AssignableService get() = requireArguments().get(ASSIGNABLE_ITEM) as BaseAssignViewModel.AssignableService

    /**
     *  Renew flag passed in the arguments
     */
    private val isRenew: Boolean? get() = requireArguments().get(IS_RENEW) as? Boolean

    /**
     * View Model to manage the state of the process to Assign Access Right to an EndUser
     */
    private val assignViewModel: AssignAccessRightToEndUserViewModel by lazy { AssignAccessRightToEndUserViewModel(assignableItem, isRenew) }

    // region Initialization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restore the back button of the menu activity
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        // Inflate the layout for this fragment
        binding = AssignPriorityTechEnduserFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding once the view is gone. While it is null, loadChildFragment does
        // nothing.
        binding = null
    }

    /**
     * Read on every access, so it always follows the current context's localization.
     */
    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_ACCESS_RIGHT_TITLE, context)

    /**
     * The user stored in the settings
     */
    private val myUser: User get() = Settings.get(context).user

    /**
     * The child screen is rebuilt on every resume from the state kept in assignViewModel, so
     * returning to this screen shows the current selection step.
     */
    override fun onResume() {
        super.onResume()
        // Load the child screen for the current state
        loadChildFragment()
    }

    //endregion

    //region Data Transformation

    /**
     * Loads the child screen matching the current selection state
     */
    private fun loadChildFragment() {
        // Does nothing while there is no view, for example after onDestroyView.
        binding?.container?.let {
            val child = when (assignViewModel.state) {
                is DetailSelectionState.AccessPointSelection -> {
                    SelectAccessPointForAccessRightAssignFragment.getInstance()
                }
                is DetailSelectionState.MobileSelection -> {
                    SelectMobileForAccessRightAssignFragment.getInstance()
                }
                is DetailSelectionState.UserSelection -> {
                    SelectUserForAccessRightAssignFragment.getInstance()
                }
            }
            // The child's class name is the tag, so each selection screen type has its own tag.
            pushChild(it.id, child, true, child::class.java.name)
        }
    }

    /**
     * Child screens read the state through NavigationStateHolder, which delegates to the view
     * model.
     */
    override fun getState(): DetailSelectionState = assignViewModel.state

    //endregion

    //region Callback listeners

    override fun onAccessPointSelected(accessPoint: AccessPoint) {
        // A selection that arrives in a different state leaves the state unchanged, but the child
        // screen is still reloaded.
        assignViewModel.update {
            // Only an access point selection state moves on, otherwise the state stays
            (it as? DetailSelectionState.AccessPointSelection)
                ?.getNewStateOnAccessPointSelected(accessPoint, myUser) ?: it
        }
        loadChildFragment()
    }

    override fun onUserSelected(user: WhitelistedUser) {
        assignViewModel.update {
            // Only a user selection state moves on, otherwise the state stays
            (it as? DetailSelectionState.UserSelection)
                ?.getNewStateOnUserSelected(user, myUser) ?: it
        }
        loadChildFragment()
    }

    override fun onMobileSelected(
        whitelistUuidm: WhitelistUuidmAndPublicKey,
        whitelistId: String?,
        accessPointName: String?,
        isRenew: Boolean
    ) {
        // Returns early when the host is not an SCActivity, so activity is non-null below.
        var activity: SCActivity? = null
        (getActivity() as? SCActivity)?.let {
            activity = it
        } ?: return
        // Showing alert
        BusinessUtils.showAlertForAccessRightAssignment(
            activity!!,
            whitelistUuidm.browserName ?: whitelistUuidm.mobileName,
            accessPointName
        ) {
            showProgressDialog()
            // The progress dialog is hidden after either outcome.
            assignViewModel.assign(whitelistUuidm, whitelistId) { success, error ->
                if (success) {
                    // Pop back to the first entry of the parent back stack
                    val numberOfBackStack = parentFragmentManager.backStackEntryCount - 1
                    // Pops count - 1 entries so only the first one remains. For example, 4 entries
                    // give 3 pops. With 0 or 1 entries the range is empty and nothing is popped.
                    for (index in 0 until numberOfBackStack) {
                        popLastFragment()
                    }
                } else {
                    showOkAlertDialog(
                        error?.getJWErrorMessageLabel(),
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                }
                hideProgressDialog()
            }
        }
    }

    /**
     * Steps the state back one level before popping the child screen.
     */
    override fun backPressed(viewModel: AccessRightNavigationHeaderViewModel) {
        assignViewModel.update {
            when (it) {
                // Access point selection is the first step, so its state stays the same on back.
                DetailSelectionState.AccessPointSelection -> it
                is DetailSelectionState.UserSelection -> it.getNewStateOnBack()
                is DetailSelectionState.MobileSelection -> it.getNewStateOnBack()
            }
        }
        // Pops the current child screen right away.
        childFragmentManager.popBackStackImmediate()
    }

    //endregion
}
