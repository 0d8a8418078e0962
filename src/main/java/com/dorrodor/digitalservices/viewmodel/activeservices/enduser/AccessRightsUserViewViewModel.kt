/*
 * A paged list of user-view access rights, with deletion. loadPage asks the business model service
 * for one page, filtered by substatusFilter, and maps each item to its business model before
 * passing the list to completion. If the call takes its second callback, completion gets an empty
 * list rather than null. deleteItem removes one access right through the access point service.
 * substatusFilter is read on every loadPage call, so a change only shows in pages loaded after it.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toBusinessModel
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.UserViewAccessRight
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

class AccessRightsUserViewViewModel(listener: ((Any?) -> Unit)? = null) :
    ModelListViewModel<UserViewAccessRight>(listener) {

    val businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService
    val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService

    override var noItemsTitle: Int = R.string.businessModel_manageAccessRight_noItems
    override var noItemsDetails: Int = 0
    override var noItemsImage: Int = R.drawable.ic_business_access_rights

    var substatusFilter: ServiceSubStatus? = null

    override fun createNew(): UserViewAccessRight {
        return UserViewAccessRight(null, null, null, false)
    }

    override fun loadPage(page: Int, completion: (List<UserViewAccessRight>?) -> Unit) {
        // A null filter sends null in place of a status value. page and the inherited pageSize are
        // passed through unchanged.
        val call = businessModelService.getUserViewAccessRights(substatusFilter?.value,page, pageSize)
        handleCall(
            call,
            { response -> completion(response.page.items.map{ it.toBusinessModel()}) },
            { completion(emptyList()) },
        )
    }

    override fun deleteItem(item: UserViewAccessRight, completion: (Boolean, Throwable?) -> Unit) {
        val userId = item.whitelistedUuidm?.id
        val uuidm = item.whitelistedUuidm?.uuidm
        val objectId = item.productItem?.id
        // All three ids must be present. If any is missing, completion gets false and a
        // message-less Throwable, and no request is made.
        if (userId == null || uuidm == null || objectId == null) {
            completion(false, Throwable())
            return
        }

        // The arguments go in this order: whitelisted user id, its uuidm, then the product item
        // id.
        val call = accessPointService.deleteAccessRightFromDevice(userId, uuidm, objectId)
        handleCall(
            call,
            { completion(true, null) },
            { completion(false, it) },
        )
    }
}
