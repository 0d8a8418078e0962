/*
 * Shows a dialog that blocks use of a device until its mandatory firmware update is done, swapping
 * the text and buttons among four states held by DeviceOtaBlockerPopupViewModel. Only newInstance
 * sets the lateinit view models and the listener that every later callback needs. onResume
 * registers the fragment as the view model's listener, makes the view model the status
 * synchronizer's main listener, and subscribes to firmware download progress; each of these paths
 * ends in refreshStatus, and the reloadUI callback redraws through reloadView. Back, Settings,
 * Continue and Pair dismiss the dialog and report to actionListener, while Update runs the update
 * with the dialog still open.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.setOnClickListenerWithCheckAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.DialogMandatoryUpdateBinding
import com.dorrodor.installer.accesspointdetails.listener.DeviceOtaBlockerPopupListener
import com.dorrodor.installer.accesspointdetails.viewmodel.DeviceOtaBlockerPopupViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

class DeviceOtaBlockerPopupFragment : SCDialogFragment(), DeviceOtaBlockerPopupViewModel.Listener {
  /**
   * Assigned only by newInstance; reading it on a fragment built any other way throws, the first
   * time being the binding in getContentView.
   */
  private lateinit var viewModel: DeviceOtaBlockerPopupViewModel
  /**
   * Shared with the access point details screen; it supplies the pairing state and the active OTA
   * notification view model used while updating.
   */
  private lateinit var notificationsViewModel: AccessPointDetailsViewModel
  /**
   * Every call uses a safe call, so with no listener a tap only dismisses the dialog.
   */
  private var actionListener: DeviceOtaBlockerPopupListener? = null
  /**
   * Cleared in onDestroyView; every later access goes through a safe call, so updates that arrive
   * after the view is gone change nothing.
   */
  private var binding: DialogMandatoryUpdateBinding? = null

  // Buttons
  private var buttonCancel: FlatButton? = null
  /**
   * Kept as fields so each show*View method can set their visibility for the current status.
   */
  private var buttonContinue: FlatButton? = null
  private var buttonUpdate: FlatButton? = null
  private var buttonSettings: FlatButton? = null

  override fun getTitle(): String =
    JWLocalizer.get(R.string.common_label_device_firmwares_blockedByMandatoryOta_title, activity)

  /**
   * Width fraction of the screen: 0.7 on tablets, 0.95 in the installer smartphone build,
   * otherwise the full width.
   */
  override val screenSizeRationW: Float get()
  {
    return when
    {
      AvailableFeaturesChecker.isTablet() -> 0.7f
      AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
      else -> 1f
    }
  }

  override val screenSizeRationH: Float get() = 0.8f

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    // The framework restores this dialog without the view models newInstance gives, so it closes;
    // the automation screen shows a new one when it resumes.
    if (savedInstanceState != null) dismiss()
  }

  override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View
  {
    setHasOptionsMenu(true)
    binding = DialogMandatoryUpdateBinding.inflate(inflater, container, false)
    // The layout binds to the view model, so newInstance must have set it before the view is
    // inflated.
    binding?.viewModel = viewModel

    // Add Buttons
    buttonCancel = addNegativeButton(JWLocalizer.get(R.string.common_label_back, activity))
    {
      dismiss()
      actionListener?.didTapOnButtonBack()
    }
    buttonSettings = addButton(
      JWLocalizer.get(R.string.settings, activity))
    {
      dismiss()
      actionListener?.didTapOnButtonSettings()
    }
    buttonUpdate = addButton(
      JWLocalizer.get(R.string.generic_update, activity))
    {
      // Update does not dismiss, so the dialog can go on to show the updating and updated states.
      update()
    }
    buttonContinue = addButton(
      JWLocalizer.get(R.string.generic_continue, activity))
    {
      dismiss()
      actionListener?.didTapOnButtonContinue()
    }

    // If the pairing flow can't be shown for this access point, a warning appears and the dialog
    // stays open.
    binding?.layoutAccessPointNotPaired?.buttonPair?.setOnClickListenerWithCheckAction(this) {
      if (PairNeededFragment.canShowPairNeededFragment(viewModel.accessPoint))
      {
        dismiss()
        actionListener?.didTapOnPairNeeded()
      }
      else showOkAlertDialog(
        R.string.accessPoint_details_notPaired_notReachable, R.string.generic_warning
      )
    }

    // binding was assigned a few lines above, so the non-null assertion holds here.
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)

    // Asks for the status as soon as the views exist; onResume asks again after it registers the
    // listeners.
    viewModel.refreshStatus()
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
    binding = null
  }

  override fun onResume()
  {
    super.onResume()

    // Register for status change
    viewModel.listener = this
    // Assigning replaces any main listener set before, so status pushes now go to this view model
    // only.
    AccessPointStatusSynchronizer.mainListener = viewModel
    // Refreshes once the notifications are updated, so isNotPaired and the OTA notification view
    // model are current.
    notificationsViewModel.updateActiveNotifications { viewModel.refreshStatus() }
    // On each progress event the progress layout receives the params. With null params, or when an
    // OTA notification view model already exists, only the status is refreshed. Otherwise the
    // notifications are fetched first, so the updating view has a view model to attach.
    FirmwareDownloadUpdateNotifier.registerForAccessPoint(viewModel.accessPoint) {
      params ->
      binding?.layoutAccessPointFirmwareDownloadDevice?.setData(params)
      if (params == null || notificationsViewModel.oTADeviceActiveNotificationViewModel != null)
        viewModel.refreshStatus()
      else notificationsViewModel.updateActiveNotifications { viewModel.refreshStatus() }
    }
    viewModel.refreshStatus()
  }

  // ************************************************
  // region PRIVATE 
  // ************************************************
  private fun reloadView()
  {
    // The when covers all four statuses as an expression, so a new Status value won't compile
    // until it gets a view here.
    return when (viewModel.status)
    {
      DeviceOtaBlockerPopupViewModel.Status.WAITING_USER_INPUT -> showWaitingUserInputView()
      DeviceOtaBlockerPopupViewModel.Status.WAITING_UPDATE_TO_START -> showWaitingUpdateToStartView()
      DeviceOtaBlockerPopupViewModel.Status.UPDATING -> showUpdatingView()
      DeviceOtaBlockerPopupViewModel.Status.UPDATED -> showUpdateSuccessView()
    }
  }

  private fun showWaitingUserInputView()
  {
    // Stays empty when the fragment has no context, which clears the description.
    var otaBlockerText = ""
    context?.let { context ->
      otaBlockerText = when
      {
        // Permission and paired gives OWNER, a blank line, then CLICK. Permission but not paired
        // gives OWNER, then notAuthorized if isNotPairedVisible, else ASK. No permission gives
        // NO_PERMISSION, a blank line, then ASK.
        viewModel.canExecuteOtaMandatory() ->
        {
          val baseString = JWLocalizer.get(
            R.string.common_label_AUTOMATION_UPDATE_DEVICE_BLOCKED_OWNER, context
          ) + "\n\n"
          when
          {
            notificationsViewModel.isNotPaired ->
            {
              baseString + if (viewModel.isNotPairedVisible) JWLocalizer.get(
                R.string.common_label_device_firmwares_blockedByMandatoryOta_waitingUpdate_notAuthorized,
                context
              )
              else JWLocalizer.get(
                R.string.common_label_AUTOMATION_UPDATE_DEVICE_BLOCKED_ASK, context
              )
            }
            else -> baseString + JWLocalizer.get(
              R.string.common_label_AUTOMATION_UPDATE_DEVICE_BLOCKED_CLICK, context
            )
          }
        }
        else -> JWLocalizer.get(
          R.string.common_label_AUTOMATION_UPDATE_DEVICE_BLOCKED_NO_PERMISSION, context
        ) + "\n\n" + JWLocalizer.get(
          R.string.common_label_AUTOMATION_UPDATE_DEVICE_BLOCKED_ASK, context
        )
      }
    }

    binding?.textDescription?.text = otaBlockerText
    buttonCancel?.visibility = View.VISIBLE
    buttonContinue?.visibility = View.GONE
    buttonSettings?.visibility = if (isSettingsVisible()) View.VISIBLE else View.GONE
    buttonUpdate?.visibility = if (isUpdateVisible()) View.VISIBLE else View.GONE
    // The progress layout is only fed a view model in the UPDATING state.
    binding?.layoutAccessPointFirmwareDownloadDevice?.setViewModel(null)
  }

  private fun showWaitingUpdateToStartView()
  {
    binding?.textDescription?.text = JWLocalizer.get(
      R.string.common_label_device_firmwares_blockedByMandatoryOta_waitingUpdate_start, context
    )
    buttonCancel?.visibility = View.VISIBLE
    buttonContinue?.visibility = View.GONE
    buttonUpdate?.visibility = View.GONE
    buttonSettings?.visibility = if (!isSettingsVisible()) View.GONE else View.VISIBLE
    binding?.layoutAccessPointFirmwareDownloadDevice?.setViewModel(null)
  }

  private fun showUpdatingView()
  {
    binding?.textDescription?.text = JWLocalizer.get(
      R.string.common_label_device_firmwares_blockedByMandatoryOta_updating, context
    )
    buttonCancel?.visibility = View.VISIBLE
    buttonContinue?.visibility = View.GONE
    buttonUpdate?.visibility = View.GONE
    buttonSettings?.visibility = if (!isSettingsVisible()) View.GONE else View.VISIBLE
    // The OTA notification view model may still be null if the notifications haven't loaded; the
    // percentage shows only when canSeeOtaPercentage allows it.
    binding?.layoutAccessPointFirmwareDownloadDevice?.let {
      it.setViewModel(notificationsViewModel.oTADeviceActiveNotificationViewModel)
      it.isPercentageVisible = viewModel.canSeeOtaPercentage()
    }
  }

  private fun showUpdateSuccessView()
  {
    binding?.textDescription?.text = JWLocalizer.get(
      R.string.common_label_device_firmwares_blockedByMandatoryOta_updated, context
    )
    buttonCancel?.visibility = View.VISIBLE
    buttonContinue?.visibility = View.VISIBLE
    // Once updated, only Back and Continue remain.
    listOf(buttonUpdate, buttonSettings).forEach()
    {
      it?.visibility = View.GONE
    }
    binding?.layoutAccessPointFirmwareDownloadDevice?.setViewModel(null)
  }

  /**
   * Update is offered only when the user may run the mandatory OTA and the device is paired.
   */
  private fun isUpdateVisible(): Boolean =
    viewModel.canExecuteOtaMandatory() && !notificationsViewModel.isNotPaired

  /**
   * Because it requires isUpdateVisible, Settings never appears without Update.
   */
  private fun isSettingsVisible(): Boolean =
    isUpdateVisible() && (AvailableFeaturesChecker.isInstallerMode()
                          || notificationsViewModel.accessPoint.iAmEndUserOwner())

  // endregion
  // ************************************************
  // region LISTENER
  // ************************************************
  override fun reloadUI() = reloadView()

  override fun onOtaBusy()
  {
    showOkAlertDialog(R.string.accessPoint_otaBusy, R.string.generic_warning)
  }

  /**
   * The view model picks the message resource; it is shown under an error title.
   */
  override fun onErrorUpdatingOta(labelResId: Int)
  {
    showOkAlertDialog(labelResId, R.string.generic_error)
  }

  // endregion
  // ************************************************
  // region ACTION
  // ************************************************
  fun update()
  {
    // Network is checked before permission, and both are checked before the progress dialog, so
    // neither failure leaves a progress dialog open.
    if (!SCUtils.isNetworkAvailable())
    {
      showOkAlertDialog(
        R.string.accessPoint_details_error_mobileOffline_onlineRequired, R.string.generic_error
      )
      return
    }

    if (!viewModel.canExecuteOtaMandatory())
    {
      showOkAlertDialog(
        R.string.accessPoint_details_error_notPermitted, R.string.generic_warning
      )
      return
    }

    showProgressDialog()
    // A non-null callback value is shown as the error message. Null means success: the success
    // alert is shown and reloadUI redraws from the current status.
    viewModel.updateFirmware()
    {
      hideProgressDialog()
      if (it != null) showOkAlertDialog(it, R.string.generic_error)
      else
      {
        showOkAlertDialog(
          R.string.editDevice_updateFirmware_success,
          R.string.generic_success)
        reloadUI()
      }
    }
  }
  // endregion

  companion object
  {
    // The dialog's view model is built from the same notificationsViewModel stored on the
    // fragment, so both read one notification state.
    fun newInstance(
      accessPoint: AccessPoint, actionListener: DeviceOtaBlockerPopupListener,
      notificationsViewModel: AccessPointDetailsViewModel
    ): DeviceOtaBlockerPopupFragment
    {
      val fragment = DeviceOtaBlockerPopupFragment()
      fragment.viewModel = DeviceOtaBlockerPopupViewModel(accessPoint, notificationsViewModel)
      fragment.notificationsViewModel = notificationsViewModel
      fragment.actionListener = actionListener
      return fragment
    }
  }
}
