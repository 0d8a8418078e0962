/*
 * Main list activity whose list-model fragment is OrganizationsFragment.
 */
package com.dorrodor.organization

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class OrganizationActivity: ModelMainActivity() {
    override fun getListModelFragment() = OrganizationsFragment()
}
