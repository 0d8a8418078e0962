/*
 * Listener type: a function that receives lists of SCAssignment.
 */
package com.dorrodor.digitalservices.viewmodel.pendingassignment

import com.dorrodor.business.model.digitalservice.SCAssignment

interface PendingAssignmentListListener : (List<SCAssignment>) -> Unit
