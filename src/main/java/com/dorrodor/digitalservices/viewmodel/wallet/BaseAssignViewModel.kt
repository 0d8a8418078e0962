/*
 * Loads pages of ongoing services of the item's product type into a list, and puts summary rows
 * for endless and new services at the top of the first page. Page 1 fetches the status counters
 * first. It stores the endless and new counts in fields and pushes the totals into
 * countersViewModel, then requests the service page. If the counter call fails, the page still
 * loads and uses whatever counts were stored before, which are null until a counter call succeeds.
 * Later pages skip the counters. A missing product type ends loading with a null result.
 */
package com.dorrodor.digitalservices.viewmodel.wallet

import android.content.Context

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.response.SCProductItemDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.brivemex.sdk.api.services.digitalservice.response.StatusAndSubstatusCountersDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toSCProductItem
import com.dorrodor.business.mappers.digitalservice.toSCProductTypeDTO
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

import java.io.Serializable

open class BaseAssignViewModel(val item: SCProductCommon, listener: ((List<AssignableService>) -> Unit)? = null) :
    ModelListViewModel<BaseAssignViewModel.AssignableService>(listener) {

    protected val businessModelService = JWServicesFactory.AccessAutomation.businessModelService

    /**
     * endlessCount and newCount are written only by updateCounters and read when a page's rows are
     * built.
     */
    private var endlessCount: Int? = null
    private var newCount: Int? = null

    override var noItemsDetails: Int = 0

    init {
        forceVisibileHeaderIfEmpty = true
    }

    override fun loadPage(page: Int, completion: (List<AssignableService>?) -> Unit) {
        // Neither request can be built without a product type, so loading completes at once with
        // null.
        val type = item.type?.toSCProductTypeDTO() ?: return completion(null)
        when(page) {
            // Counters are fetched before the first page's items so its summary rows use fresh
            // counts. The failure branch still loads the items.
            1 -> businessModelService.getStatusCounters(type).handleCall(
                { counters ->
                    updateCounters(counters.item)
                    loadItems(type, page) { completion(it) }
                },
                { loadItems(type, page) { completion(it) } }
            )

            else -> loadItems(type, page) { completion(it) }
        }
    }

    private fun loadItems(type: SCServiceTypeDTO, page: Int, completion: (List<AssignableService>?) -> Unit) {
        // Requests only ON_GOING services, using the base class pageSize. Any failure completes
        // with null, not an empty list.
        businessModelService.getPagedServiceFiltered(type, ServiceStatusDTO.ON_GOING, null, true, page, pageSize).handleCall(
            { completion(getAssignablePriorityTechPacks(it.page.items.toList(), endlessCount, newCount, page)) },
            { completion(null) }
        )
    }

    private fun updateCounters(countersDTO: StatusAndSubstatusCountersDTO) {
        endlessCount = countersDTO.statusCounter?.qtyEndless
        newCount = countersDTO.statusCounter?.qtyNew
        // The first counter shows new plus endless, with nulls counted as zero: 3 new and 2
        // endless show 5. The second counter shows the assignable ongoing count, which may be
        // null.
        countersViewModel.updateFirstCount(countersDTO.statusCounter?.qtyNew.orZero() + countersDTO.statusCounter?.qtyEndless.orZero())
        countersViewModel.updateSecondCount(countersDTO.statusCounter?.qtyOnGoingAssignable)
    }

    // Summary rows for endless and new services are only shown on the first page
    private fun getAssignablePriorityTechPacks(items: List<SCProductItemDTO>, qtyEndless: Int?, qtyNew: Int?, page: Int): List<AssignableService> {
        // Example: with endless 2, new 0 and three fetched items, page 1 yields an ENDLESS row of
        // quantity 2 followed by three item rows. Page 2 yields only the three item rows.
        val endless = qtyEndless.orZero()
        val new = qtyNew.orZero()

        return listOfNotNull(
            if (endless > 0 && page == 1) AssignableService(null, endless, AssignableService.Type.ENDLESS) else null,
            if (new > 0 && page == 1) AssignableService(null, new, AssignableService.Type.NEW) else null
        ) + items.map { it.toSCProductItem() }.map { AssignableService(it, 1, null) }
    }

    /**
     * An empty row has no item, zero quantity and no type.
     */
    override fun createNew() = AssignableService(null, 0, null)

    private fun Int?.orZero() = this ?: 0

    override fun deleteItem(item: AssignableService, completion: (Boolean, Throwable?) -> Unit) {
    }

    /**
     * Only the first two counters are used, labelled new and ongoing. The third and fourth have
     * null labels and are hidden. update does nothing, so counts change only through
     * updateCounters.
     */
    val countersViewModel = object : CountersViewModel() {

        override fun update() {
        }

        override fun getFirstCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.common_label_BUSINESS_NEW, context)
        override fun getSecondCountDescriptionLabel(context: Context) = JWLocalizer.get(R.string.common_label_BUSINESS_onGoing, context)
        override fun getThirdCountDescriptionLabel(context: Context) = null as String?
        override fun getFourthCountDescriptionLabel(context: Context) = null as String?

        override fun getFirstCounterBackgroundDrawable(context: Context) = SCUtils.getDrawableFromResID(context, R.drawable.status_business_new_background)
        override fun getSecondCounterBackgroundDrawable(context: Context) = SCUtils.getDrawableFromResID(context, R.drawable.status_business_ongoing_background)

        override fun isThirdCounterVisible() = false
        override fun isFourthCounterVisible() = false
    }

    /**
     * A row is either a summary, with item null, type set and quantity equal to the count, or a
     * service, with item set, quantity 1 and type null.
     */
    data class AssignableService(val item: SCProductItem?, val quantity: Int, val type: Type?) : Serializable {
        enum class Type {
            ENDLESS, NEW
        }
    }
}
