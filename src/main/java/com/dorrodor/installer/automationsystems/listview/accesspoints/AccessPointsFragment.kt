/*
 * Shows the installer's list of access points with brand, category, typology, configuration and
 * status filters, and counter tiles that act as status shortcuts. The fragment owns two view
 * models: a per-fragment AccessPointListViewModel that holds the filters, items and selection, and
 * an AccessPointCountersViewModel that supplies category, typology and configuration choices.
 * Spinner choices flow through onItemSelected into the list view model, and then force a reload
 * through the child list fragment. Listeners and context are given to the list view model in
 * onResume and cleared in onDestroy.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorrodor.R
import com.dorrodor.accesspoint.view.SyncAccessPointOrganizationDialogFragment
import com.dorrodor.addaccesspoint.view.AddAccessPointDialog
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.adapter.SCArrayAdapter
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentCommon
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentParentOwned
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.ItemsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.configurationsarchive.TimeOfflineFilter
import com.dorrodor.utils.SCColor

class AccessPointsFragment: ItemsFragment<AccessPoint>() {

    /**
     * Labels of the status spinner, kept so that the same array is handed to the list view model;
     * it is only set in onViewCreated.
     */
    private lateinit var statusLabels: Array<String>

    /**
     * Lazy, so the child manager is only queried on first use; an existing child tagged
     * "listFragment" is reused, and otherwise a new one is built with this fragment's arguments.
     */
    override val listFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? AccessPointListFragmentParentOwned
            ?: AccessPointListFragmentParentOwned().also { it.arguments = arguments }
    }

    override val isFilterEnabled = true

    /**
     * Builds AccessPointListViewModel with all four constructor values null; any other class is
     * passed to the interface's default create.
     */
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return if (modelClass.isAssignableFrom(AccessPointListViewModel::class.java)) {
                AccessPointListViewModel(null, null, null, null) as T
            } else super.create(modelClass, extras)
        }
    }

    /**
     * Scoped to this fragment through viewModels, so it survives configuration changes, unlike the
     * counters view model below.
     */
    private val apListViewModel by viewModels<AccessPointListViewModel> { factory }
    override val listViewModel: PaginatedListViewModel<AccessPoint>
        get() = apListViewModel

    /**
     * Built directly on first access rather than through a ViewModelProvider, so each fragment
     * object gets its own instance.
     */
    override val viewModel: AccessPointCountersViewModel by lazy {
        AccessPointCountersViewModel()
    }

    /**
     * Position 0 means no brand; position p > 0 is read as AccessPoint.Manufacturer.entries[p -
     * 1], so this label order must match that enum's declaration order.
     */
    override fun getAllBrandsList(): Array<String> {
        return arrayOf(
            getLocalized(R.string.common_label_ALL_BRANDS),
            getLocalized(R.string.manufacturer_faac),
            getLocalized(R.string.manufacturer_daab),
            getLocalized(R.string.manufacturer_magnetic),
            getLocalized(R.string.manufacturer_rossi)
        )
    }

    /**
     * Position 0 is "all"; position p > 0 maps to getCategories()[p - 1] in onItemSelected.
     */
    override fun getFirstSpinnerList(): Array<String> {
        return listOf(
            getLocalized(R.string.general_label_ALL_CATEGORIES)
        ).plus(viewModel.getCategories().map {
            getLocalized(it.labelResId)
        }).toTypedArray()
    }

    /**
     * Same offset scheme as the category list, with positions mapping to getTypologies().
     */
    override fun getSecondSpinnerList(): Array<String> {
        return listOf(
            getLocalized(R.string.common_label_ALL_TYPOLOGIES)
        ).plus(viewModel.getTypologies().map {
            getLocalized(it.labelResId)
        }).toTypedArray()
    }

    /**
     * A configuration with no description still gets an empty entry, so positions stay aligned
     * with getConfigurations().
     */
    override fun getThirdSpinnerList(): Array<String> {
        return listOf(
            getLocalized(R.string.general_label_ALL_CONFIGURATIONS)
        ).plus(
            viewModel.getConfigurations().map { AccessPoint.getDescription(it) ?: "" }
        ).toTypedArray()
    }

    /**
     * Index meanings are fixed and used as raw numbers elsewhere: 1 online, 2 offline, 3 in error,
     * 4 smart, 5 non-smart, 6 disabled, 7 removed, 8 archived.
     */
    override fun getFourthSpinnerList(): Array<String> {
        return arrayOf(
            getLocalized(R.string.general_label_ALL_STATUSES),
            getLocalized(R.string.common_label_ONLINE),
            getLocalized(R.string.common_label_OFFLINE),
            getLocalized(R.string.common_label_IN_ERROR),
            getLocalized(R.string.common_label_SMART),
            getLocalized(R.string.common_label_NON_SMART),
            getLocalized(R.string.common_label_DISABLE),
            getLocalized(R.string.common_label_REMOVED),
            getLocalized(R.string.common_label_ARCHIVED)
        )
    }


    /**
     * Index 0 is "all", followed by one label per TimeOfflineFilter entry in declaration order.
     */
    private fun getAllTimeOfflineList(): Array<String> {
        return listOf(
            getLocalized(R.string.general_label_ALL_TIME_OFFLINE)
        ).plus(TimeOfflineFilter.entries.map {
            getLocalized(it.localizerKey)
        }).toTypedArray()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val safeBinding = binding ?: return

        // The status listener is cleared while the initial position is applied and reattached once
        // it is set.
        safeBinding.layoutFilters.fourthSpinner.onItemSelectedListener = null

        var activeFilter = AutomationSystemsActivity.Companion.ActiveStatusFilter.ALL
        val args = arguments
        if (args != null) {
            val activeFilterString = args.getString("activeStatusFilter")
            if (activeFilterString != null) {
                // valueOf throws IllegalArgumentException if the argument is not an exact
                // ActiveStatusFilter name.
                activeFilter = AutomationSystemsActivity.Companion.ActiveStatusFilter.valueOf(activeFilterString)
            }
        }

        // Maps the incoming filter onto the status indexes; ALL and any other value leave the
        // spinner at its current position.
        when (activeFilter) {
            AutomationSystemsActivity.Companion.ActiveStatusFilter.ONLINE -> {
                safeBinding.layoutFilters.fourthSpinner.setSelection(1, false)
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.OFFLINE -> {
                safeBinding.layoutFilters.fourthSpinner.setSelection(2, false)
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.IN_ERROR -> {
                safeBinding.layoutFilters.fourthSpinner.setSelection(3, false)
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.SMART -> {
                safeBinding.layoutFilters.fourthSpinner.setSelection(4, false)
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.NON_SMART -> {
                safeBinding.layoutFilters.fourthSpinner.setSelection(5, false)
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.ARCHIVED -> {
                safeBinding.layoutFilters.fourthSpinner.setSelection(8, false)
            }
            else -> {}
        }

        safeBinding.layoutFilters.fourthSpinner.onItemSelectedListener = this

        // notifyChange is needed so that bound views pick up the hidden FAB flag.
        listViewModel.forceHideFabButton = true
        listViewModel.notifyChange()

        statusLabels = getFourthSpinnerList()
        apListViewModel.statusLabels = statusLabels
        // The status spinner is hidden, so the status is chosen only through the counters below or
        // the arguments above.
        safeBinding.layoutFilters.fourthSpinner.visibility = View.GONE
        safeBinding.layoutFilters.allBrandsFilter.background = null
        // Labels for the time-offline filter: index 0 is "all", then one per TimeOfflineFilter
        // entry.
        apListViewModel.offlineSinceLabels = getAllTimeOfflineList()

        // Each counter selects its status position in the (hidden) status spinner
        safeBinding.layoutFilters.countersView.firstCounter.root.setOnClickListener {
            listFragment.exitSelectMode()
            activity?.invalidateOptionsMenu()

            // Each counter resets category, typology and configuration to "all" before setting the
            // status, so a counter always shows that status unfiltered.
            safeBinding.layoutFilters.firstSpinner.setSelection(0, false)
            safeBinding.layoutFilters.secondSpinner.setSelection(0, false)
            safeBinding.layoutFilters.thirdSpinner.setSelection(0, false)
            safeBinding.layoutFilters.fourthSpinner.setSelection(1, true)

            // The view model's status is set directly as well as through the spinner.
            // selectedStatusPosition is overwritten only when it already holds a value.
            apListViewModel.setStatusFromPosition(1)
            if (apListViewModel.selectedStatusPosition != null) {
                apListViewModel.selectedStatusPosition = 1
            }

            apListViewModel.notifyChange()
        }
        safeBinding.layoutFilters.countersView.secondCounter.root.setOnClickListener {
            listFragment.exitSelectMode()
            activity?.invalidateOptionsMenu()

            safeBinding.layoutFilters.firstSpinner.setSelection(0, false)
            safeBinding.layoutFilters.secondSpinner.setSelection(0, false)
            safeBinding.layoutFilters.thirdSpinner.setSelection(0, false)
            // Counter order does not follow index order: the second counter is offline (2), the
            // third is non-smart (5) and the fourth is in error (3).
            safeBinding.layoutFilters.fourthSpinner.setSelection(2, true)

            apListViewModel.setStatusFromPosition(2)
            if (apListViewModel.selectedStatusPosition != null) {
                apListViewModel.selectedStatusPosition = 2
            }

            apListViewModel.notifyChange()
        }
        safeBinding.layoutFilters.countersView.thirdCounter.root.setOnClickListener {
            listFragment.exitSelectMode()
            activity?.invalidateOptionsMenu()

            safeBinding.layoutFilters.firstSpinner.setSelection(0, false)
            safeBinding.layoutFilters.secondSpinner.setSelection(0, false)
            safeBinding.layoutFilters.thirdSpinner.setSelection(0, false)
            safeBinding.layoutFilters.fourthSpinner.setSelection(5, true)

            apListViewModel.setStatusFromPosition(5)
            if (apListViewModel.selectedStatusPosition != null) {
                apListViewModel.selectedStatusPosition = 5
            }

            apListViewModel.notifyChange()
        }
        safeBinding.layoutFilters.countersView.fourthCounter.root.setOnClickListener {
            listFragment.exitSelectMode()
            activity?.invalidateOptionsMenu()

            safeBinding.layoutFilters.firstSpinner.setSelection(0, false)
            safeBinding.layoutFilters.secondSpinner.setSelection(0, false)
            safeBinding.layoutFilters.thirdSpinner.setSelection(0, false)
            safeBinding.layoutFilters.fourthSpinner.setSelection(3, true)

            apListViewModel.setStatusFromPosition(3)
            if (apListViewModel.selectedStatusPosition != null) {
                apListViewModel.selectedStatusPosition = 3
            }

            apListViewModel.notifyChange()
        }

        // This may run later as a callback, so the isAdded guard keeps requireActivity from
        // throwing after the fragment is detached.
        val updateFiltersNames: () -> Unit = updateFiltersNames@{
            if (!isAdded) return@updateFiltersNames
            // Only the typology and configuration adapters are rebuilt here, because their labels
            // come from the loaded access point types.
            safeBinding.layoutFilters.secondSpinner.let {
                it.adapter = SCArrayAdapter(requireActivity(), false, getSecondSpinnerList()).apply {
                    setTextColor(SCColor.scWhite.get())
                }
            }
            safeBinding.layoutFilters.thirdSpinner.let {
                it.adapter = SCArrayAdapter(requireActivity(), false, getThirdSpinnerList()).apply {
                    setTextColor(SCColor.scWhite.get())
                }
            }
        }

        // If the types are already loaded the names are filled in at once; otherwise the lambda is
        // handed to the loader to run when they arrive.
        if (viewModel.areAccessPointTypesLoaded()) {
            updateFiltersNames()
        } else {
            viewModel.getAccessPointTypes(updateFiltersNames)
        }
    }

    fun showSyncAutomationsDialog() {
        SyncAccessPointOrganizationDialogFragment.newInstance(false).apply {
            // Proceeding and dismissing both just close the dialog, and the dialog does not
            // proceed on its own.
            setup(
                onDismiss = { it.dismiss() },
                onProceed = { it.dismiss() },
                automaticallyProceed = false,
                showWarning = true
            )
            // Shown in the child manager with the class name as its tag.
            show(childFragmentManager, SyncAccessPointOrganizationDialogFragment::class.java.name)
        }
    }

    override fun openNewItemDialog() {
        AddAccessPointDialog().show(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Context and listeners are attached on every resume because onDestroy clears them.
        apListViewModel.context = context
        apListViewModel.listener = listFragment
        apListViewModel.blueToothListener = listFragment
        apListViewModel.connectionListener = listFragment.connectionListener
        // Only an AutomationSystemsActivity host gets its FAB and support dial updated; a null
        // activity fails the type check.
        activity.let {
            if (it is AutomationSystemsActivity) {
                it.showHideFabButton()
                it.showHideSupportDial()
            }
        }
    }

    override fun onDestroy() {
        // Clearing these keeps the longer-lived list view model from holding this fragment's
        // listeners or its context after destruction.
        super.onDestroy()
        apListViewModel.context = null
        apListViewModel.listener = null
        apListViewModel.blueToothListener = null
        apListViewModel.connectionListener = null
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id){
            R.id.all_brands_filter -> {
                if (getAllBrandsList().isEmpty()) return
                // Position 0 clears the brand filter; for example, position 2 selects
                // Manufacturer.entries[1].
                apListViewModel.setAllBrandsFilter(
                    if (position == 0) null
                    else AccessPoint.Manufacturer.entries[position - 1]
                )
                // A brand change clears category and typology in the counters view model, then
                // rebuilds all three dependent spinners.
                viewModel.brand = apListViewModel.brand

                viewModel.category = null
                viewModel.typology = null

                binding?.let {
                    it.layoutFilters?.firstSpinner?.let { spinner -> initSpinner(spinner, getFirstSpinnerList())}
                }

                binding?.let {
                    it.layoutFilters?.secondSpinner?.let { spinner -> initSpinner(spinner, getSecondSpinnerList())}
                }

                binding?.let {
                    it.layoutFilters?.thirdSpinner?.let { spinner -> initSpinner(spinner, getThirdSpinnerList())}
                }
            }
            R.id.first_spinner -> {
                if (getFirstSpinnerList().isEmpty()) { return }
                // getOrNull turns an out-of-range position into null, which is the same as "all
                // categories".
                apListViewModel.setFirstFilter(
                    if (position == 0) null
                    else viewModel.getCategories().getOrNull(position - 1)
                )
                // A category change clears the typology and rebuilds the typology and
                // configuration spinners; it does not touch the brand.
                viewModel.category = apListViewModel.category
                viewModel.typology = null

                binding?.let {
                    it.layoutFilters?.secondSpinner?.let { spinner -> initSpinner(spinner, getSecondSpinnerList())}
                }
                binding?.let {
                    it.layoutFilters?.thirdSpinner?.let { spinner -> initSpinner(spinner, getThirdSpinnerList())}
                }
            }
            R.id.second_spinner -> {
                if (getSecondSpinnerList().isEmpty()) {return}
                // Changing the typology rebuilds only the configuration spinner.
                apListViewModel.setSecondFilter(
                    if (position == 0) null
                    else viewModel.getTypologies().getOrNull(position - 1)
                )
                viewModel.typology = apListViewModel.typology
                binding?.let {
                    it.layoutFilters?.thirdSpinner?.let { spinner -> initSpinner(spinner, getThirdSpinnerList()) }
                }
            }
            R.id.third_spinner -> {
                if (getThirdSpinnerList().isEmpty()) {return}
                // Only the list filter is set here, because no spinner depends on the
                // configuration.
                apListViewModel.setThirdFilter(
                    if (position == 0) null
                    else viewModel.getConfigurations().getOrNull(position - 1)
                )
            }
            R.id.fourth_spinner -> {
                if (getFourthSpinnerList().isEmpty()) {return}
                // The status filter gets both the index and its label, read from a freshly built
                // array in the same order as statusLabels.
                apListViewModel.setFourthFilter(position, getFourthSpinnerList()[position])

            }
        }
        // These steps run for any spinner, and for ids not listed above. An early return in a
        // branch skips them.
        listFragment.exitSelectMode()
        activity?.invalidateOptionsMenu()

        // forced = true reloads the list even when the list fragment would otherwise skip the
        // update.
        listFragment.updateListView(forced = true)
    }

    fun refreshSelectAllCheckbox() {
        // The select-all row is visible only while a select mode is active.
        binding?.selectAllContainer?.isVisible = apListViewModel.selectMode != null
        binding?.selectAllCheckbox?.apply {
            // The listener is removed so that setting isChecked below does not trigger
            // onSelectAllPressed, and it is reattached afterwards.
            setOnCheckedChangeListener(null)
        }
        // Only items the current mode can act on count. ARCHIVE counts offline smart items,
        // UNARCHIVE counts archived items, and DELETE counts non-smart items.
        val items = when(apListViewModel.selectMode){
            AccessPointListFragmentCommon.Companion.SelectMode.ARCHIVE -> {
                apListViewModel.items.filter { !it.isOnline && it.isSmart }
            }
            AccessPointListFragmentCommon.Companion.SelectMode.UNARCHIVE -> {
                apListViewModel.items.filter { it.isInArchive }
            }
            AccessPointListFragmentCommon.Companion.SelectMode.DELETE -> {
                apListViewModel.items.filter { !it.isSmart }
            }
            else -> emptyList<AccessPoint>()
        }
        // Only counts are compared: with 4 eligible items and 4 selected the box is checked, and
        // with 4 and 3 it is not. Without a select mode it is never checked.
        binding?. selectAllCheckbox?.isChecked = apListViewModel.selectMode != null &&
                items.size == apListViewModel.selectedItems.size
        // Reattached after the programmatic update, so only user taps select or deselect
        // everything.
        binding?.selectAllCheckbox?.apply {
            setOnCheckedChangeListener { _, isChecked ->
                listFragment.onSelectAllPressed(isChecked)
            }
        }
    }
}
