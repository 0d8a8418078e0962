/*
 * Concrete ResponsePaginatedItems subclass over AccessPointDTO. It has the same shape as
 * AccessPointsNewResponse.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO

class AccessPointsResponse : ResponsePaginatedItems<AccessPointDTO>()
