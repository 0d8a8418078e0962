/*
 * ResponseItem envelope whose single item is typed as an OrganizationRequest.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization

import com.brivemex.sdk.api.common.ResponseItem

class OrganizationRequestResponse : ResponseItem<OrganizationRequest>()
