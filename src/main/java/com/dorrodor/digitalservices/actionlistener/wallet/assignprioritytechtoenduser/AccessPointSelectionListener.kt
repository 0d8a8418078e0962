/*
 * A single callback that receives the access point the user picked.
 */
package com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser

import com.dorrodor.business.model.accesspoint.AccessPoint

interface AccessPointSelectionListener {
	fun onAccessPointSelected(accessPoint: AccessPoint)
}
