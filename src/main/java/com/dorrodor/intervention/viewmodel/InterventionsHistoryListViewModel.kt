/*
 * Loads pages of interventions for an optional access point from the intervention service and maps
 * each DTO to an Intervention before handing the list to the completion passed in. Two nullable
 * flags, draft and pending, pick which results are requested. The filter methods set both flags
 * together, and the next page load reads them, so a filter call only affects loads made after it.
 * Deleting a draft asks the service to remove it and then calls updateItems(1). A nested factory
 * builds the view model with the access point.
 */
package com.dorrodor.intervention.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toIntervention
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

class InterventionsHistoryListViewModel(
    val accessPoint: AccessPoint?,
    listener: ((List<Intervention>) -> Unit)? = null
) : ModelListViewModel<Intervention>(listener) {

    /**
     * Sent as the page size on every getInterventions call.
     */
    override val pageSize: Int = 15
    override var noItemsImage: Int = R.drawable.ic_event_service_maintenance
    override var noItemsTitle: Int = R.string.maintenanceServices_noItems_title
    override var noItemsDetails: Int = R.string.maintenanceServices_noItems_details
    override var headerLayout: Int = R.layout.interventions_history_header

    /**
     * draft and pending always change as a pair: true/false asks for drafts, false/true for
     * pending, false/false for completed, and null/null sends no filter.
     */
    private var draft: Boolean? = null
    private var pending: Boolean? = null

    fun filterForDraft() {
        draft = true
        pending = false
    }

    fun filterForPending() {
        draft = false
        pending = true
    }

    fun filterForCompleted() {
        draft = false
        pending = false
    }

    fun removeFilter() {
        draft = null
        pending = null
    }

    /**
     * A null access point, or one with a null scId, sends a null device id.
     */
    override fun loadPage(page: Int, completion: (List<Intervention>?) -> Unit) {
        JWServicesFactory.AccessAutomation.interventionService.getInterventions(
            dateStart = null,
            dateEnd = null,
            deviceId = accessPoint?.scId,
            isDraft = draft,
            isPending = pending,
            page = page,
            pageSize = pageSize
        ).handleCall(
            onSuccess = {
                completion(it.page.items.map(InterventionDTO::toIntervention))
            },
            onError = {
                if (page == 1) {
                    // Only a failed first page reports an empty list; a failure on any later page
                    // never calls completion.
                    completion(listOf())
                }
            }
        )
    }

    override fun createNew(): Intervention {
        return Intervention()
    }

    override fun deleteItem(item: Intervention, completion: (Boolean, Throwable?) -> Unit) {
        // A null id sends no request and never calls completion.
        item.id?.let { interventionId ->
            JWServicesFactory.AccessAutomation.interventionService.deleteDraftIntervention(interventionId).handleCall(
                onSuccess = {
                    updateItems(1)
                    completion(true, null)
                },
                onError = {
                    completion(false, it)
                }
            )
        }
    }

    companion object {
        class Factory(private val accessPoint: AccessPoint?) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Only this view model class is built here; any other requested class falls back
                // to the interface's default create.
                when {
                    modelClass.isAssignableFrom(InterventionsHistoryListViewModel::class.java) -> {
                        return InterventionsHistoryListViewModel(accessPoint) as T
                    }
                }

                return super.create(modelClass, extras)
            }
        }
    }
}
