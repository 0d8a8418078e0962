/*
 * ResponseItem envelope whose single item is typed as a PlaceDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.place

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO

class PlaceResponse : ResponseItem<PlaceDTO>()
