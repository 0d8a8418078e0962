/*
 * A dialog that edits the advanced filters of whichever list fragment hosts it. When its content
 * is built, it reads the mode, access point, RTX configuration and hide-non-smart flag from its
 * arguments. It then copies the host list view model's current filter fields into a new
 * FilterPopupViewModel, binds that to one shared layout, and fills the autocomplete fields, date
 * buttons, switch and spinners from it. The continue button copies the edited values back into the
 * host view model, calls notifyFiltersChanged, refreshes the list with updateListView(true) and
 * dismisses. The argument keys are private, so instances are meant to come from getInstance, and
 * the binding lives only between getContentView and onDestroyView.
 */
package com.dorrodor.installer.configurationsarchive.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.HeaderAndSwitchView
import com.dorrodor.databinding.AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding
import com.dorrodor.digitalservices.view.orderhistory.OrderHistoryListFragment
import com.dorrodor.digitalservices.view.wallet.WalletHistoryListFragment
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryViewModel
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentCommon
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel
import com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RTXCommand
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.radiotransmitters.view.AccessPointRTXListFragment
import com.dorrodor.radiotransmitters.view.RTXAutomationsListFragment
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsViewModel
import com.dorrodor.search.accesspoint.AccessPointSearchDialogFragment
import com.dorrodor.search.client.ClientSearchDialogFragment
import com.dorrodor.search.rtxcommand.RTXCommandSearchDialogFragment
import com.dorrodor.search.rtxcommand.RTXCommandSearchResultsViewModel
import com.dorrodor.search.site.SiteSearchDialogFragment
import com.dorrodor.users.timer_profiles.AccessPointTimerProfileSearchDialogFragment
import com.dorrodor.warranty.view.warranty_list.WarrantyListFragment
import com.dorrodor.warranty.view.warranty_list.WarrantyListViewModel

class FilterPopupFragment : SCDialogFragment() {

    /**
     * Passed to FilterPopupViewModel and used by getTitle. Only five values have their own title;
     * FILTER_ACCESS_POINT_RTX and FILTER_RTX_AUTOMATIONS_LIST fall to the default title.
     */
    enum class Mode {
        FILTER_FOR_WARRANTY,
        FILTER_FOR_ACCESS_POINT_CONFIGURATION,
        FILTER_FOR_ACCESS_POINT,
        FILTER_ORDER_HISTORY,
        FILTER_WALLET_HISTORY,
        FILTER_ACCESS_POINT_RTX,
        FILTER_RTX_AUTOMATIONS_LIST
    }

    /**
     * Assigned in getContentView and cleared in onDestroyView, so the fragment does not keep the
     * view hierarchy after the view is destroyed.
     */
    private var binding: AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding? = null

    /**
     * A missing mode, a missing arguments bundle and the two RTX modes all reach the else branch,
     * which gives the same title as FILTER_FOR_ACCESS_POINT.
     */
    override fun getTitle(): String {
        return when (arguments?.getSerializable(EXTRA_MODE) as Mode?) {
            Mode.FILTER_FOR_ACCESS_POINT_CONFIGURATION -> getLocalized(R.string.accessPoint_configurationsArchives_advancedFilters)
            Mode.FILTER_FOR_ACCESS_POINT -> getLocalized(R.string.accessPoint_advancedFilters)
            Mode.FILTER_FOR_WARRANTY -> getLocalized(R.string.warranties_advancedFilters)
            Mode.FILTER_ORDER_HISTORY -> getLocalized(R.string.businessModel_orderHistory_advancedFilters)
            Mode.FILTER_WALLET_HISTORY -> getLocalized(R.string.businessModel_walletHistory_advancedFilters)
            else -> getLocalized(R.string.accessPoint_advancedFilters)
        }
    }

