/*
 * ResponseItem envelope whose item is a SiteDetailsDTO, which holds its access points in full.
 */
package com.brivemex.sdk.api.services.accessautomation.response.site

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDetailsDTO

class SiteDetailsResponse : ResponseItem<SiteDetailsDTO>()
