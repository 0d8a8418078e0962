/*
 * Hosts access-right management as a sequence of child pages, with the current step held in the
 * view model as a DetailSelectionState. onResume resets the state and shows the child for it.
 * Selections from children ask the current state for its next state and show the matching child.
 * Back moves the state back and pops the child stack. Substatus changes reach all three children
 * but reload only the visible one. Renew opens an assignment screen. Delete asks for confirmation,
 * calls the view model, then refreshes the mobile list.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessRightsAutomationViewNavigationFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.AutomationViewAccessRightSelectionListener
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.NavigationStateHolder
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.UserSelectionListener
import com.dorrodor.digitalservices.adapter.activeservices.AccessRightsAutomationViewAdapterListener
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser.AssignAccessRightEnduserFragment
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessRightsAutomationViewViewModel
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel

class AccessRightsAutomationViewNavigationFragment : SCGenericFragment(),
  NavigationStateHolder,
  AutomationViewAccessRightSelectionListener,
  UserSelectionListener,
  AccessRightNavigationHeaderViewModel.Listener,
  AccessRightsAutomationViewAdapterListener,
  AccessRightsSubstatusListener {

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // field
  ////////////////////////////////////////////////////////////////////////////////////////////////////

  private val selectAccessPointFragment = SelectAccessPointForAccessRightManageFragment.getInstance()
  /**
   * Each child is created once per host instance and reused on every push, so onDelete and
   * onSubstatusChanged can reach them directly.
   */
  private val selectUserFragment = SelectUserForAccessRightManageFragment.getInstance()
  private val selectMobileFragment = SelectMobileForAccessRightManageFragment.getInstance()

  /**
   * Read from Settings on every access, not cached.
   */
  private val myUser: User
    get() = Settings.get(context).user

  private var _binding: AccessRightsAutomationViewNavigationFragmentBinding? = null
  /**
   * The binding is nullable after onDestroyView, so the binding?.let in loadChildFragment skips
   * work when there is no view.
   */
  private val binding get() = _binding

  /**
   * Constructed directly on first use, so it lives exactly as long as this fragment object.
   */
  private val viewModel: AccessRightsAutomationViewViewModel by lazy { AccessRightsAutomationViewViewModel() }

  init {
    setTitleOnStart = false
  }

  companion object {
    fun getInstance() = AccessRightsAutomationViewNavigationFragment()
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // lifecycle
  ////////////////////////////////////////////////////////////////////////////////////////////////////

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = AccessRightsAutomationViewNavigationFragmentBinding.inflate(inflater, container, false)
    // _binding was assigned on the line above, so the non-null assertion holds here.
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    // Every resume starts over from the initial state, so any selection made before leaving the
    // screen is lost.
    viewModel.resetState()
    loadChildFragment()
  }

  private fun loadChildFragment() {
    binding?.let {
      // The when is exhaustive over the three states, so adding a state needs a branch here.
      val page = when (viewModel.state) {
        is DetailSelectionState.AccessPointSelection -> selectAccessPointFragment
        is DetailSelectionState.UserSelection -> selectUserFragment
        is DetailSelectionState.MobileSelection -> selectMobileFragment
      }
      pushChild(it.container.id, page, true, page.javaClass.name)
    }
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // implementation
  ////////////////////////////////////////////////////////////////////////////////////////////////////

  override fun getState(): DetailSelectionState {
    return viewModel.state
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // listener
  ////////////////////////////////////////////////////////////////////////////////////////////////////

  override fun onAutomationViewAccessRightSelected(automationViewAccessRight: AutomationViewAccessRight) {
    // The state advances only when it is currently AccessPointSelection. Otherwise it stays
    // unchanged, and loadChildFragment still pushes the current page again.
    viewModel.update { (it as? DetailSelectionState.AccessPointSelection)?.getNewStateOnAccessPointSelected(
      automationViewAccessRight,
      myUser
    ) ?: it}
    loadChildFragment()
  }

  override fun onUserSelected(user: WhitelistedUser) {
    // Same pattern as above: only UserSelection advances. Any other state is kept as is.
    viewModel.update { (it as? DetailSelectionState.UserSelection)?.getNewStateOnUserSelected(user, myUser) ?: it }
    loadChildFragment()
  }

  override fun backPressed(viewModel: AccessRightNavigationHeaderViewModel) {
    this.viewModel.update {
      when (it) {
        // AccessPointSelection is matched as a single value and left unchanged, but the child back
        // stack is still popped below.
        DetailSelectionState.AccessPointSelection -> it
        is DetailSelectionState.UserSelection -> it.getNewStateOnBack()
        is DetailSelectionState.MobileSelection -> it.getNewStateOnBack()
      }
    }
    // The state is moved back first, then the top child entry is popped synchronously.
    childFragmentManager.popBackStackImmediate()
  }

  override fun onRenew(item: AutomationViewDeviceAccessRight) {
    // Renewal needs the id of the whitelisted device. Without it, the method returns silently.
    val uuidm = item.whitelistedUuidm?.id ?: return
    // Only the user and mobile states carry an access point. In AccessPointSelection, or when the
    // access point is null, nothing happens.
    val accessPoint = when (val state = viewModel.state) {
      is DetailSelectionState.AccessPointSelection -> return
      is DetailSelectionState.MobileSelection -> state.accessPoint ?: return
      is DetailSelectionState.UserSelection -> state.accessPoint ?: return
    }

    // The product type comes from the item's product, defaulting to ACCESS_RIGHT. The mobile's
    // name, ids and product are passed with the access point name.
    val fragment = AssignAccessRightEnduserFragment.getInstance(
        SCProductCommon().also { c: SCProductCommon ->
          c.type = item.productItem?.type ?: SCServiceType.ACCESS_RIGHT
        },
        true,
        AssignAccessRightEnduserFragment.MobileToAssign(
          accessPoint.name,
          uuidm,
          item.whitelistedUuidm!!.uuidm,
          item!!.whitelistedUuidm!!.mobileName,
          item!!.productItem,
        ))
    // Pushed into R.id.frame_layout, not into this fragment's own binding container.
    pushChild(R.id.frame_layout, fragment, false, fragment.javaClass.name)
  }

  override fun onDelete(item: AutomationViewDeviceAccessRight) {
    // With no attached activity, no dialog is shown.
    val context = activity ?: return
    val builder = AlertDialog.Builder(context )
    // Not cancelable, so the user must answer yes or no.
    builder.setCancelable(false)
    builder.setTitle(JWLocalizer.get(R.string.generic_warning, context ))
    builder.setMessage(JWLocalizer.get(R.string.common_label_confirm_action_message_REMOVE_ACCESS_RIGHT, context ))
    builder.setNegativeButton(JWLocalizer.get(R.string.generic_no, context )) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
    builder.setPositiveButton(JWLocalizer.get(R.string.generic_yes, context )) { dialog: DialogInterface?, which: Int ->
      showProgressDialog()
      // The progress dialog opened above is hidden in the callback on both success and failure.
      viewModel.deleteItem(item) {  isSuccess, error ->
        if (isSuccess) {
          // On success, only the mobile list is refreshed.
          selectMobileFragment.listFragment?.updateListView(true)
        } else {
          // Shows the error's label, falling back to the generic error message.
          showOkAlertDialog(error?.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
        }
        hideProgressDialog()
      }
    }

    builder.create().show()
  }

  override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
    // Every child receives the new substatus, but reload is true only for the child matching the
    // current state. For example, in UserSelection with reload true, only selectUserFragment
    // reloads.
    selectAccessPointFragment.onSubstatusChanged(substatus, reload && viewModel.state is DetailSelectionState.AccessPointSelection)
    selectUserFragment.onSubstatusChanged(substatus, reload && viewModel.state is DetailSelectionState.UserSelection)
    selectMobileFragment.onSubstatusChanged(substatus, reload && viewModel.state is DetailSelectionState.MobileSelection)
  }

}
