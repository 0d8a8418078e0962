/*
 * Types the ResponsePaginatedItems envelope so each page entry is a PlaceDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.place

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO

class PlacesResponse : ResponsePaginatedItems<PlaceDTO>()
