/*
 * Shows a non-cancelable dialog form for scheduling a calendar event, driven by a
 * ScheduleEventViewModel that getContentView builds from the arguments stored by getInstance.
 * Every widget listener writes into the view model, and the fragment registers itself as the view
 * model's listener to hear about success, failure and maintainer sync problems. The chosen event
 * type goes through onTypeSelected, which decides whether the address and access-point fields show
 * and rebuilds the installer spinner. Dates are picked through a DatePickerDialog followed by a
 * TimePickerDialog, and updateDates then refreshes the labels and the notification toggle. The
 * binding lives from getContentView until onDestroyView, so every later callback reaches views
 * through safe calls.
 */
package com.dorrodor.calendar.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.InvolvedInstallers
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.checkAction
import com.dorrodor.business.mappers.getColorResId
import com.dorrodor.business.mappers.getLabelResId
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.user.User
import com.dorrodor.calendar.viewmodel.ScheduleEventViewModel
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.common.adapter.SCArrayWithColorAdapterItem
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.DialogSelection
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.common.view.components.HeaderAndSpinnerView
import com.dorrodor.common.view.components.HeaderView
import com.dorrodor.databinding.EventScheduleFragmentBinding
import com.dorrodor.search.accesspoint.AccessPointSearchDialogFragment
import com.dorrodor.search.address.AddressSearchDialogFragment
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Serves as the view model's listener and also receives the installers picked in
 * SearchMultipleInstallersFragment through onItemsSelected.
 */
class ScheduleEventFragment : SCDialogFragment(), ScheduleEventViewModel.Listener, SearchMultipleInstallersFragment.OnInstallersSelectedListener {
    /**
     * Set in getContentView and cleared in onDestroyView, so callbacks that arrive after the view
     * is gone skip their UI work instead of crashing.
     */
    private var binding : EventScheduleFragmentBinding? = null
    /**
     * Assigned in getContentView before any listener is attached, so every callback that reads it
     * runs after initialization.
     */
    private lateinit var viewModel : ScheduleEventViewModel

