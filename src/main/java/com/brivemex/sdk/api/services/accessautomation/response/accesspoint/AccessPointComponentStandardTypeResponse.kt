/*
 * Concrete ResponseItem subclass whose item type is AccessPointComponentWithRecognizedTypeDTO. It
 * adds no members of its own.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO

class AccessPointComponentStandardTypeResponse : ResponseItem<AccessPointComponentWithRecognizedTypeDTO>()
