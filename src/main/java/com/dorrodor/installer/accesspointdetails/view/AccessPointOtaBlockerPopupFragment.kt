/*
 * Shows a dialog that blocks an access point while a mandatory firmware update is pending, and
 * moves its text and buttons through four states. newInstance builds an
 * AccessPointOtaBlockerPopupViewModel from the access point and the details view model, and keeps
 * both view models. In onResume the fragment becomes the popup view model's listener, makes that
 * view model the synchronizer's main listener and registers for firmware download data; each of
 * these paths ends in refreshStatus. The view model then calls reloadUI, which picks one show
 * method by status. Each footer button dismisses the dialog and then reports the tap to the action
 * listener.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
import com.dorrodor.databinding.DialogAccessPointMandatoryUpdateBinding
import com.dorrodor.installer.accesspointdetails.listener.AccessPointOtaBlockerPopupListener
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointOtaBlockerPopupViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class AccessPointOtaBlockerPopupFragment : SCDialogFragment(),
    AccessPointOtaBlockerPopupViewModel.Listener {

    companion object {
        /**
         * State is passed through properties, not arguments; viewModel and notificationsViewModel
         * are lateinit, so an instance the framework restores dismisses itself in onCreate.
         */
        fun newInstance(
            accessPoint: AccessPoint,
            actionListener: AccessPointOtaBlockerPopupListener,
            notificationsViewModel: AccessPointDetailsViewModel
        ) = AccessPointOtaBlockerPopupFragment().also {
            it.viewModel = AccessPointOtaBlockerPopupViewModel(accessPoint, notificationsViewModel)
            it.notificationsViewModel = notificationsViewModel
            it.actionListener = actionListener
        }
    }

    /**
     * Nullable, and every call goes through ?., so with no listener a tap only closes the dialog.
     */
    private var actionListener: AccessPointOtaBlockerPopupListener? = null
    /**
     * Set in getContentView and cleared in onDestroyView; later callbacks use binding?. so they do
     * nothing once the view is gone.
     */
    private var binding: DialogAccessPointMandatoryUpdateBinding? = null

    /**
     * Created in getContentView; each show method sets their visibility for the current status.
     */
    private var buttonCancel: FlatButton? = null
    private var buttonContinue: FlatButton? = null
    private var buttonSettings: FlatButton? = null
    private var buttonUpdate: FlatButton? = null

    /**
     * View model
     */

    private lateinit var viewModel: AccessPointOtaBlockerPopupViewModel
    private lateinit var notificationsViewModel: AccessPointDetailsViewModel

    /**
     * The tablet check comes first, so a device that passes both checks still gets 0.7; otherwise
     * a smartphone installer gets 0.95 and everything else full width.
     */
    override val screenSizeRationW get()= when {
        AvailableFeaturesChecker.isTablet() -> 0.7f
        AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
        else -> 1.0f
    }

    override val screenSizeRationH get()= 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view models newInstance gives, so it
        // closes; the automation screen shows a new one when it resumes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTitle() =
        JWLocalizer.get(R.string.common_label_accessPoint_firmwares_blockedByMandatoryOta_title, activity)

    /**
     * Views
     */

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)

        binding = DialogAccessPointMandatoryUpdateBinding.inflate(inflater, container, false)
        // Giving the popup view model to the layout lets its bound views read it directly.
        binding!!.viewModel = viewModel

        /* Back */
        buttonCancel = addNegativeButton(JWLocalizer.get(R.string.common_label_back, activity)) {
            dismiss()
            actionListener?.didTapOnButtonBack()
        }

        /* Settings */
        buttonSettings = addButton(JWLocalizer.get(R.string.settings, activity)) {
            dismiss()
            actionListener?.didTapOnButtonSettings()
        }

        /* Update */
        buttonUpdate = addButton(JWLocalizer.get(R.string.generic_update, activity)) {
            dismiss()
            actionListener?.didTapOnButtonUpdate()
        }

        /* Continue */
        buttonContinue = addButton(JWLocalizer.get(R.string.generic_continue, activity)) {
            dismiss()
            actionListener?.didTapOnButtonContinue()
        }

        /* Pair */
        binding!!.layoutAccessPointNotPaired.buttonPair.setOnClickListenerWithCheckAction(this) {
            // When pairing is possible for this access point the dialog closes and hands pairing
            // to the listener. Otherwise it stays open and shows a warning alert.
            if (PairNeededFragment.canShowPairNeededFragment(viewModel.accessPoint)) {
                dismiss()
                actionListener?.didTapOnPairNeeded()
            } else {
                showOkAlertDialog(R.string.accessPoint_details_notPaired_notReachable, R.string.generic_warning)
            }
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Load data */
        viewModel.refreshStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Assigned on every resume and cleared nowhere here, so reloadUI and the alert callbacks
        // may also arrive while the fragment is paused.
        viewModel.listener = this

        // A single shared slot on the synchronizer, so whichever screen sets it last receives
        // status changes.
        AccessPointStatusSynchronizer.mainListener = viewModel

        /* Fetch notifications */
        notificationsViewModel.updateActiveNotifications { viewModel.refreshStatus() }

        // Download data goes to the progress layout first. The first time data arrives with no OTA
        // board notification yet, notifications are fetched before refreshing, so showUpdatingView
        // has a view model to bind. In every other case the refresh happens at once.
        FirmwareDownloadUpdateNotifier.registerForAccessPoint(viewModel.accessPoint, { data ->
            binding?.layoutAccessPointFirmwareDownloadAccessPoint?.setData(data)

            if ((data != null) && (notificationsViewModel.oTABoardActiveNotificationViewModel == null)) {
                /* Fetch notifications */
                notificationsViewModel.updateActiveNotifications { viewModel.refreshStatus() }
            } else {
                viewModel.refreshStatus()
            }
        })

        // Refreshes right away from the current state, without waiting for the notification fetch
        // started above.
        viewModel.refreshStatus()
    }

    private fun reloadView() {
        // Maps each status to exactly one show method, and each method sets the text, all four
        // buttons and the progress layout.
        when (viewModel.status) {
            AccessPointOtaBlockerPopupViewModel.Status.WAITING_USER_INPUT -> showWaitingUserInputView()
            AccessPointOtaBlockerPopupViewModel.Status.WAITING_UPDATE_TO_START -> showWaitingUpdateToStartView()
            AccessPointOtaBlockerPopupViewModel.Status.UPDATING -> showUpdatingView()
            AccessPointOtaBlockerPopupViewModel.Status.UPDATED -> showUpdateSuccessView()
        }
    }

    private fun showWaitingUserInputView() {
        // Without a context the text is empty. Traces: permitted and paired gives OWNER, a blank
        // line, then CLICK. Permitted but not paired gives OWNER, then notAuthorized when the
        // not-paired layout is visible, else ASK. Not permitted gives NO_PERMISSION, then ASK.
        val description = context?.let {
            if (viewModel.canExecuteOtaMandatory()) {
                val next = when {
                    notificationsViewModel.isNotPaired -> if (viewModel.isNotPairedVisible()) {
                        JWLocalizer.get(R.string.common_label_accessPoint_firmwares_blockedByMandatoryOta_waitingUpdate_notAuthorized, it)
                    } else {
                        JWLocalizer.get(R.string.common_label_AUTOMATION_UPDATE_ACCESS_POINT_BLOCKED_ASK, it)
                    }
                    else -> JWLocalizer.get(R.string.common_label_AUTOMATION_UPDATE_ACCESS_POINT_BLOCKED_CLICK, it)
                }
                JWLocalizer.get(R.string.common_label_AUTOMATION_UPDATE_ACCESS_POINT_BLOCKED_OWNER, it) + "\n\n" + next
            } else {
                JWLocalizer.get(R.string.common_label_AUTOMATION_UPDATE_ACCESS_POINT_BLOCKED_NO_PERMISSION, it) + "\n\n" + JWLocalizer.get(R.string.common_label_AUTOMATION_UPDATE_ACCESS_POINT_BLOCKED_ASK, it)
            }
        }.orEmpty()

        binding?.textDescription?.text = description

        buttonCancel?.isVisible = true
        buttonContinue?.isVisible = false
        // Settings depends on isUpdateVisible, so it never shows without Update in this state.
        buttonSettings?.isVisible = isSettingsVisible()
        buttonUpdate?.isVisible = isUpdateVisible()

        // Unbinding progress here means the download bar only tracks an update in the updating
        // state.
        binding?.layoutAccessPointFirmwareDownloadAccessPoint?.setViewModel(null)
    }

    private fun showWaitingUpdateToStartView() {
        binding?.textDescription?.text = JWLocalizer.get(R.string.common_label_accessPoint_firmwares_blockedByMandatoryOta_waitingUpdate_start, context)

        buttonCancel?.isVisible = true
        buttonContinue?.isVisible = false
        buttonUpdate?.isVisible = false
        buttonSettings?.isVisible = isSettingsVisible()

        binding?.layoutAccessPointFirmwareDownloadAccessPoint?.setViewModel(null)
    }

    private fun showUpdatingView() {
        binding?.textDescription?.text = JWLocalizer.get(R.string.common_label_accessPoint_firmwares_blockedByMandatoryOta_updating, context)

        buttonCancel?.isVisible = true
        buttonContinue?.isVisible = false
        buttonUpdate?.isVisible = false
        buttonSettings?.isVisible = isSettingsVisible()

        // The notification view model can still be null if notifications have not loaded. The
        // percentage is shown only when the popup view model allows it.
        binding?.layoutAccessPointFirmwareDownloadAccessPoint?.let {
            it.setViewModel(notificationsViewModel.oTABoardActiveNotificationViewModel)
            it.setIsPercentageVisible(viewModel.canSeeOtaPercentage())
        }
    }

    private fun showUpdateSuccessView() {
        binding?.textDescription?.text = JWLocalizer.get(R.string.common_label_accessPoint_firmwares_blockedByMandatoryOta_updated, context)

        buttonCancel?.isVisible = true
        // Continue is shown only once the update has finished; all other states hide it.
        buttonContinue?.isVisible = true

        listOf(buttonUpdate, buttonSettings).forEach { it?.isVisible = false }

        binding?.layoutAccessPointFirmwareDownloadAccessPoint?.setViewModel(null)
    }

    /**
     * Events
     */

    override fun reloadUI() {
        reloadView()
    }

    override fun onOtaBusy() {
        showOkAlertDialog(R.string.accessPoint_otaBusy, R.string.generic_warning)
    }

    /**
     * The view model supplies the message resource, and the title is always the generic error.
     */
    override fun onErrorUpdatingOta(labelResId: Int) {
        showOkAlertDialog(labelResId, R.string.generic_error)
    }

    /**
     * Private
     */

    private fun isSettingsVisible() = isUpdateVisible() && (AvailableFeaturesChecker.isInstallerMode() || notificationsViewModel.accessPoint.iAmEndUserOwner())

    /**
     * Update requires permission to run the mandatory OTA and a paired access point.
     * isSettingsVisible adds the installer-mode or end-user-owner check on top of this.
     */
    private fun isUpdateVisible() = viewModel.canExecuteOtaMandatory() && !notificationsViewModel.isNotPaired
}
