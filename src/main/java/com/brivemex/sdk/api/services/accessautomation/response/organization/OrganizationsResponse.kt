/*
 * Types the ResponsePaginatedItems envelope so each entry of a page is an OrganizationDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.OrganizationDTO

class OrganizationsResponse : ResponsePaginatedItems<OrganizationDTO>()
