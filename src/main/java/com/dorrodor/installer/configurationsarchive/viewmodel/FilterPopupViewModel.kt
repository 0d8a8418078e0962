/*
 * Holds the filter values picked in a popup and tells data-binding layouts which filter fields to
 * show. The constructor's mode sets which fields are visible through the @Bindable predicates. In
 * the RTX mode, the configuration also decides whether the name, timer profile and command fields
 * appear. Selection listeners and position callbacks write into the mutable selected fields, which
 * other code reads afterwards. Only a status change sends a binding notification.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.installer.configurationsarchive.view.FilterPopupFragment
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.search.rtxcommand.RTXCommandSearchResultsViewModel
import com.dorrodor.timeband.model.AccessPointTimerProfile

import org.joda.time.DateTime

/**
 * A null mode makes every mode predicate false, so only the site and client fields stay visible.
 */
class FilterPopupViewModel(
        private val mode: FilterPopupFragment.Mode? = FilterPopupFragment.Mode.FILTER_FOR_ACCESS_POINT_CONFIGURATION,
        val configuration: AccessPointRTXConfiguration?
) : BaseObservable() {

    /**
     * These fields are plain vars that send no binding notification when set; each stays null
     * until a listener, callback or outside code assigns it.
     */
    var selectedSite: Site? = null
    var selectedAccessPoint: AccessPoint? = null
    var selectedClient: Client? = null
    var selectedName: String? = null
    var selectedEmail: String? = null
    var selectedDate: DateTime? = null
    var selectedStartDate: DateTime? = null
    var selectedEndDate: DateTime? = null
    var selectedStatus: Int? = null
    var selectedTimerProfile: AccessPointTimerProfile? = null
    var selectedIdx: String? = null
    var selectedRTXStatus: Int? = null
    var selectedCommand: RTXCommandSearchResultsViewModel.RTXCommandSearchResult? = null
    var selectedAddress: String? = null
    var selectedOfflineSince: Int? = null
    var onlyManager: Boolean? = null
    var fullMemoryOnly: Boolean? = null

    /**
     * Each listener uses a safe cast, so a null item or one of another type clears that selection
     * to null rather than throwing.
     */
    val onSiteSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedSite = selectedItem as? Site
        }
    }

    val onAccessPointSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedAccessPoint = selectedItem as? AccessPoint
        }
    }

    val onClientSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedClient = selectedItem as? Client
        }
    }

    val onTimerProfileSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedTimerProfile = selectedItem as? AccessPointTimerProfile
        }
    }

    val onCommandSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedCommand = selectedItem as? RTXCommandSearchResultsViewModel.RTXCommandSearchResult
        }
    }

    /**
     * The position is stored as a raw index. Status is the only selection that notifies binding,
     * because some field visibility depends on it.
     */
    fun onStatusSelected(position: Int) {
        selectedStatus = position
        // generated data binding id of the property that depends on the status
        notifyPropertyChanged(317)
    }

    /**
     * This only stores the index; no visibility predicate reads it, so no notification is sent.
     */
    fun onRTXStatusSelected(position: Int) {
        selectedRTXStatus = position
    }

    fun onOfflineSinceSelected(position: Int) {
        selectedOfflineSince = position
    }

    @Bindable
    fun isConfigurationMode(): Boolean = (mode == FilterPopupFragment.Mode.FILTER_FOR_ACCESS_POINT_CONFIGURATION)

    @Bindable
    fun isWarrantyMode(): Boolean = (mode == FilterPopupFragment.Mode.FILTER_FOR_WARRANTY)

    @Bindable
    fun isAccessPointMode(): Boolean = (mode == FilterPopupFragment.Mode.FILTER_FOR_ACCESS_POINT)

    @Bindable
    fun isOrderHistoryMode(): Boolean = (mode == FilterPopupFragment.Mode.FILTER_ORDER_HISTORY)

    @Bindable
    fun isWalletHistoryMode(): Boolean = (mode == FilterPopupFragment.Mode.FILTER_WALLET_HISTORY)

    @Bindable
    fun isAccessPointRTXMode(): Boolean = (mode == FilterPopupFragment.Mode.FILTER_ACCESS_POINT_RTX)

    @Bindable
    fun isRTXAutomationsListMode(): Boolean = (mode == FilterPopupFragment.Mode.FILTER_RTX_AUTOMATIONS_LIST)

    /**
     * Example: the site field is hidden for order history, wallet history and RTX access points,
     * and shown for configuration, warranty, access point, automations list or a null mode.
     */
    @Bindable
    fun isFieldSiteVisible(): Boolean = !isOrderHistoryMode() && !isWalletHistoryMode() && !isAccessPointRTXMode()

    @Bindable
    fun isFieldClientVisible(): Boolean = !isOrderHistoryMode() && !isWalletHistoryMode() && !isAccessPointRTXMode()

    @Bindable
    fun isFieldAccessPointVisible(): Boolean = (isConfigurationMode() || isWarrantyMode())

    @Bindable
    fun isFieldStatusVisible(): Boolean = isAccessPointMode()

    @Bindable
    fun isFieldDateVisible(): Boolean = isConfigurationMode()

    @Bindable
    fun isFieldOnlyManagerVisible(): Boolean = isAccessPointMode()

    @Bindable
    fun isFieldStartDateVisible(): Boolean = isAccessPointMode() || isOrderHistoryMode() || isWalletHistoryMode()

    @Bindable
    fun isFieldEndDateVisible(): Boolean = isAccessPointMode() || isOrderHistoryMode() || isWalletHistoryMode()

    /**
     * Example: in access point mode a status position of 2 gives true, while a null or 1 gives
     * false. In any other mode the result is false whatever the status.
     */
    @Bindable
    fun isFieldOfflineSinceVisible(): Boolean =
            (isAccessPointMode() && selectedStatus?.let { it == 2 } ?: false)

    @Bindable
    fun isFieldEmailVisible(): Boolean = isWalletHistoryMode()

    /**
     * Requires a non-null configuration whose nameConf exists and has its visible flag exactly
     * true. A null configuration or a null nameConf hides the field.
     */
    @Bindable
    fun isFieldNameVisible(): Boolean =
            isAccessPointRTXMode()
                    && configuration?.let { it.nameConf?.visible == true } ?: false

    @Bindable
    fun isFieldTimerProfileVisible(): Boolean =
            isAccessPointRTXMode()
                    && configuration?.let { it.timeband?.visible == true } ?: false

    /**
     * The current selectedAccessPoint is passed to the configuration, so the result can change
     * with the chosen access point. A null configuration, or no matching command configuration,
     * hides the field.
     */
    @Bindable
    fun isFieldCommandVisible(): Boolean =
            isAccessPointRTXMode()
                    && configuration?.getActiveCommandConfiguration(selectedAccessPoint)?.visible == true

    @Bindable
    fun isFieldIdxVisible(): Boolean = isAccessPointRTXMode()

    @Bindable
    fun isFieldRTXStatusVisible(): Boolean = isAccessPointRTXMode()

    @Bindable
    fun isFieldAddressVisible(): Boolean = isRTXAutomationsListMode()

    @Bindable
    fun isFieldFullMemoryVisible(): Boolean = isRTXAutomationsListMode()

    /**
     * In access point mode the label uses installation-date wording, otherwise the generic
     * start-date text; it is looked up through the given context on each call.
     */
    fun getStartDateLabel(context: Context): String =
        if (isAccessPointMode()) {
            JWLocalizer.get(R.string.accessPoint_advancedFilters_installationDateStart, context)
        } else {
            JWLocalizer.get(R.string.common_label_START_DATE, context)
        }

    /**
     * Chooses its wording the same way as the start-date label, so the two labels always come from
     * the same mode.
     */
    fun getEndDateLabel(context: Context): String =
            if (isAccessPointMode()) {
                JWLocalizer.get(R.string.accessPoint_advancedFilters_installationDateEnd, context)
            } else {
                JWLocalizer.get(R.string.common_label_END_DATE, context)
            }
}
