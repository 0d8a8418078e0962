/*
 * Shows a calendar event in a read-only dialog and lets permitted users delete or edit it.
 * getInstance stores the event, the allowOpenDetails flag and the access point id in the
 * arguments, and the event and view model are read lazily from them. getContentView disables every
 * input, fills the spinners and adds Close; it adds Delete and Edit only for the event's creator
 * or an installer admin. The fragment registers as the view model's listener, so deletion results
 * and navigation requests arrive through the override methods, which end by dismissing the dialog
 * and, on deletion, removing the event from a parent CalendarFragment.
 */
package com.dorrodor.calendar.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.checkAction
import com.dorrodor.business.mappers.getColorResId
import com.dorrodor.business.mappers.getLabelResId
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.calendar.viewmodel.EventDetailsViewModel
import com.dorrodor.common.adapter.SCArrayWithColorAdapterItem
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.EventDetailsFragmentBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.intervention.view.InterventionDetailsFragment
import com.dorrodor.utils.Settings

class EventDetailsFragment : SCDialogFragment(), EventDetailsViewModel.Listener {

    companion object {

        /**
         * @param scAccessPointId The scAccessPointId of the Access Point associated to the
         *                        specified [event].
         */
        fun getInstance(
            event: EventDTO,
            allowOpenDetails: Boolean = true,
            scAccessPointId: String? = null
        ): EventDetailsFragment {
            // The keys "event", "allowOpenDetails" and "accessPointId" must match the reads in
            // event, getContentView and the Edit action.
            val fragment = EventDetailsFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putSerializable("event", event)
            fragment.arguments?.putSerializable("allowOpenDetails", allowOpenDetails)
            fragment.arguments?.putSerializable("accessPointId", scAccessPointId)
            return fragment
        }
    }

    /**
     * Lazy, so the arguments are read on first access, after getInstance has set them;
     * requireArguments throws if the fragment was created without them.
     */
    val event by lazy { requireArguments().getSerializable("event") as EventDTO }
    /**
     * Built once from the event and the stored user, so the fragment must be attached to a context
     * when this is first read.
     */
    val viewModel by lazy { EventDetailsViewModel(this.event, Settings.get(context).user) }
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view tree.
     */
    private var binding: EventDetailsFragmentBinding? = null

    // --------------------------------------------------------------------------------------------
    // Region: Overrides
    // --------------------------------------------------------------------------------------------

