/*
 * Paginated wrapper of untyped string-keyed maps, so each entry is read by key.
 */
package com.brivemex.sdk.api.services.parking.response.validation

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class AvailableValidationsResponse : ResponsePaginatedItems<Map<String, Any>>()
