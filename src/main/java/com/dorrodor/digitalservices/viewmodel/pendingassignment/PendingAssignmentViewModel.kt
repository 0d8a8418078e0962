/*
 * Filter view model for SCAssignment lists, adding nothing to ModelFiltersViewModel's own
 * behavior.
 */
package com.dorrodor.digitalservices.viewmodel.pendingassignment

import com.dorrodor.business.model.digitalservice.SCAssignment
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel

class PendingAssignmentViewModel : ModelFiltersViewModel<SCAssignment>()
