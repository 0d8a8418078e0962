/*
 * Shows one intervention for viewing or editing: service type, before and after statuses, the
 * access point, the component list, and menu actions to save a draft or complete it. All state
 * lives in an InterventionDetailsViewModel that only getInstance creates, so the fragment must be
 * built there before the framework calls onCreate or onCreateView. onCreateView binds the view
 * model into the layout and fills the spinners from it. Component list changes come back through
 * the listener methods and are copied into the view model's list. Saving, component checks and
 * date checks are passed to the view model, and the fragment turns their results into progress
 * dialogs, alerts and navigation.
 */
package com.dorrodor.intervention.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.dorrodor.R
import com.dorrodor.addaccesspoint.AddComponentListener
import com.dorrodor.addaccesspoint.view.AddComponentFragment
import com.dorrodor.business.mappers.getColorResId
import com.dorrodor.business.mappers.getLabelResId
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.business.model.user.isOrganizationInstallerNotAdmin
import com.dorrodor.common.adapter.SCArrayWithColorAdapterItem
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.InterventionDetailsFragmentBinding
import com.dorrodor.intervention.viewmodel.InterventionComponentViewModel
import com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.search.accesspoint.AccessPointSearchDialogFragment
import com.dorrodor.utils.Settings
import java.util.Locale

/**
 * Implementing Function3 lets the fragment itself act as a three-argument callback; invoke near
 * the end turns a date-order problem into an alert.
 */
