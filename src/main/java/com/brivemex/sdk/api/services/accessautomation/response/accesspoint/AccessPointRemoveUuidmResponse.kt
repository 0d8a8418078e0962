/*
 * Fixes the generic ResponseItem base to the AccessPointRemoveUuidm model, adding no members of
 * its own.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointRemoveUuidm

class AccessPointRemoveUuidmResponse : ResponseItem<AccessPointRemoveUuidm>()
