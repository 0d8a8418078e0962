/*
 * Binds the ResponseItems base to plain String elements, with no model type.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItems

class AccessPointTypesResponse : ResponseItems<String>()
