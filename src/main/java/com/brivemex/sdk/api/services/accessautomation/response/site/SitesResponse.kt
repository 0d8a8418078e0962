/*
 * Paginated envelope whose entries are SiteDTO records, not the detailed SiteDetailsDTO form.
 */
package com.brivemex.sdk.api.services.accessautomation.response.site

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDTO

class SitesResponse : ResponsePaginatedItems<SiteDTO>()
