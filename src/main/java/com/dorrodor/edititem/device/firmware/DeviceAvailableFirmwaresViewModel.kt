/*
 * Loads a device's available firmwares into the shared model list, fifteen per page, from the
 * access-automation device service. loadPage sets isLoading and isEndReached around each request,
 * and deleting items does nothing.
 */
package com.dorrodor.edititem.device.firmware

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.toDeviceFirmware
import com.dorrodor.business.model.DeviceFirmware
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

class DeviceAvailableFirmwaresViewModel(listener: ((List<DeviceFirmware>) -> Unit), device: Device?) :
		ModelListViewModel<DeviceFirmware>(listener) {

	val device = device

	override var noItemsTitle: Int = R.string.common_label_device_firmwares_noItems_title

	override var headerLayout: Int = R.layout.interventions_history_header

	override fun loadPage(page: Int, completion: (List<DeviceFirmware>?) -> Unit) {
		// Without a device or its scId, nothing is requested and completion is never called.
		device?.scId?.let { device ->
			isLoading = true
			JWServicesFactory.AccessAutomation.deviceService.getAvailableFirmwares(
					device, page, 15
			).handleCall(
					onSuccess = {
						isEndReached = SCUtils.isEndReached(it.page)
						isLoading = false
						completion(it.page.items.map { it.toDeviceFirmware() })
					},
					onError = {
						isEndReached = true
						isLoading = false

						// Complete with an empty list
						if (page == 1) {
							// Only the first page reports an empty list on failure, so the items
							// already shown stay after a later page fails. isEndReached stops
							// further paging in both cases.
							completion(emptyList())
						}
					}
			)
		}
	}

	override fun deleteItem(item: DeviceFirmware, completion: (Boolean, Throwable?) -> Unit) {
		// Do nothing
	}

	/**
	 * Only clears items; isEndReached is not reset and no page is requested here.
	 */
	fun reload() {
		// Clear the previous items
		items.clear()
	}

	override fun createNew(): DeviceFirmware = DeviceFirmware(null, null)

	override var noItemsImage: Int = 0
	override var noItemsDetails: Int = 0

	var isLoading: Boolean = false
}
