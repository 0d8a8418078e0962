/*
 * Types the ResponseItems envelope so each listed entry, whether installer or organization, is one
 * NearbyInstallerOrOrganizationDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization

import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.NearbyInstallerOrOrganizationDTO

class NearbyInstallersAndOrganizationsResponse : ResponseItems<NearbyInstallerOrOrganizationDTO>()
