/*
 * Hosts the supplier list screen by returning a new SuppliersFragment as the list fragment of
 * ModelMainActivity.
 */
package com.dorrodor.installer.automationsystems.listmodel.supplier

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class SuppliersActivity : ModelMainActivity() {

    override fun getListModelFragment(): SuppliersFragment {
        return SuppliersFragment()
    }
}
