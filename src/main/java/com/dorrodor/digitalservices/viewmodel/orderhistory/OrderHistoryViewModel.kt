/*
 * Loads order history page by page through ModelListViewModel, with an optional start and end date
 * filter. loadPage sends the page number, pageSize, and both dates as ISO date-time strings, or
 * null, to the service, then maps each returned item to the business model. Each clear listener
 * nulls its date(s), calls notifyChange so bindings such as isFilterActive and the filter labels
 * refresh, and then invokes onReloadForFilters so the owner can reload the list. Deleting items is
 * not supported.
 */
package com.dorrodor.digitalservices.viewmodel.orderhistory

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.digitalservice.toBusiness
import com.dorrodor.business.model.digitalservice.OrderHistoryItem
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class OrderHistoryViewModel(listener: ((Any?) -> Unit)? = null) : ModelListViewModel<OrderHistoryItem>(listener) {

    /**
     * Null means the range is open on that side; both dates feed loadPage and the filter labels.
     */
    var selectedStartDate: DateTime? = null
    var selectedEndDate: DateTime? = null

    /**
     * Set by the owner to reload the list after a filter change; when it is null, the listeners
     * only refresh the bindings.
     */
    var onReloadForFilters: (() -> Unit)? = null

    /**
     * Computed on each read, so a bound view sees a new value only after notifyChange.
     */
    @get:Bindable
    val isFilterActive: Boolean
        get() = selectedStartDate != null || selectedEndDate != null

    override var noItemsImage = R.drawable.ic_mn_payment_history
    override var noItemsTitle = R.string.businessModel_orderHistory_noItems
    override var noItemsDetails = 0

    override var headerLayout = R.layout.order_history_header
    /**
     * Sent as the page size with every loadPage request.
     */
    override val pageSize = 10

    private val businessModelService = JWServicesFactory.AccessAutomation.businessModelService

    val onRemoveAllSelectionsListener = View.OnClickListener {
        selectedStartDate = null
        selectedEndDate = null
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

    override fun deleteItem(item: OrderHistoryItem, completion: (Boolean, Throwable?) -> Unit) {
        // Not supported.
    }

    override fun loadPage(page: Int, completion: (List<OrderHistoryItem>?) -> Unit) {
        // Dates are formatted with ISODateTimeFormat.dateTime(), a full date-time with
        // milliseconds and zone offset; an unset date is sent as null.
        businessModelService.getOrderHistory(
            page,
            pageSize,
            selectedStartDate?.toString(ISODateTimeFormat.dateTime()),
            selectedEndDate?.toString(ISODateTimeFormat.dateTime())
        ).handleCall({ paginatedItems ->
            completion.invoke(paginatedItems.page.items.map { it.toBusiness() })
        }, {
            // A failed call completes with an empty list, the same value a page with no results
            // produces.
            completion.invoke(emptyList())
        })
    }

    /**
     * Both lists are empty and the remaining fields are null.
     */
    override fun createNew() = OrderHistoryItem(emptyList(), emptyList(), null, null)

    fun notifyFiltersChanged() {
        // BaseObservable.notifyChange marks every bindable property as changed, not just
        // isFilterActive.
        notifyChange()
    }

    fun getStartDateFilterLabel(context: Context): String? {
        // Returns null when no start date is set; otherwise returns the capitalized localized
        // "from" label followed by the localized date.
        return if (selectedStartDate != null) {
            JWLocalizer.get(R.string.common_label_FROM, context).capitalize() + " " +
                    selectedStartDate?.let { it.getLocalizedDate(context) }
        } else null
    }

    fun getEndDateFilterLabel(context: Context): String? {
        // Mirrors getStartDateFilterLabel for the end date, using the localized "to" label.
        return if (selectedEndDate != null) {
            JWLocalizer.get(R.string.common_label_TO, context).capitalize() + " " +
                    selectedEndDate?.let { it.getLocalizedDate(context) }
        } else null
    }

}
