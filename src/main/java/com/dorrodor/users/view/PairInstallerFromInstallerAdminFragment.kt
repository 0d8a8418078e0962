/*
 * Sets up the shared pair-user screen for installers. Only the INSTALLER role is offered, and
 * making a user is turned off. Title and message come from installer-specific strings. getInstance
 * uses the caller's bundle unchanged as the fragment's arguments.
 */
package com.dorrodor.users.view

import android.os.Bundle
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.dorrodor.R

class PairInstallerFromInstallerAdminFragment : PairUserFragment() {

    override fun getTitle(): String
        = getLocalized(R.string.pairUser_pairInstaller_title)

    override val allowedRoles: List<PairRequest.UserType>
        get() = listOf(PairRequest.UserType.INSTALLER)

    override val messageLabel: String
        get() = getLocalized(R.string.pairUser_pairInstaller_message)

    override val isMakeUserAllowed: Boolean
        get() = false

    companion object {
        fun getInstance(args: Bundle): PairUserFragment = PairInstallerFromInstallerAdminFragment().apply {
            arguments = args
        }
    }
}
