/*
 * Sets up the shared pair-user screen for an owner. Only the MANAGER_USER role is offered, and
 * making a user is allowed but multiple invites are not. The message uses the generic pair-user
 * string. getInstance uses the caller's bundle unchanged as the arguments.
 */
package com.dorrodor.users.view

import android.os.Bundle
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.dorrodor.R

class PairOwnerFromInstallerFragment : PairUserFragment() {

    override fun getTitle(): String
        = getLocalized(R.string.pairUser_pairOwner_title)

    override val allowedRoles: List<PairRequest.UserType>
        get() = listOf(PairRequest.UserType.MANAGER_USER)

    override val messageLabel: String
        get() = getLocalized(R.string.pairUser_message)

    override val isMakeUserAllowed: Boolean
        get() = true
    override val isMultipleInviteAllowed: Boolean
        get() = false

    companion object {
        fun getInstance(args: Bundle): PairUserFragment = PairOwnerFromInstallerFragment().apply {
            arguments = args
        }
    }
}
