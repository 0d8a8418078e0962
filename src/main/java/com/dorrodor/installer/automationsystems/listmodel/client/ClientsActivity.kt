/*
 * Hosts ClientsFragment and decides, from the user's current role, whether clients may be shown.
 */
package com.dorrodor.installer.automationsystems.listmodel.client

import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class ClientsActivity : ModelMainActivity() {

    override fun getListModelFragment(): ClientsFragment {
        return ClientsFragment()
    }

    companion object {
        /**
         * A null user or null role returns true, and so does any role other than a non-admin
         * organization. For example, an installer admin inside an organization gets true without
         * any permission check.
         */
        fun isClientsVisible(user: User?): Boolean {
            val role = user?.currentRole

            // Organization users who are not installer admins need explicit permission
            if (user != null && role != null && !role.isInstallerAdmin() && role.isOrganization()) {
                return user.isAllowedToSeeAutomations()
            }

            return true
        }
    }
}
