/*
 * Items wrapper of untyped string-keyed maps, read by key, without pagination.
 */
package com.brivemex.sdk.api.services.parking.response.validation

import com.brivemex.sdk.api.common.ResponseItems

class AvailableShopsResponse : ResponseItems<Map<String, Any>>()
