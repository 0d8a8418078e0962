/*
 * Lists the active services whose type matches the given business item, one page at a time, and
 * keeps three status counters for that type. The list base calls loadPage: on page 1 the status
 * counters are requested first, and the page request follows whether that call succeeds or fails;
 * on any other page the page request goes straight out. countersViewModel reads the counter values
 * that updateCounters pushes into it. removeAssignmentFromPriorityTech sends a separate removal
 * request. The nested Factory supplies the business item that the constructor needs.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.digitalservice.request.AssignEnterpriseServiceRequest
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
import io.reactivex.rxjava3.disposables.Disposable

class AssignedPriorityTechViewModel(
    private val businessItem: SCProductCommon,
    listener: ((List<SCProductItem>?) -> Unit)? = null
) : ModelListViewModel<SCProductItem>(listener) {

    /**
     * Assigned once in init from businessItem and never reassigned in this class; loadPage reads
     * its type on every call.
     */
    var item: SCProductCommon
        private set
    private val businessModelService: BusinessModelServiceDao
    val countersViewModel: CountersViewModel

    /**
     * noItemsImage, noItemsTitle and headerLayout get their resource ids at the end of init, while
     * noItemsDetails stays 0.
     */
    override var noItemsImage: Int
    override var noItemsTitle: Int
    override var noItemsDetails: Int = 0
    override var headerLayout: Int

    init {
        item = businessItem
        forceVisibileHeaderIfEmpty = true
        businessModelService = JWServicesFactory.AccessAutomation.businessModelService
        // Only three counters are shown: valid, expiring and expired. The fourth has no label and
        // is hidden. update() is empty, so the counts change only through the updateCount calls
        // made in updateCounters.
        countersViewModel = object : CountersViewModel() {
            override fun getFirstCountDescriptionLabel(context: Context) =
                JWLocalizer.get(R.string.common_label_BUSINESS_stateOfService_valid, context)

            override fun getSecondCountDescriptionLabel(context: Context) =
                JWLocalizer.get(R.string.common_label_BUSINESS_stateOfService_expiring, context)

            override fun getThirdCountDescriptionLabel(context: Context) =
                JWLocalizer.get(R.string.common_label_BUSINESS_stateOfService_expired, context)

            override fun getFourthCountDescriptionLabel(context: Context): String? = null

            override fun getFirstCounterBackgroundDrawable(context: Context) =
                SCUtils.getDrawableFromResID(context, R.drawable.status_business_valid_background)

            override fun getSecondCounterBackgroundDrawable(context: Context) =
                SCUtils.getDrawableFromResID(context, R.drawable.status_business_gracetime_background)

            override fun getThirdCounterBackgroundDrawable(context: Context) =
                SCUtils.getDrawableFromResID(context, R.drawable.status_business_expired_background)

            override fun getThirdCounterBadgeTextColor(context: Context): Int =
                SCUtils.getColorFromResID(context, R.color.scWhite)

            override fun isFourthCounterVisible(): Boolean = false

            override fun update() {

            }

        }

        noItemsImage = R.drawable.ic_business_priority_tech_support
        noItemsTitle = R.string.businessModel_assignedPriorityTech_noItems
        headerLayout = R.layout.assigned_priority_tech_header
    }

    override fun createNew(): SCProductItem {
        return SCProductItem()
    }

    /**
     * If item.type is null, or if its mapping to a service type gives null, completion receives
     * null and no request is sent. So a page that can't be loaded looks the same to the caller as
     * one whose request failed.
     */
    override fun loadPage(page: Int, completion: (List<SCProductItem>?) -> Unit) {
        var businessType: SCServiceTypeDTO? = null

        if (item.type != null) businessType = item.type!!.toSCProductTypeDTO()

        if (businessType == null) {
            completion(null)
            return
        }

        // The page request is wrapped in next so that the counter success handler, the counter
        // error handler and the branch for later pages all run the same call.
        val next = { loadPageWith(businessType, page, completion) }

        // Counters are refreshed only when page 1 is loaded, so paging further down leaves them as
        // they were.
        if (page == 1)
            handleCall(
                businessModelService.getStatusCounters(type = businessType),
                { response -> updateCounters(response.item); next() },
                { _ ->
                    // Errore? -> Non viene aggiornato il contatore, questo è tutto
                    next()
                }
            )
        else
            next()
    }

    /**
     * Requests only ACTIVE services of the given type, with the substatus and assignable filters
     * left null and pageSize taken from the base class. Each returned DTO is mapped through
     * toSCProductItem in order, and any failure is passed on as a null list.
     */
    private fun loadPageWith(
        businessType: SCServiceTypeDTO,
        page: Int,
        completion: (List<SCProductItem>?) -> Unit
    ): Disposable {
        return handleCall(
            businessModelService.getPagedServiceFiltered(
                type = businessType,
                status = ServiceStatusDTO.ACTIVE,
                substatus = null,
                showOnlyAssignable = null,
                page = page,
                pageSize = pageSize
            ),
            { response ->
                val businessModel = response.page.items.map {
                    it.toSCProductItem()
                }

                completion(businessModel)
            },
            { _ -> completion(null) }
        )
    }

    /**
     * If substatusCounter is null, all three counts are set to null. The third count adds expired
     * and grace-time services together, and it is null only when both values are null. For
     * example, qtyExpired 2 and qtyGraceTime 4 give 6, while qtyExpired 3 and qtyGraceTime null
     * give 3.
     */
    private fun updateCounters(countersDTO: StatusAndSubstatusCountersDTO) {
        countersViewModel.updateFirstCount(countersDTO.substatusCounter?.qtyValid)
        countersViewModel.updateSecondCount(countersDTO.substatusCounter?.qtyExpiring)
        countersViewModel.updateThirdCount(
            if (countersDTO.substatusCounter?.qtyExpired == null && countersDTO.substatusCounter?.qtyGraceTime == null) null
            else (countersDTO.substatusCounter?.qtyExpired ?: 0)
                    + (countersDTO.substatusCounter?.qtyGraceTime ?: 0)
        )
    }

    override fun deleteItem(item: SCProductItem, completion: (Boolean, Throwable?) -> Unit) {
        // TODO: al momento non implementato
    }

    /**
     * If the item has no id, completion gets a bare Throwable and no request is sent. Otherwise
     * the request carries the item id and the value of businessItem's type, with installerId and
     * isRenewal left null. completion receives null on success and the error on failure.
     */
    fun removeAssignmentFromPriorityTech(item: SCProductItem, completion: (Throwable?) -> Unit) {
        val id = item.id ?: run { completion(Throwable()); return }

        handleCall(
            businessModelService.removeEnterpriseService(
                request = AssignEnterpriseServiceRequest(
                    serviceId = id,
                    installerId = null,
                    serviceType = businessItem.type?.value,
                    isRenewal = null
                )
            ),
            { completion(null) },
            { error -> completion(error) },
        )
    }

    //region Viewmodel Factory
    companion object {
        /**
         * The view model has no no-argument constructor, so this factory passes businessItem in.
         * Any other requested class goes to the default create, and the result is cast to T
         * without a check.
         */
        class Factory(
            private val businessItem: SCProductCommon
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                return when {
                    modelClass.isAssignableFrom(AssignedPriorityTechViewModel::class.java) -> AssignedPriorityTechViewModel(businessItem)
                    else -> super.create(modelClass, extras)
                } as T
            }
        }
    }
    //endregion
}