    override fun getTitle(): String {
        return getLocalized(R.string.event_details_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Back press and outside taps do not close the dialog; only the buttons and listener
        // callbacks call dismiss.
        isCancelable = false
        binding = EventDetailsFragmentBinding.inflate(inflater, container, false)

        binding?.viewTitle?.isEnabled = false
        binding?.viewAddress?.isEnabled = false
        // Items are added in enum order, so the index from indexOf in the selection step lines up
        // with the spinner position, e.g. the third constant selects position 2.
        binding?.spinnerType?.apply {
            setupWithColors(EventDTO.EventType.values().map { type ->
                SCArrayWithColorAdapterItem(
                    type.getLabelResId(),
                    null,
                    type.getColorResId()
                )
            }, this@EventDetailsFragment)
            isEnabled = false
            setSelection(EventDTO.EventType.values().indexOf(viewModel.type))
        }
        binding?.viewDateFrom?.isEnabled = false
        binding?.viewDateTo?.isEnabled = false
        binding?.enableNotificationView?.isEnabled = false
        binding?.enableEmailNotificationView?.isEnabled = false
        binding?.notificationTimers?.isEnabled = false
        // The when covers all three involved-installer values, so every value gets a localized
        // label.
        binding?.spinnerInvolvedInstallers?.setup(viewModel.involvedInstallersValues.map {
            when (it) {
                EventDTO.InvolvedInstallers.CURRENT -> JWLocalizer.get(R.string.common_label_CURRENT_INSTALLER, context)
                EventDTO.InvolvedInstallers.OTHER_INSTALLERS -> JWLocalizer.get(R.string.common_label_OTHER_INSTALLERS, context)
                EventDTO.InvolvedInstallers.ALL_INSTALLERS -> JWLocalizer.get(R.string.common_label_ALL_INSTALLERS_IN_ORGANIZATION, context)
            }
        }, this)
        binding?.spinnerInvolvedInstallers?.isEnabled = false
        binding?.maintainers?.isEnabled = false
        binding?.maintainers?.showImageIndicator(R.drawable.ic_navigate_next)
        // The `!= false` test hides the button when amIReadOnly is true or null, as well as when
        // opening details is disallowed or there is no access point.
        if (!requireArguments().getBoolean("allowOpenDetails", true)
            || this.viewModel.event.accessPoint == null
            || this.viewModel.event.accessPoint?.amIReadOnly != false
        ) {
            binding?.buttonAccessPointDetails?.visibility = View.GONE
        }

        // Registering here routes openAccessPointDetails, manageMaintenance and the deletion
        // callbacks to this fragment.
        this.viewModel.listener = this
        binding?.viewModel = viewModel

        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }

        // Users who are neither the creator nor an installer admin return early with only the
        // Close button.
        val user = settings.getUser()
        val isCreator = this.viewModel.event.creator == user?.userId
        if (!isCreator && user?.getCurrentRole()?.isInstallerAdmin() != true) {
            return binding?.root!!
        }

        // The progress dialog shown before delete() is hidden again in onFailToDelete or
        // onSuccessfullyDeleted.
        addButton(getLocalized(R.string.generic_delete)) {
            // Organization expiry is checked only when the event involves installers other than
            // the current one.
            checkAction(
                onPrepare = { genericActionExecutorChecker ->
                    genericActionExecutorChecker.setCheckOrganizationIsExpired(
                        this.viewModel.involvedInstallers != EventDTO.InvolvedInstallers.CURRENT
                    )
                },
                onProceed = {
                    (activity as SCActivity).showProgressDialog()
                    viewModel.delete()
                }
            )
        }

        // Edit closes this dialog and opens ScheduleEventFragment with the same event and access
        // point id.
        addButton(getLocalized(R.string.generic_edit)) {
            checkAction(
                onPrepare = { genericActionExecutorChecker ->
                    genericActionExecutorChecker.setCheckOrganizationIsExpired(
                        this.viewModel.involvedInstallers != EventDTO.InvolvedInstallers.CURRENT
                    )
                },
                onProceed = {
                    dismiss()
                    val dialog = ScheduleEventFragment.getInstance(
                        event,
                        null,
                        arguments?.getString("accessPointId")
                    ).apply {
                        // The qualified `this` is needed because inside apply a bare `this` is the
                        // new dialog; the result of the edit then reaches this dialog's listener.
                        listener = this@EventDetailsFragment.listener
                    }

                    dialog.show(parentFragmentManager, "scheduleEvent")
                }
            )
        }

        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // --------------------------------------------------------------------------------------------
    // Region: Listener
    // --------------------------------------------------------------------------------------------

    override fun openAccessPointDetails(event: EventDTO) {
        // With no access point nothing happens, not even dismiss, since dismiss is inside the let.
        event.accessPoint?.let { accessPoint ->
            when (accessPoint.installationStatus) {
                // Smart in-progress access points resume installation; other in-progress ones open
                // the edit screen.
                AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS -> {
                    if (accessPoint.isSmart) {
                        InstallActivity.tryStartForContinuingInProgressAccessPoint(
                            activity,
                            accessPoint.toAccessPoint()
                        )
                    } else {
                        EditItemActivity.startActivity(
                            activity,
                            accessPoint,
                            false
                        )
                    }
                }
                // NOT_OWNED opens no screen, but the dialog is still dismissed below.
                AccessPointInstallationStatusDTO.InstallationStatus.NOT_OWNED -> {
                    // Nothing to do
                }
                else -> {
                    // Every other status, including null, opens the access point details screen.
                    AccessPointDetailsActivity.startActivity(
                        requireActivity(),
                        accessPoint.toAccessPoint(),
                        null
                    )
                }
            }

            dismiss()
        }
    }

    override fun manageMaintenance(accessPoint: AccessPoint) {
        // Opens the intervention screen in the activity's frame_container, then closes this
        // dialog.
        pushFragment(
            InterventionDetailsFragment.getInstance(accessPoint = accessPoint),
            R.id.frame_container
        )

        dismiss()
    }

    override fun onFailToDelete() {
        hideProgressDialog()
        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
    }

    /**
     * On error the alert can only be closed through its button, and that button still dismisses
     * and updates the parent, so the event leaves the calendar whether or not the whitelist
     * removal succeeded.
     */
    override fun onWhitelistInstallersRemovedForEventDeletion(error: Throwable?) {
        hideProgressDialog()

        if (error == null) {
            onSuccessfullyFinished()
        } else {
            showOkAlertDialog(
                R.string.common_calendar_eventUpdated_remove_installer_whitelist_error,
                R.string.generic_error,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        dismissAndUpdateParent()
                    }

                    override fun dialogCallBackNegative() {
                    }
                },
                false
            )
        }
    }

    override fun onSuccessfullyDeleted() {
        hideProgressDialog()

        // Only installer admins deleting an event on a smart access point that has maintainers are
        // asked about whitelist removal; everyone else finishes at once.
        if (viewModel.isUserInstallerAdmin) {
            val accessPoint = viewModel.event.accessPoint
            if (accessPoint?.isSmart == true && viewModel.event.maintainers.isNotEmpty()) {
                showOkAlertDialog(
                    R.string.common_calendar_eventUpdated_remove_installer_whitelist_modal,
                    R.string.generic_warning,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            // The removal result comes back through
                            // onWhitelistInstallersRemovedForEventDeletion, which hides this
                            // progress dialog.
                            showProgressDialog()
                            viewModel.removeWhitelistInstallersForEventDeletion()
                        }

                        override fun dialogCallBackNegative() {
                            // Declining skips the removal but still completes the deletion flow.
                            onSuccessfullyFinished()
                        }
                    },
                    true
                )

                // Returning here leaves the finish to the alert's callbacks, so the dialog is not
                // dismissed twice.
                return
            }
        }

        onSuccessfullyFinished()
    }

    private fun onSuccessfullyFinished() {
        dismissAndUpdateParent()
    }

    /**
     * The parent's list is updated only when the parent is a CalendarFragment; otherwise the
     * dialog just closes.
     */
    private fun dismissAndUpdateParent() {
        dismiss()

        (this.parentFragment as? CalendarFragment)?.delete(event)
    }
}
