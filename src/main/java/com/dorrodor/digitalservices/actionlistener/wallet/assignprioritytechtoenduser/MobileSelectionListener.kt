/*
 * A mobile selection callback that passes the whitelist entry, an optional whitelist id and access
 * point name, and a renew flag.
 */
package com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser

import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey

interface MobileSelectionListener {
	fun onMobileSelected(
		whitelistUuidm: WhitelistUuidmAndPublicKey,
		whitelistId: String?,
		accessPointName: String?,
		isRenew: Boolean
	)
}
