/*
 * Exposes the current detail selection state to whoever holds this reference.
 */
package com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser

import com.dorrodor.digitalservices.business.DetailSelectionState

interface NavigationStateHolder {
	fun getState(): DetailSelectionState
}