    override fun getTitle(): String? {
        return getLocalized(R.string.event_schedule_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // The dialog can only be closed through the cancel button or after a schedule attempt,
        // never by back press or an outside tap.
        isCancelable = false

        binding = EventScheduleFragmentBinding.inflate(inflater, container, false)

        // Yields null when no event was passed, and also when the stored value is not an EventDTO.
        val event = arguments?.getSerializable(EVENT_ARG) as? EventDTO
        val accessPointId = arguments?.getString(ACCESS_POINT_ARG)
        // valueOf throws for a name that matches no constant; getInstance stores the enum's own
        // name, so the round trip matches.
        val selectedEventType = (arguments?.getString(SELECTED_EVENT_TYPE))?.let { EventDTO.EventType.valueOf(it) }

        JWWebSocket.restart()

        // 0 means no preselected start time
        val startTimeInMillis = arguments?.getLong(START_TIME_IN_MILLIS)?.takeIf { it != 0L }

        // The trailing lambda goes to the view model; when it runs, it rebuilds the address field
        // with a search dialog seeded from the view model's current address.
        viewModel = ScheduleEventViewModel(
            event = event,
            selectedEventType = selectedEventType,
            accessPointId = accessPointId,
            startTimeInMillis = startTimeInMillis,
            user = Settings.get(context).user,
            context = activity as Context
        ) {
            binding?.autoCompleteAddress?.setup(
                AddressSearchDialogFragment.getInstance(viewModel.address),
                false,
                childFragmentManager
            )
        }

        binding?.autoCompleteAddress?.getParentFragment = {
            this
        }

        binding?.viewModel = viewModel
        // The listener is attached only after construction, so the view model cannot reach the
        // fragment while it is being built.
        binding?.viewModel?.listener = this

        // Items are built in the order of viewModel.types, so the spinner position passed to
        // setType later refers to that same order.
        binding?.spinnerType?.setupWithColors(
            viewModel
                .types
                .map { eventType:EventDTO.EventType ->
                    SCArrayWithColorAdapterItem(
                        eventType.getLabelResId(),
                        null,
                        eventType.getColorResId())
                },
            this
        )
        binding?.spinnerType?.listener = object: HeaderAndSpinnerView.HeaderAndSpinnerListener {
            override fun onItemSelected(parent: View, view: View, position: Int) {
                // The old type is captured before setType so that onTypeSelected can tell whether
                // the type category changed.
                val previousType = viewModel.type
                viewModel.setType(position)
                onTypeSelected(accessPointId, previousType, true)
            }
        }
        binding?.spinnerType?.setEditable(viewModel.isTypeEditable())

        binding?.autoCompleteAccessPoint?.setup(AccessPointSearchDialogFragment(), false, childFragmentManager)
        binding?.autoCompleteAccessPoint?.setEditable(viewModel.isAccessPointEditable(accessPointId))
        binding?.autoCompleteAddress?.setup(AddressSearchDialogFragment(), false, childFragmentManager)
        binding?.autoCompleteAddress?.validationListener = object :HeaderAndAutoCompleted.ValidationListener {
            override fun onShowValidationRules() {

            }

            // Rejects null and anything that is not an AddressInformation; only addresses that
            // pass isValidAddress count as valid.
            override fun isValid(item: SCGenericModel?): Boolean {
                val addressInformation = item as? AddressInformation ?: return false
                return addressInformation.isValidAddress()
            }

        }

        // At startup previousType equals the current type, so the first two branches of
        // onTypeSelected leave the maintainers alone; only a type in neither list resets them.
        onTypeSelected(accessPointId, viewModel.type, false)
        binding?.autoCompleteAddress?.setSelected(viewModel.address, false)

        binding?.editTextTitle?.listener = object : HeaderView.HeaderListener {
            override fun onValueChanged(value: String?) {
                viewModel.onTitleChanged(value.orEmpty())
            }
        }

        // Passing true keeps the notification flags from being overwritten by the checkbox; the
        // event's own flag is applied further down.
        updateDates(true)
        binding?.buttonDateFrom?.setOnClickListener {
            showDateTimePicker(editingBeginDate = true)
        }
        binding?.buttonDateTo?.setOnClickListener {
            showDateTimePicker(editingBeginDate = false)
        }

        // Rebuilds the installer spinner after onTypeSelected has already built it once, keeping
        // ALL_INSTALLERS only for types without an access point.
        setupSpinnerInstaller(
            !viewModel.typesWithoutAccessPoint.contains(viewModel.type),
            false
        )

        // The spinner position is forwarded as is, so it must line up with the label list built in
        // setupSpinnerInstaller.
        binding?.spinnerInvolvedInstallers?.listener = object : HeaderAndSpinnerView.HeaderAndSpinnerListener {
            override fun onItemSelected(parent: View, view: View, position: Int) {
                viewModel.setInvolvedInstallers(position)
            }
        }

        // The spinner is enabled only when the view model allows it and checkAction passes;
        // checkAction is set to run silently and to include the organization-expiry check.
        binding?.spinnerInvolvedInstallers?.isEnabled = viewModel.isInvolvedInstallerEnabled
                && checkAction({
            it.setSilent(true)
            it.setCheckOrganizationIsExpired(true)
        })

        // Passes the ids of the current maintainers, dropping users without an id, plus the
        // creator in a list that is empty when there is no creator; the picked users come back
        // through onItemsSelected.
        binding?.maintainers?.setOnClickListener {

            SearchMultipleInstallersFragment
                .getInstance(
                    viewModel.getMaintainers(
                        false,
                        false
                    ).mapNotNull { it.userId },
                    listOfNotNull(viewModel.creator),
                    viewModel.isAllowedOneMaintainer(),
                    this
                ).show(
                    parentFragmentManager,
                    getLocalized(R.string.common_label_INSTALLERS)
                )

        }

        binding?.maintainers?.showImageIndicator(R.drawable.ic_navigate_next)

        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
        // A tap is ignored unless the host is an SCActivity; an invalid form shows a warning,
        // otherwise a progress dialog stays up until one of the listener callbacks hides it.
        addButton(getLocalized(R.string.event_schedule_schedule)) {
            val activity = activity
            if (activity !is SCActivity) {
                return@addButton
            }

            if (! viewModel.isValid()) {
                activity.showOkAlertDialog(
                    R.string.generic_message_fillInMissingFields,
                    R.string.generic_warning
                )
            } else {
                activity.showProgressDialog()
                viewModel.schedule()
            }

        }
        binding?.notificationTimers?.showImageIndicator(R.drawable.ic_navigate_next)
        binding?.notificationTimers?.setOnClickListener {
            // Each toggle in the selection dialog is forwarded at once to updateRemainders, so
            // there is no separate confirm step.
            DialogSelection.new(
                title = R.string.calendar_timers,
                items = viewModel.availableTimers,
                listener = { item, isSelected ->
                    viewModel.updateRemainders(item, isSelected)
                }
            ).show(
                parentFragmentManager,
                getLocalized(R.string.calendar_timers)
            )
        }

        // Runs after updateDates(true), so the stored event's flag wins over the default; a null
        // flag counts as false.
        event?.let {
            viewModel.withNotifications = it.withNotification ?: false
        }

        // Safe here because binding was assigned above and nothing in this method clears it.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, which is why every other access
        // goes through safe calls.
        binding = null
    }

    override fun onShowMessage(resMessageId: Int, resTitleId: Int) {
        (activity as SCActivity?)?.showOkAlertDialog(
            resMessageId,
            resTitleId
        )
    }

    /**
     * Remembers the current installer choice, rebuilds the labels, then restores the choice. When
     * skipAllInstallers is true, mapNotNull drops ALL_INSTALLERS, so the values CURRENT,
     * OTHER_INSTALLERS and ALL_INSTALLERS give two entries instead of three.
     */
    private fun setupSpinnerInstaller(skipAllInstallers: Boolean, fromUI: Boolean) {
        val involvedInstallers = viewModel.involvedInstallers
        if (!skipAllInstallers) {
            binding?.spinnerInvolvedInstallers?.setup(
                viewModel.involvedInstallersValues.map { involvedInstallers ->
                    when (involvedInstallers) {
                        InvolvedInstallers.CURRENT -> JWLocalizer.get(R.string.common_label_CURRENT_INSTALLER, context)
                        InvolvedInstallers.OTHER_INSTALLERS -> JWLocalizer.get(R.string.common_label_OTHER_INSTALLERS, context)
                        InvolvedInstallers.ALL_INSTALLERS -> JWLocalizer.get(R.string.common_label_ALL_INSTALLERS_IN_ORGANIZATION, context)
                    }
                },
                this
            )
        }else{
            binding?.spinnerInvolvedInstallers?.setup(
                viewModel.involvedInstallersValues.mapNotNull { involvedInstallers ->
                    when (involvedInstallers) {
                        InvolvedInstallers.CURRENT -> JWLocalizer.get(R.string.common_label_CURRENT_INSTALLER, context)
                        InvolvedInstallers.OTHER_INSTALLERS -> JWLocalizer.get(R.string.common_label_OTHER_INSTALLERS, context)
                        else -> null
                    }
                },
                this
            )

        }
        viewModel.setInvolvedInstallersValue(involvedInstallers,fromUI)

    }

    /**
     * Sorts the current type into one of three cases: types with an access point, types with only
     * an address, and all other types. Each case sets up the installer spinner and the visible
     * fields to match.
     */
    private fun onTypeSelected(accessPointId: String?, previousType: EventDTO.EventType?, fromUI: Boolean) {
        val type = viewModel.type

        if (viewModel.typesWithAccessPoint.contains(type)) {
            viewModel.invalidateInvolvedInstallers(true)
            setupSpinnerInstaller(true,fromUI)
            // Maintainers are reset only when the type enters this category from outside it;
            // moving between two access-point types keeps them.
            if (!viewModel.typesWithAccessPoint.contains(previousType)) {
                resetMaintainers()
            }
            binding?.autoCompleteAddress?.setMandatory(false)
            binding?.autoCompleteAddress?.setEditable(false)
            binding?.autoCompleteAddress?.visibility = View.VISIBLE
            binding?.autoCompleteAccessPoint?.setMandatory(true)
            binding?.autoCompleteAccessPoint?.setEditable(viewModel.isAccessPointEditable(accessPointId))
            binding?.autoCompleteAccessPoint?.setSelected(viewModel.accessPoint, false)
            // The address field is filled from the access point and made read-only, because here
            // the location comes from the access point.
            onAccessPointSelected(viewModel.accessPoint)
            binding?.autoCompleteAccessPoint?.visibility = View.VISIBLE
            binding?.autoCompleteAddress?.setSelected(viewModel.address, false)

        } else if (viewModel.typesWithoutAccessPoint.contains(type)) {
            viewModel.invalidateInvolvedInstallers(false)
            setupSpinnerInstaller(false,fromUI)
            if (!viewModel.typesWithoutAccessPoint.contains(previousType)) {
                resetMaintainers()
            }
            // Here the address is the only location field, so it becomes mandatory and editable
            // while the access-point field is hidden.
            binding?.autoCompleteAddress?.setMandatory(true);
            binding?.autoCompleteAddress?.setEditable(true)
            binding?.autoCompleteAddress?.setSelected(viewModel.address, false)
            binding?.autoCompleteAddress?.visibility = View.VISIBLE
            binding?.autoCompleteAccessPoint?.visibility = View.GONE
        } else {
            // A type in neither list hides both location fields and always resets the maintainers.
            viewModel.invalidateInvolvedInstallers(true)
            setupSpinnerInstaller(true,fromUI)

            resetMaintainers()
            binding?.autoCompleteAddress?.visibility = View.GONE
            binding?.autoCompleteAccessPoint?.visibility = View.GONE
        }

    }
    private fun resetMaintainers(){
        viewModel.resetMaintainers(false)
    }

    /**
     * Shows the chosen access point in the address field, so the two fields stay in step.
     */
    override fun onAccessPointSelected(accessPoint: AccessPoint?) {
        binding?.autoCompleteAddress?.setSelected(accessPoint)
    }

    private fun showDateTimePicker(editingBeginDate: Boolean) {
        val rawDateTime = if (editingBeginDate) viewModel.beginDateTimestamp else viewModel.endDateTimestamp
        // When no date has been chosen yet, the pickers open at the current time.
        val previousDate = if (rawDateTime != null) rawDateTime else DateTime.now()
        val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
        // Sets the JVM-wide default locale to the app locale before the picker dialogs are built.
        Locale.setDefault(settings.getAppLocale())

        // Joda months run from 1 to 12 and the picker's from 0 to 11: March opens as 2, and the
        // callback's 2 is turned back into 3 for the DateTime.
        DatePickerDialog(requireActivity(),
            { view, year, month, dayOfMonth ->

                val timeSetListener =
                    TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->

                        val result = DateTime(
                            year,
                            month + 1,
                            dayOfMonth,
                            hourOfDay,
                            minute,
                            DateTimeZone.getDefault()
                        )
                        viewModel.setDate(editingBeginDate, result)
                        updateDates()
                    }

                // Opens only after a date is picked, in 24-hour mode, starting at the previous
                // hour and minute; the result uses the device's default time zone.
                TimePickerDialog(activity, timeSetListener, previousDate.hourOfDay, previousDate.minuteOfHour, true).show()

            }, previousDate.year, previousDate.monthOfYear - 1, previousDate.dayOfMonth).show()

    }

