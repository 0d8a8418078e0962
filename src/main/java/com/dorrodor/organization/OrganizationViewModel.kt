/*
 * Filters view model for organizations, adding nothing to the generic base.
 */
package com.dorrodor.organization

import com.dorrodor.business.model.installer.Organization
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel

class OrganizationViewModel : ModelFiltersViewModel<Organization>()
