/*
 * Names ResponsePaginatedItems with AccessPointAvailableFirmwareDTO as a concrete class, so the
 * item type stays readable from its generic superclass at runtime.
 */
package com.brivemex.sdk.api.services.accessautomation.response

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO

class AccessPointAvaliableFirmwaresResponse : ResponsePaginatedItems<AccessPointAvailableFirmwareDTO>()