    /**
     * When initializing is true, the notification flags are kept while the checkbox is visible, so
     * that startup does not wipe the values loaded from the event.
     */
    private fun updateDates(initializing:Boolean = false) {

        val startDate = viewModel.beginDateTimestamp
        val endDate = viewModel.endDateTimestamp

        binding?.buttonDateFrom?.setTextValue(startDate?.getLocalizedDateTime(requireActivity()))
        binding?.buttonDateTo?.setTextValue(endDate?.getLocalizedDateTime(requireActivity()))

        // Any date change clears the selected timers, so timers picked for the old dates do not
        // carry over.
        viewModel.resetSelectedTimers()
        // The toggle is shown only when both dates are more than ten minutes ahead. A start at now
        // plus 15 minutes minus 10 is still in the future, so the toggle shows; a start at now
        // plus 5 minutes hides it and clears both flags.
        if (startDate != null && startDate.minusMinutes(10)?.isAfterNow == true && endDate != null && endDate.minusMinutes(10)?.isAfterNow == true) {
            binding?.enableNotificationView?.visibility = View.VISIBLE
            // After startup, both the email and push flags follow the checkbox together.
            if(!initializing) {
                if(binding?.enableNotificationView?.isChecked == true) {
                    viewModel.withEmailNotifications = true
                    viewModel.withNotifications = true
                }else{
                    viewModel.withEmailNotifications = false
                    viewModel.withNotifications = false
                }
            }
        } else {
            binding?.enableNotificationView?.visibility = View.GONE
            viewModel.withEmailNotifications = false
            viewModel.withNotifications = false
        }
    }

