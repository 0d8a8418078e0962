/*
 * Loads wallet history page by page from the business model service and filters it by an optional
 * start date, end date and email. Each filter is a public field that loadPage reads on every call.
 * The remove-selection click listeners share one order of steps: clear a field, refresh the
 * bindings, then invoke the callback stored with setOnReloadForFilters. isFilterActive, emailLabel
 * and the two date-label getters expose that same filter state to the layout.
 */
package com.dorrodor.digitalservices.viewmodel.wallet

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.digitalservice.response.WalletHistoryItemDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toBusiness
import com.dorrodor.business.model.digitalservice.WalletHistoryItem
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class WalletHistoryViewModel(listener: ((Any?) -> Unit)? = null) : ModelListViewModel
<WalletHistoryItem>
(listener) {

    private val businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService

    private var onReloadForFilters: (() -> Unit)? = null

    var selectedStartDate: DateTime? = null
    var selectedEndDate: DateTime? = null
    var selectedEmail: String? = null

    override var noItemsImage: Int = R.drawable.ic_mn_wallet
    override var noItemsTitle: Int = R.string.businessModel_walletHistory_noItems
    override var noItemsDetails: Int = 0
    override var headerLayout: Int = R.layout.wallet_history_header

    // A null filter is sent as a null argument. On success, the items of the returned page are
    // mapped to WalletHistoryItem with toBusiness. On failure, completion receives an empty list
    // instead of null, so the list treats an error the same as having no history.
    override fun loadPage(page: Int, completion: ((List<WalletHistoryItem>?) -> Unit)) {

        // ISODateTimeFormat.dateTime() prints the full date-time with milliseconds and offset, for
        // example 2021-07-11T00:00:00.000+02:00.
        val startDateService = selectedStartDate?.toString(ISODateTimeFormat.dateTime())
        val endDateService = selectedEndDate?.toString(ISODateTimeFormat.dateTime())

        handleCall(businessModelService.getWalletHistory(
                page, pageSize,
                "bm",
                startDateService,
                endDateService,
                selectedEmail),
            { completion(it.page.items.map(WalletHistoryItemDTO::toBusiness)) },
            { completion(listOf()) })
    }

    override fun createNew(): WalletHistoryItem {
        return WalletHistoryItem("", "", "", null, null, null, null, null, null, null)
    }

    override fun deleteItem(
        item: WalletHistoryItem,
        completion: (Boolean, Throwable?) -> Unit
    ) {
    }

    // This callback is the only path by which the remove listeners trigger a new fetch. If it is
    // never set, a filter is cleared in the UI but the shown list stays as it was.
    fun getOnReloadForFilters(): (() -> Unit)? = onReloadForFilters
    fun setOnReloadForFilters(listener: ((() -> Unit))?) {
        onReloadForFilters = listener
    }

    // notifyChange refreshes every bindable property at once, including isFilterActive and
    // emailLabel, so callers don't need to name each field.
    fun notifyFiltersChanged() {
        notifyChange()
    }

    @get:Bindable
    val isFilterActive: Boolean
        get() {
            // This is true while at least one filter holds a value; clearing all three makes it
            // false.
            return selectedStartDate != null || selectedEndDate != null || selectedEmail != null
        }

    // The fields are cleared before the reload callback runs, so the loadPage call it triggers
    // sends null for every filter.
    val onRemoveAllSelectionsListener = View.OnClickListener {
        selectedStartDate = null
        selectedEndDate = null
        selectedEmail = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveStartDateSelectionListener = View.OnClickListener {
        selectedStartDate = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveEndDateSelectionListener = View.OnClickListener {
        selectedEndDate = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveEmailSelectionListener = View.OnClickListener {
        selectedEmail = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * * @brief Getter of the selected "start date".
     *
     * @return String The label of the selected "start date" formatted (ex: "From 11/Jul/2021").
     */
    fun getStartDateFilterLabel(context: Context): String? {
        // This returns null when no start date is selected, so the caller can hide the label.
        // Otherwise it joins the capitalized localized "from" word with the localized date, giving
        // for example "From 11/Jul/2021".
        return selectedStartDate?.let {
            "${JWLocalizer.get(R.string.common_label_FROM, context).capitalize()} ${
                selectedStartDate?.let {
                    it.getLocalizedDate(
                        context
                    )
                }
            }"
        }
    }

    /**
     * * @brief Getter of the selected "end date".
     *
     * @return String The label of the selected "end date" formatted (ex: "To 11/Jul/2021").
     */
    fun getEndDateFilterLabel(context: Context): String? {
        // This works the same as the start-date label, but with the "to" word and selectedEndDate.
        return selectedEndDate?.let {
            "${JWLocalizer.get(R.string.common_label_TO, context).capitalize()} ${
                selectedEndDate?.let {
                    it.getLocalizedDate(
                        context
                    )
                }
            }"
        }
    }

    // The email is shown unchanged, and the value is null when no email filter is set.
    @get:Bindable
    val emailLabel: String?
        get() {
            return selectedEmail
        }
}
