/*
 * Concrete ResponseItems subclass for AccessPointParameterGroupDTO. It declares nothing beyond the
 * fixed type argument.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterGroupDTO

class AccessPointParameterGroupsResponse : ResponseItems<AccessPointParameterGroupDTO>()
