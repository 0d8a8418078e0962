/*
 * Concrete ResponseItem subclass holding AllDeviceAccessPointsDTO. It declares nothing beyond the
 * type argument.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.device.model.AllDeviceAccessPointsDTO

class AllDeviceAccessPointsResponse : ResponseItem<AllDeviceAccessPointsDTO>()
