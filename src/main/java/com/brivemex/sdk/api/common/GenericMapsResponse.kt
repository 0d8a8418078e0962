package com.brivemex.sdk.api.common

/**
 * A page of items left as JSON maps.
 */
class GenericMapsResponse : ResponsePaginatedItems<Map<String, Any?>>()
