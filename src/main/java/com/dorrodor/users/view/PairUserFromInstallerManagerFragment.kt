/*
 * Two screen settings differ from the base pairing screen: only standard users may be chosen, and
 * making a user is turned off; the base class decides what these values change.
 */
package com.dorrodor.users.view

import android.os.Bundle
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.dorrodor.R

class PairUserFromInstallerManagerFragment : PairUserFragment() {

    override fun getTitle(): String = getLocalized(R.string.pairUser_title)
    override val allowedRoles: List<PairRequest.UserType> get() = listOf(PairRequest.UserType.STANDARD_USER)
    override val isMakeUserAllowed: Boolean get() = false

    companion object {
        /**
         * Puts the caller's Bundle in as the fragment arguments without copying or checking it.
         */
        fun getInstance(args: Bundle): PairUserFragment {
            val fragment = PairUserFromInstallerManagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
