/*
 * A single callback that receives the whitelisted user the user picked.
 */
package com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser

import com.dorrodor.business.model.accesspoint.WhitelistedUser

interface UserSelectionListener {
	fun onUserSelected(user: WhitelistedUser)
}
