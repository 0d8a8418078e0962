/*
 * Hosts the warranty list by supplying a new WarrantiesFragment.
 */
package com.dorrodor.warranty.view

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class WarrantyActivity : ModelMainActivity() {

    override fun getListModelFragment(): WarrantiesFragment = WarrantiesFragment()
}
