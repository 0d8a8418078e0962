/*
 * Pages, cancels and creates pending assignments for one service type on top of
 * ModelListViewModel. loadPage picks the source. Outside installer mode, eSIM types read devices
 * pending activation from the device service and map each one to an assignment. All other cases
 * query the business-model service by a pair of DTO service types. deleteItem cancels by the
 * assignment id; for device-bound items it first looks up the device's SIM service and cancels by
 * that service id. Each successful load or cancel calls resetEmptyView; failures report an empty
 * page, or false with the error.
 */
package com.dorrodor.digitalservices.viewmodel.pendingassignment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.device.XMBDevicesRequest
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toBusinessModel
import com.dorrodor.business.mappers.digitalservice.toESIMAssignamentBusinessModel
import com.dorrodor.business.model.digitalservice.SCAssignment
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

class PendingAssignmentListViewModel(private val serviceType: SCServiceType?, listener: PendingAssignmentListListener? = null) : ModelListViewModel<SCAssignment>(listener) {
    /**
     * With no service type, the empty-state image id is 0.
     */
    override var noItemsImage: Int = serviceType?.imageForTheProductType ?: 0
    override var noItemsTitle: Int = R.string.businessModel_pendingItems_noItems
    override var noItemsDetails: Int = 0
    override val deleteItemMessage: Int = R.string.businessModel_pendingItems_delete
    override val retryItemMessage: Int = R.string.businessModel_pendingItems_retry
    private val businessModelService = JWServicesFactory.AccessAutomation.getBusinessModelService()

    override fun loadPage(page: Int, completion: (List<SCAssignment>?) -> Unit) {
        // The device route applies only to eSIM types outside installer mode; in installer mode
        // eSIM types go through the assignment list like access rights do.
        if (!AvailableFeaturesChecker.isInstallerMode() && (serviceType == SCServiceType.ESIM_RENEWAL || serviceType == SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE)) {
            // Devices are filtered only by the PENDING_ACTIVATION status; the request's second
            // argument is null.
            JWServicesFactory.AccessAutomation.getDeviceService().getXMBDevices(page, pageSize, XMBDevicesRequest(listOf(ServiceStatusDTO.PENDING_ACTIVATION), null)).handleCall({
                completion(it.page.items.map { it.toESIMAssignamentBusinessModel() })
                resetEmptyView()
            }, {
                // A failed call is reported as an empty page, so the caller gets the same result
                // as for a page with no items.
                completion(listOf())
            })
        }
        else {
            // Each business type asks for both its plain and its monitoring-or-enterprise DTO
            // type. A null or any other service type sends an empty type list.
            val serviceTypeDTO = when (serviceType) {
                SCServiceType.ACCESS_RIGHT,
                SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> listOf(SCServiceTypeDTO.ACCESS_RIGHT, SCServiceTypeDTO.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE)
                SCServiceType.ESIM_RENEWAL,
                SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> listOf(SCServiceTypeDTO.ESIM_RENEWAL, SCServiceTypeDTO.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE)
                else -> listOf()
            }
            businessModelService.getAssignmentsList(serviceTypeDTO, page, pageSize).handleCall({
                completion(it.page.items.map { it.toBusinessModel() })
                resetEmptyView()
            }, {
                completion(listOf())
            })
        }
    }

    override fun deleteItem(item: SCAssignment, completion: (Boolean, Throwable?) -> Unit) {
        // Shared cancel step. On success it reports (true, null) and then resets the empty view;
        // on failure it reports false with the error.
        val cancelAssignment: (String) -> Unit = { assignmentId ->
            businessModelService.cancelAssignment(assignmentId).handleCall({
                completion(true, null)
                resetEmptyView()
            }, {
                completion(false, it)
            })
        }
        
        // Device-bound assignments are cancelled through the id of their SIM service
        if (item.deviceId == null || businessModelService.getSimService(item.deviceId).handleCall({
                val serviceId = it.item.serviceId
                // Without a service id nothing is cancelled, and the failure is reported with a
                // plain Exception.
                if (serviceId != null) {
                    cancelAssignment(serviceId)
                }
                else {
                    completion(false, Exception())
                }
            }, {
                completion(false, it)
            }) == null) {

            // Reached when deviceId is null, or when the handleCall result for the SIM lookup is
            // null. In both cases the assignment's own id is cancelled.
            cancelAssignment(item.id)
        }
    }

    /**
     * A blank assignment: an empty id followed by ten nulls.
     */
    override fun createNew() = SCAssignment(
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    companion object {
        class Factory(private val serviceType: SCServiceType?): ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Any class the view model can be assigned to is built here with an unchecked
                // cast; other classes go to the default create.
                return if (modelClass.isAssignableFrom(PendingAssignmentListViewModel::class.java)) {
                    // No listener is passed, so the instance uses the constructor's null default.
                    PendingAssignmentListViewModel(serviceType) as T
                } else {
                    super.create(modelClass, extras)
                }
            }
        }
    }
}