    override fun onFailToSchedule(throwable: Throwable) {
        hideProgressDialog()
        // Uses the error label derived from the throwable, or the generic message when none is
        // available.
        throwable?.let {
            showOkAlertDialog(
                it.getJWErrorMessageLabel() ?: getLocalized(R.string.error_generic_message),
                getLocalized(R.string.generic_error))
        } ?: kotlin.run {
            showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
        }
    }

    override fun onFailSyncSomeUserMaintainers() {
        // Posts the close onto the UI thread; performCloseDialogAfterError posts again, which adds
        // a second hop but keeps the order of its steps.
        activity?.runOnUiThread {
           performCloseDialogAfterError()
        }
    }

    override fun onSuccessfullyScheduled() {
        performCloseDialogAfterSuccess()
    }

    /**
     * Reloads the calendar at the event's begin date only when the parent is a CalendarFragment,
     * then closes the progress dialog and this dialog.
     */
    private fun performCloseDialogAfterSuccess() {
        (parentFragment as? CalendarFragment)?.reload(viewModel.beginDateTimestamp)
        hideProgressDialog()
        dismiss()
    }

    private fun performCloseDialogAfterError() {
        activity?.runOnUiThread {
            (parentFragment as? CalendarFragment)?.reload(viewModel.beginDateTimestamp)
            hideProgressDialog()
            dismiss()
            // The error alert is shown after the dialog is dismissed, so the event is treated as
            // saved while the user is warned about the maintainer pairing.
            showOkAlertDialog(R.string.scheduleEvent_pairUsersToOrganization, R.string.generic_error)
        }
    }

    /**
     * The argument keys are shared by getInstance, which writes them, and getContentView, which
     * reads them back.
     */
    companion object {

        private const val EVENT_ARG = "event"
        private const val ACCESS_POINT_ARG = "accessPointId"
        private const val SELECTED_EVENT_TYPE = "selectedEventType"
        private const val START_TIME_IN_MILLIS = "startTimeInMillis"

        fun getInstance(
            event: EventDTO?,
            selectedEventType: EventDTO.EventType? = null,
            accessPointId: String? = null,
            startTimeInMillis: Long? = null
        ): ScheduleEventFragment = ScheduleEventFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EVENT_ARG, event)
                putString(ACCESS_POINT_ARG, accessPointId)
                putString(SELECTED_EVENT_TYPE, selectedEventType?.name)
                // A null start time is stored as 0, which getContentView turns back into null.
                putLong(START_TIME_IN_MILLIS, startTimeInMillis ?: 0L)
            }

        }
    }

    override fun onItemsSelected(
        fragment: SearchMultipleInstallersFragment,
        installers: List<User>
    ) {
        // The creator is filtered out of the chosen users, so the creator is never added as a
        // maintainer from here.
        viewModel.setNewMaintainers(installers.filter { it.userId != viewModel.creator  })
    }


}