    // The list whose filters are edited is the fragment hosting this popup
    private fun getListFragment(): Fragment? {
        // This is null when the popup is not shown from a fragment's child fragment manager. In
        // that case both the copy-in in getContentView and the write-back in the continue handler
        // are skipped.
        return parentFragment
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {

        val mode = arguments?.getSerializable(EXTRA_MODE) as Mode?
        val rtxConfiguration = arguments?.getSerializable(CONFIGURATION) as? AccessPointRTXConfiguration
        // A fresh view model is built on every call, so the popup's edits live only here until
        // continue writes them back to the host.
        val viewModel = FilterPopupViewModel(mode, rtxConfiguration)

        // This falls back to false when there are no arguments or the key is absent; it is only
        // passed on to the access point search dialog.
        val isHideNonSmart = arguments?.getBoolean(HIDE_NON_SMART, false) ?: false

        (getListFragment())?.let { listFragment ->
            when (listFragment) {
                is AccessPointConfigurationsArchiveListFragment -> {
                    (listFragment.viewModel as? AccessPointConfigurationsArchiveViewModel)?.let {
                        // Seeds the popup with the host's current filters so it opens showing what
                        // is already applied. If the host's viewModel is not the expected type,
                        // nothing is copied and the popup shows FilterPopupViewModel's initial
                        // values.
                        viewModel.selectedAccessPoint = it.selectedAccessPoint
                        viewModel.selectedClient = it.selectedClient
                        viewModel.selectedSite = it.selectedSite
                        viewModel.selectedDate = it.selectedDate
                    }
                }
                is WarrantyListFragment -> {
                    (listFragment.viewModel as? WarrantyListViewModel)?.let {
                        viewModel.selectedAccessPoint = it.selectedAccessPoint
                        viewModel.selectedClient = it.selectedClient
                        viewModel.selectedSite = it.selectedSite
                    }
                }
                is AccessPointListFragmentCommon -> {
                    (listFragment.viewModel as? AccessPointListViewModel)?.let {
                        viewModel.selectedSite = it.selectedSite
                        viewModel.selectedClient = it.selectedClient
                        // Status and offline-since are carried as spinner positions, not as status
                        // values. The host turns a position back into a status in
                        // setStatusFromPosition.
                        viewModel.selectedStatus = it.selectedStatusPosition
                        viewModel.selectedStartDate = it.selectedStartDate
                        viewModel.selectedEndDate = it.selectedEndDate
                        viewModel.onlyManager = it.onlyManager
                        viewModel.selectedOfflineSince = it.selectedOfflineSincePosition
                    }
                }
                is OrderHistoryListFragment -> {
                    (listFragment.viewModel as? OrderHistoryViewModel)?.let {
                        viewModel.selectedStartDate = it.selectedStartDate
                        viewModel.selectedEndDate = it.selectedEndDate
                    }
                }
                is WalletHistoryListFragment -> {
                    (listFragment.viewModel as? WalletHistoryViewModel)?.let {
                        viewModel.selectedStartDate = it.selectedStartDate
                        viewModel.selectedEndDate = it.selectedEndDate
                        viewModel.selectedEmail = it.selectedEmail
                    }
                }
                is AccessPointRTXListFragment -> {
                    (listFragment.viewModel as? AccessPointRTXListViewModel)?.let {
                        viewModel.selectedName = it.selectedName
                        viewModel.selectedTimerProfile = it.selectedTimerProfile
                        // The host keeps an RTXCommand holding only idx and id, but the command
                        // autocomplete needs a search result with a key and a localized label. The
                        // result is rebuilt here: the key comes from RTXUtils.getCommandKey, an
                        // empty string stands in when no key is found, and the label comes from
                        // JWLocalizer. The continue handler reverses this, keeping only idx and
                        // id.
                        viewModel.selectedCommand = if (it.selectedCommand == null) {
                            null
                        } else {
                            val commandKey = RTXUtils.getCommandKey(it.accessPoint, it.selectedCommand!!.idx, it.selectedCommand!!.id) ?: ""
                            RTXCommandSearchResultsViewModel.RTXCommandSearchResult(it.selectedCommand!!.idx, it.selectedCommand!!.id, commandKey, JWLocalizer.get(commandKey, listFragment.context))
                        }
                        viewModel.selectedIdx = it.selectedIdx
                        viewModel.selectedRTXStatus = it.selectedRTXStatusPosition
                    }
                }
                is RTXAutomationsListFragment -> {
                    (listFragment.viewModel as? RTXAutomationsViewModel)?.let {
                        viewModel.selectedSite = it.selectedSite
                        viewModel.selectedClient = it.selectedClient
                        viewModel.selectedAddress = it.selectedAddress
                        viewModel.fullMemoryOnly = it.fullMemoryOnly
                    }
                }
            }
        }

        // Inflated with attachToRoot false; the root is returned at the end and the dialog base
        // class places it.
        binding = AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding.inflate(inflater, container, false)
        // Handing the view model to the binding lets the layout read and write its fields
        // directly, which is how the edits reach viewModel before continue.
        binding?.viewModel = viewModel
        // This falls back to a new AccessPoint() when none was passed. The fallback is only used
        // to build the timer profile and command search dialogs below.
        val accessPoint = arguments?.getSerializable(ACCESS_POINT) as? AccessPoint ?: AccessPoint()
        // The command list comes from the configuration passed to getInstance; with no
        // configuration the command search starts from an empty list.
        val commands = viewModel.configuration?.getRTXCommands(accessPoint) ?: emptyList()

        // Each autocomplete is set up with its search dialog on childFragmentManager before its
        // preselected value is applied, and this pattern repeats for all five fields.
        binding?.autoCompleteSite?.setup(SiteSearchDialogFragment(), false, childFragmentManager)
        binding?.autoCompleteSite?.setSelected(viewModel.selectedSite, false)
        binding?.autoCompleteAccessPoint?.setup(AccessPointSearchDialogFragment(isHideNonSmart), false, childFragmentManager)
        binding?.autoCompleteAccessPoint?.setSelected(viewModel.selectedAccessPoint, false)
        binding?.autoCompleteClient?.setup(ClientSearchDialogFragment(), false, childFragmentManager)
        binding?.autoCompleteClient?.setSelected(viewModel.selectedClient, false)
        binding?.autoCompleteTimerProfile?.setup(AccessPointTimerProfileSearchDialogFragment.getInstance(accessPoint, true), false, childFragmentManager)
        binding?.autoCompleteTimerProfile?.setSelected(viewModel.selectedTimerProfile, false)
        binding?.autoCompleteCommand?.setup(RTXCommandSearchDialogFragment.newInstance(accessPoint, commands), false, childFragmentManager)
        binding?.autoCompleteCommand?.setSelected(viewModel.selectedCommand, false)

        // The date buttons show whatever was copied from the host; hosts that have no date filters
        // leave these values as the view model set them.
        binding?.buttonDate?.setDateTime(viewModel.selectedDate)
        binding?.buttonStartDate?.setDateTime(viewModel.selectedStartDate)
        binding?.buttonEndDate?.setDateTime(viewModel.selectedEndDate)

        // The block runs with HeaderAndSwitchView's companion as its receiver. binding!! cannot
        // fail here because binding was assigned above.
        HeaderAndSwitchView.run { binding!!.onlyManagerSwitch.setValue(viewModel.onlyManager) }

        // The selected index is what gets stored in selectedStatus, so the order of this list
        // decides what each stored position means; position 0 is "all statuses". The list has ten
        // entries.
        binding?.spinnerTypes?.setup(listOf(
            getLocalized(R.string.general_label_ALL_STATUSES),
            getLocalized(R.string.common_label_ONLINE),
            getLocalized(R.string.common_label_OFFLINE),
            getLocalized(R.string.common_label_IN_ERROR),
            getLocalized(R.string.common_label_SMART),
            getLocalized(R.string.common_label_NON_SMART),
            getLocalized(R.string.common_label_DISABLE),
            getLocalized(R.string.common_label_REMOVED),
            getLocalized(R.string.common_label_ARCHIVED),
            getLocalized(R.string.common_label_REMOVED),
        ), this)
        // The selection is applied only when a position was copied from the host; otherwise the
        // spinner keeps its own default.
        viewModel.selectedStatus?.let {
            binding?.spinnerTypes?.setSelection(it)
        }
        // Six positions, 0 to 5. Position 0 ("all time") is written back to the host as null, so
        // it is never stored as an active filter.
        binding?.spinnerOfflineSince?.setup(listOf(
            getLocalized(R.string.general_label_ALL_TIME_OFFLINE),
            getLocalized(R.string.common_label_FILTER_1day),
            getLocalized(R.string.common_label_FILTER_2day),
            getLocalized(R.string.common_label_FILTER_1week),
            getLocalized(R.string.common_label_FILTER_1month),
            getLocalized(R.string.common_label_FILTER_1year),
        ), this)
        viewModel.selectedOfflineSince?.let {
            binding?.spinnerOfflineSince?.setSelection(it)
        }
        // Five positions, 0 to 4. The host translates the stored position in
        // setRTXStatusFromPosition.
        binding?.spinnerRtxStatuses?.setup(listOf(
            getLocalized(R.string.general_label_ALL_STATUSES),
            getLocalized(R.string.common_label_RADIO_active),
            getLocalized(R.string.common_label_RADIO_pending),
            getLocalized(R.string.common_label_RADIO_waiting),
            getLocalized(R.string.common_label_RADIO_inError)
        ), this)
        // As with the status spinner, this is skipped when the host had no RTX status position.
        viewModel.selectedRTXStatus?.let {
            binding?.spinnerRtxStatuses?.setSelection(it)
        }

        // Cancel dismisses without writing anything back, so the host's filters stay as they were.
        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, context)) {
            dismiss()
        }