class InterventionDetailsFragment : SCGenericFragment(),
    InterventionComponentsLayout.InterventionComponentsListener, AddComponentListener,
    Function3<Boolean, InterventionDetailsViewModel.TypeCheckDateIntervention, InterventionDetailsViewModel.TypeCheckDateIntervention, Unit> {

    /**
     * Null whenever no view exists; the spinner setup methods return early in that case instead of
     * failing.
     */
    private var binding: InterventionDetailsFragmentBinding? = null
    /**
     * This is assigned only in getInstance. A fragment built any other way throws
     * UninitializedPropertyAccessException in getTitle or onCreateView, so one the framework
     * restores removes itself in onCreate.
     */
    private lateinit var viewModel: InterventionDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this fragment without the view model getInstance gives, so it
        // leaves; nothing saved could rebuild the intervention it showed.
        if (!::viewModel.isInitialized) return dismiss()
    }

    override fun getTitle(): String? {
        // The trim only affects the draft check: an id of "#-1" gives the title, a space and the
        // draft label, while any other id is appended untrimmed and with no separator.
        return getLocalized(R.string.accessPoint_details_maintenanceServices) + if(viewModel.progressiveId.trim() == "#-1") " " + JWLocalizer.get(R.string.common_label_interventions_draft, activity) else viewModel.progressiveId
    }

    /**
     * Restores the back button here; onDestroy puts the drawer button back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        // Without this call onCreateOptionsMenu is never called, so the save and complete items
        // would not appear.
        setHasOptionsMenu(true)
        val binding = InterventionDetailsFragmentBinding.inflate(inflater, container, false)
        // Must be stored before the three init calls below, because each reads this.binding and
        // does nothing if it is still null.
        this.binding = binding
        // Gives the layout's data binding expressions the shared view model.
        binding.viewModel = viewModel
        initServiceTypesSpinner()
        initStatusBeforeSpinner()
        initStatusAfterSpinner()
        hideProgressDialog()

        val roleISCAll = Settings.get(context).user?.getCurrentRole()
        // With no user or no current role this is false, so the search is not limited to
        // whitelisted access points.
        val isInstaller = roleISCAll?.isOrganizationInstallerNotAdmin() ?: false

        binding.autoCompleteAccessPoint.setup(AccessPointSearchDialogFragment(onlyWhitelisted = isInstaller), false, childFragmentManager)
        binding.autoCompleteAccessPoint.setSelected(viewModel.accessPoint)
        // Registers this fragment as the components listener, so onItemsChanged and
        // onAddComponentClicked come back here.
        binding.layoutComponents.init(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone so it does not hold the destroyed view
        // hierarchy.
        binding = null
    }

    private fun initServiceTypesSpinner() {
        val binding = this.binding ?: return
        val serviceTypes = viewModel.serviceTypes.map { SCArrayWithColorAdapterItem(it.getLabelResId(), null, it.getColorResId()) }
        binding.spinnerServiceType.setupWithColors(serviceTypes, fragment = this)

        // The spinner's selection changes only when the view model reports a selected type;
        // otherwise it keeps its default.
        val selected = viewModel.getSelectedServiceType()
        if (selected != null) {
            binding.spinnerServiceType.setSelection(selected)
        }
    }

    private fun initStatusBeforeSpinner() {
        val binding = this.binding ?: return
        val serviceStatuses = viewModel.serviceStatusesBefore.map { getLocalized(it.getLabelResId()) }
        // An "Other" entry is added after the view model's statuses, so with 3 statuses the
        // spinner has 4 entries and "Other" is at position 3.
        binding.spinnerStatusBefore.setup(serviceStatuses + getLocalized(R.string.common_installationStatus_OTHER), this)

        val selected = viewModel.getSelectedServiceStatusBefore()
        if (selected != null) {
            binding.spinnerStatusBefore.setSelection(selected)
        }
    }

    private fun initStatusAfterSpinner() {
        val binding = this.binding ?: return
        val serviceStatuses = viewModel.serviceStatusesAfter.map { getLocalized(it.getLabelResId()) }
        // Same layout as the before spinner: the after statuses, then one "Other" entry at the
        // end.
        binding.spinnerStatusAfter.setup(serviceStatuses + getLocalized(R.string.common_installationStatus_OTHER), this)

        val selected = viewModel.getSelectedServiceStatusAfter()
        if (selected != null) {
            binding.spinnerStatusAfter.setSelection(selected)
        }
    }

    override fun onItemsChanged(items: List<InterventionComponentViewModel>) {
        // The view model's list is cleared and refilled in place, so it matches the layout's items
        // in content and order.
        this.viewModel.components.apply { clear(); addAll(items) }
    }

    override fun onAddComponentClicked() {
        runOnUiThread {
            // Only a draft that is not pending accepts new components; in any other state the
            // click does nothing.
            if (viewModel.isDraft && !viewModel.isPending) {
                showProgressDialog()
                // The progress dialog stays up until the component types arrive, and is then
                // hidden before either branch runs.
                viewModel.getComponentTypesForAutomation { componentTypes ->
                    hideProgressDialog()
                    if (componentTypes.isNotEmpty()) {
                        // hasOtherMotor is true when any current component has type MOTOR.
                        AddComponentFragment.getInstance(
                            controlBoardData = null,
                            nextSteps = componentTypes,
                            hasOtherMotor = viewModel.components.any { it.component.type == AccessPointComponentDTO.Type.MOTOR },
                            forceListView = false,
                            componentToReplace = null,
                            listener = this
                        ).apply {
                            show(this@InterventionDetailsFragment.childFragmentManager, "addComponent")
                        }
                    } else {
                        // An empty type list opens no picker and shows the generic error instead.
                        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                    }
                }
            }
        }
    }

    override fun checkComponent(code: String, onlyProductCode: Boolean, onSuccess: (AccessPointComponentWithRecognizedTypeDTO) -> Unit, onError: (Throwable) -> Unit) {
        showProgressDialog()
        // The progress dialog is hidden before the caller's success or error callback runs, so the
        // caller sees no dialog either way.
        viewModel.checkComponent(code, onlyProductCode, {
            hideProgressDialog()
            onSuccess(it)
        }, {
            hideProgressDialog()
            onError(it)
        })
    }

    override fun isComponentSerialNumberAlreadyUsed(serialNumber: String?): Boolean = viewModel.isComponentSerialNumberAlreadyUsed(serialNumber)

    /**
     * In a draft that is not pending, a new component marked INSERTED, not existing and new is
     * added to the layout and to the view model. In any other state nothing is added and
     * completion is not invoked.
     */
    override fun addComponent(recognizedComponent: AccessPointComponentWithRecognizedTypeDTO, lastUnrecognizedCode: String?, selectedStep: AccessPointComponentDTO.Type, completion: (Throwable?) -> Unit) {
        if (viewModel.isDraft && !viewModel.isPending) {
            val componentViewModel = InterventionComponentViewModel(
                component = InterventionDTO.ComponentDTO(recognizedComponent, selectedStep, InterventionDTO.ComponentInterventionType.INSERTED),
                isExisting = false,
                isNew = true,
                isDraft = viewModel.isDraft,
                isPending = viewModel.isPending
            )
            // If the view is already gone, the layout is skipped but the view model still receives
            // the component.
            binding?.layoutComponents?.addItem(componentViewModel)
            viewModel.addComponent(componentViewModel)
            completion(null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.install, menu)

        val item = menu.findItem(R.id.done)
        item?.title = getLocalized(R.string.common_label_intervention_saveDraft).uppercase(Locale.getDefault())
        item?.setupStyle()
        // Save draft is shown only for a draft that is not pending.
        item?.isVisible = viewModel.isDraft && !viewModel.isPending

        val confirmItem = menu.findItem(R.id.confirm)
        // uppercase() without a locale is locale-invariant in Kotlin, unlike the done title above,
        // which uses the default locale.
        confirmItem?.title = getLocalized(R.string.common_label_intervention_complete).uppercase()
        confirmItem?.setupStyle()
        // So a non-pending draft shows both items, a pending one shows only complete, and any
        // other intervention shows neither.
        confirmItem?.isVisible = viewModel.isDraft || viewModel.isPending
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Done saves as a draft and confirm saves as completed; any other item is handed to the
        // superclass.
        when (item.itemId) {
            R.id.done -> {
                this.save()
                return true
            }
            R.id.confirm -> {
                this.save(isConfirmPressed = true)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun save(isConfirmPressed: Boolean = false) {
        // A future end date blocks only completion, and it is checked before canSave, so that
        // alert wins over the missing-fields one.
        if (isConfirmPressed && viewModel.isEndDateAfterNow) {
            onFutureEndDate()
            return
        }

        // When the view model refuses, completing asks for missing fields, while a draft save asks
        // for the access point.
        if (!viewModel.canSave(isConfirmPressed)) {
            if (isConfirmPressed) {
                showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            } else {
                showOkAlertDialog(R.string.common_label_interventions_fillInAccessPoint, R.string.generic_warning)
            }
        } else {
            showProgressDialog()
            viewModel.save(context, isConfirmPressed, {
                // The edit tracker is reset before leaving so that canGoBack no longer reports
                // unsaved edits.
                viewModel.didEditChecker.reset()
                hideProgressDialog()
                popLastFragment()
            }, {
                hideProgressDialog()
                // On failure the fragment stays open and the error from the view model becomes the
                // alert message.
                showOkAlertDialog(it, getLocalized(R.string.generic_error))
            })
        }
    }

    /**
     * A finished intervention can always be left; an editable or pending one only when the edit
     * tracker reports no edits.
     */
    override fun canGoBack(): Boolean {
        if (!viewModel.isDraft && !viewModel.isPending) {
            return true
        } else {
            return viewModel.didEditChecker.hasEdited().not()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? SCMenuLeftActivity)?.restoreDrawerMenuButton()
    }

    /**
     * completion is not called here; a successful save pops the fragment by itself.
     */
    override fun saveBeforeGoBack(completion: () -> Unit) = this.save()

    override fun showSaveInBeforeGoBacPopup(): Boolean {
        // The save prompt is offered under the same condition that shows the save draft item.
        return viewModel.isDraft && viewModel.isPending.not()
    }

    private fun onFutureEndDate() {
        val title = JWLocalizer.get(R.string.generic_warning, context)
        val dateType = JWLocalizer.get(R.string.maintenanceService_serviceEnd_name, context)
        // A pending intervention gets its own message text; both messages fill dateType with the
        // service end label.
        val message = JWLocalizer.get(if (viewModel.isPending) R.string.date_error_futureEndDate_pending else R.string.date_error_futureEndDate, context, mapOf("dateType" to dateType))
        showOkAlertDialog(message, title)
    }

    companion object {

        const val TAG = "InterventionDetailsFragment"

        /**
         * Both arguments are optional and are handed straight to the view model.
         */
        fun getInstance(historyItem: Intervention? = null, accessPoint: AccessPoint? = null): InterventionDetailsFragment {
            return InterventionDetailsFragment().apply {
                // When the view model reports invalid dates, the future end date alert is shown,
                // and every report refreshes the options menu so item visibility follows the new
                // state.
                this.viewModel = InterventionDetailsViewModel(historyItem, accessPoint, this, this) { isValid ->
                    if (!isValid) {
                        this.onFutureEndDate()
                    }
                    this.activity?.invalidateOptionsMenu()
                }

                // Runs once, right after the view model is created and before the fragment is
                // attached.
                this.viewModel.checkCustomInstallationStatuses()
            }
        }
    }

    // Shows an alert when one intervention date is not in the expected order relative to another.
    override operator fun invoke(isAfter: Boolean, type: InterventionDetailsViewModel.TypeCheckDateIntervention, otherType: InterventionDetailsViewModel.TypeCheckDateIntervention) {
        // Maps each of the six date kinds to its localized label; the when covers every value, so
        // each one gets a label.
        val dateType: (InterventionDetailsViewModel.TypeCheckDateIntervention) -> String = { value ->
            when (value) {
                InterventionDetailsViewModel.TypeCheckDateIntervention.BEGIN_TRAVEL_START -> JWLocalizer.get(R.string.maintenanceService_outwardBegin_name, activity)
                InterventionDetailsViewModel.TypeCheckDateIntervention.END_TRAVEL_START -> JWLocalizer.get(R.string.maintenanceService_outwardEnd_name, activity)
                InterventionDetailsViewModel.TypeCheckDateIntervention.BEGIN_INTERVENTION -> JWLocalizer.get(R.string.maintenanceService_serviceBegin_name, activity)
                InterventionDetailsViewModel.TypeCheckDateIntervention.END_INTERVENTION -> JWLocalizer.get(R.string.maintenanceService_serviceEnd_name, activity)
                InterventionDetailsViewModel.TypeCheckDateIntervention.BEGIN_TRAVEL_END -> JWLocalizer.get(R.string.maintenanceService_returnBegin_name, activity)
                InterventionDetailsViewModel.TypeCheckDateIntervention.END_TRAVEL_END -> JWLocalizer.get(R.string.maintenanceService_returnEnd_name, activity)
            }
        }

        val typeString = dateType(type);
        val differentTypeString = dateType(otherType);

        val dateValidationMessage: String;

        // For example, isAfter true with BEGIN_INTERVENTION and END_INTERVENTION gives the
        // dateAfter message with the service begin and service end labels in its two placeholders.
        if(isAfter) {
            dateValidationMessage = JWLocalizer.get(R.string.date_error_dateAfter, activity, mapOf(
                "dateType" to typeString, "otherDateType" to differentTypeString
            ));
        } else {
            dateValidationMessage = JWLocalizer.get(R.string.date_error_dateBefore, activity, mapOf(
                "dateType" to typeString, "otherDateType" to differentTypeString
            ));
        }

        showOkAlertDialog(dateValidationMessage, getLocalized(R.string.date_invalidDate_title));
    }

    override fun replaceComponent(oldComponent: AccessPointComponent, newComponent: AccessPointComponent?) {
        // Components are not replaced here
    }
}
