/*
 * Drives the list that assigns an access right, drawn from a digital service product, to an end
 * user's device. The base assign view model supplies the list of AssignableService entries. assign
 * turns the chosen entry into an AddAccessRightToDeviceRequest, sends it through the access point
 * service and reports the outcome through completion. The nested Factory lets ViewModelProvider
 * build this view model with the product and the renewal flag.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddAccessRightToDeviceRequest
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.isRenewable
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel
import com.dorrodor.utils.handleCall

class AssignAccessRightToEndUserListViewModel(
	item: SCProductCommon,
	val isRenew: Boolean?,
	listener:((items: List<BaseAssignViewModel.AssignableService>) -> Unit)? = null,
) : BaseAssignViewModel(
	item,
	listener,
) {
	private val accessPointService = JWServicesFactory.AccessAutomation.getAccessPointService()
	override var noItemsImage: Int = R.drawable.ic_business_access_rights
	override var noItemsTitle: Int = R.string.businessModel_assignAccessRight_noItems
	override var headerLayout: Int = R.layout.base_assign_header

	fun assign(whitelistId: String?, uuidm: String?, service: SCProductItem?, item: AssignableService, completion: (success: Boolean, error: Throwable?) -> Unit) {
		if (whitelistId != null && uuidm != null) {
			// An explicit isRenew wins. When it is null, renewal follows the service's substatus,
			// and a null service or substatus means false.
			val forRenewal = isRenew ?: (service?.substatus?.isRenewable == true)
			// ENDLESS and NEW ask for a fresh right with no service id. Any other type, including
			// null, reuses the existing service id from item.item.
			val request = when (item.type) {
				AssignableService.Type.ENDLESS -> {
					AddAccessRightToDeviceRequest(isEndless = true, isNew = true, scServiceId = null, isRenew = forRenewal)
				}
				AssignableService.Type.NEW -> {
					AddAccessRightToDeviceRequest(isEndless = false, isNew = true, scServiceId = null, isRenew = forRenewal)
				}
				else -> {
					AddAccessRightToDeviceRequest(isEndless = false, isNew = false, scServiceId = item.item?.id, isRenew = forRenewal)
				}
			}
			handleCall(
				accessPointService.addAccessRightToDevice(whitelistId, uuidm, request),
				{
					completion(true, null)
				},
				{ error ->
					completion(false, error)
				},
			)
		} else {
			// A missing whitelist or device id fails at once with a bare Throwable and makes no
			// network call.
			completion(false, Throwable())
		}
	}

	companion object {
		class Factory(
			private val item: SCProductCommon,
			private val isRenew: Boolean?,
		)
			: ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
				if (modelClass.isAssignableFrom(AssignAccessRightToEndUserListViewModel::class.java)) {
					@Suppress("UNCHECKED_CAST")
					return AssignAccessRightToEndUserListViewModel(
						item,
						isRenew,
					) as T
				}
				// Any other class defers to the default ViewModelProvider.Factory behavior.
				return super.create(modelClass, extras)
			}
		}
	}
}
