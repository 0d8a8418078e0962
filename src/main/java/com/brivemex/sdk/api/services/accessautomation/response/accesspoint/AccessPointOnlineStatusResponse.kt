/*
 * Binds ResponseItem to AccessPointOnlineStatusDTO, which is declared in this same package.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem

class AccessPointOnlineStatusResponse : ResponseItem<AccessPointOnlineStatusDTO>()