        // The when branches are matched in the same order as the copy-in above, so each host type
        // reads and writes the same set of fields. In each branch, dismiss is called only inside
        // the let, after the write-back; an unrecognised host type goes straight to the else
        // branch and is dismissed.
        addButton(JWLocalizer.get(R.string.generic_continue, context)) {
            (getListFragment())?.let { listFragment ->
                when (listFragment) {
                    is AccessPointConfigurationsArchiveListFragment -> {
                        (listFragment.viewModel as? AccessPointConfigurationsArchiveViewModel)?.let {
                            it.selectedAccessPoint = viewModel.selectedAccessPoint
                            it.selectedClient = viewModel.selectedClient
                            it.selectedSite = viewModel.selectedSite
                            it.selectedDate = viewModel.selectedDate
                            // The fields are assigned first, then notifyFiltersChanged, then the
                            // refresh, then dismiss, so listeners and the reload see the new
                            // values. This order repeats in every branch.
                            it.notifyFiltersChanged()
                            listFragment.updateListView(true)
                            dismiss()
                        }
                    }
                    is WarrantyListFragment -> {
                        (listFragment.viewModel as? WarrantyListViewModel)?.let {
                            it.selectedAccessPoint = viewModel.selectedAccessPoint
                            it.selectedClient = viewModel.selectedClient
                            it.selectedSite = viewModel.selectedSite
                            it.notifyFiltersChanged()
                            listFragment.updateListView(true)
                            dismiss()
                        }
                    }
                    is AccessPointListFragmentCommon -> {
                        (listFragment.viewModel as? AccessPointListViewModel)?.let {
                            it.selectedSite = viewModel.selectedSite
                            it.selectedClient = viewModel.selectedClient
                            it.selectedStatusPosition = viewModel.selectedStatus
                            // Both the raw position and the status derived from it are set on the
                            // host, which keeps the two in step.
                            it.setStatusFromPosition(viewModel.selectedStatus)
                            it.selectedStartDate = viewModel.selectedStartDate
                            it.selectedEndDate = viewModel.selectedEndDate
                            it.onlyManager = viewModel.onlyManager
                            // Position 0 ("all time") means no offline filter
                            it.selectedOfflineSincePosition = if (viewModel.selectedOfflineSince != 0) viewModel.selectedOfflineSince else null
                            it.notifyFiltersChanged()
                            listFragment.updateListView(true)
                            dismiss()
                        }
                    }
                    is OrderHistoryListFragment -> {
                        (listFragment.viewModel as? OrderHistoryViewModel)?.let {
                            it.selectedStartDate = viewModel.selectedStartDate
                            it.selectedEndDate = viewModel.selectedEndDate
                            it.notifyFiltersChanged()
                            listFragment.updateListView(true)
                            dismiss()
                        }
                    }
                    is WalletHistoryListFragment -> {
                        (listFragment.viewModel as? WalletHistoryViewModel)?.let {
                            it.selectedStartDate = viewModel.selectedStartDate
                            it.selectedEndDate = viewModel.selectedEndDate
                            it.selectedEmail = viewModel.selectedEmail
                            it.notifyFiltersChanged()
                            listFragment.updateListView(true)
                            dismiss()
                        }
                    }
                    is AccessPointRTXListFragment -> {

                        // A non-empty idx filter must be a number
                        if (viewModel.selectedIdx?.toIntOrNull() == null && viewModel.selectedIdx != null) {
                            listFragment.showOkAlertDialog(R.string.common_label_RADIO_filter_invalidIdx, R.string.generic_warning)
                            return@addButton
                        }

                        (listFragment.viewModel as? AccessPointRTXListViewModel)?.let {
                            it.selectedName = viewModel.selectedName
                            it.selectedTimerProfile = viewModel.selectedTimerProfile
                            it.selectedCommand = if (viewModel.selectedCommand == null) {
                                null
                            } else {
                                // Only idx and id are kept; the key and label built for display
                                // are dropped.
                                RTXCommand(viewModel.selectedCommand!!.idx, viewModel.selectedCommand!!.id)
                            }
                            it.selectedIdx = viewModel.selectedIdx
                            it.selectedRTXStatusPosition = viewModel.selectedRTXStatus
                            // The position and the status derived from it are set together, as in
                            // the access point branch.
                            it.setRTXStatusFromPosition(viewModel.selectedRTXStatus)
                            it.notifyFiltersChanged()
                            listFragment.updateListView(true)
                            dismiss()
                        }
                    }
                    is RTXAutomationsListFragment -> {
                        (listFragment.viewModel as? RTXAutomationsViewModel)?.let {
                            it.selectedSite = viewModel.selectedSite
                            it.selectedClient = viewModel.selectedClient
                            it.selectedAddress = viewModel.selectedAddress
                            // Address and full-memory-only exist only for this host; they are
                            // copied in and out under the same field names.
                            it.fullMemoryOnly = viewModel.fullMemoryOnly
                            it.notifyFiltersChanged()
                            listFragment.updateListView(true)
                            dismiss()
                        }
                    }
                    else -> dismiss()
                }
            }
        }

        // This cannot be null here because binding was assigned at inflation above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView; getContentView assigns it again if the view is
        // rebuilt.
        binding = null
    }

    /**
     * The keys are private, so only getInstance can build a bundle that getTitle and
     * getContentView will read.
     */
    companion object {
        private const val EXTRA_MODE = "extraMode"
        private const val ACCESS_POINT = "accessPoint"
        private const val CONFIGURATION = "configuration"
        private const val HIDE_NON_SMART = "hideNonSmart"

        /**
         * A null hideNonSmart is stored as false. A null accessPoint or configuration is stored as
         * a null entry, which getContentView reads back as the AccessPoint() fallback and a null
         * configuration.
         */
        fun getInstance(mode: Mode, hideNonSmart: Boolean?, accessPoint: AccessPoint? = null, configuration: AccessPointRTXConfiguration? = null): FilterPopupFragment {
            val view = FilterPopupFragment()
            view.arguments = bundleOf(EXTRA_MODE to mode, HIDE_NON_SMART to (hideNonSmart ?: false), ACCESS_POINT to accessPoint, CONFIGURATION to configuration)
            return view
        }
    }
}
