/*
 * Provides a main model activity with no list fragment, because getListModelFragment always
 * returns null.
 */
package com.dorrodor.menu.view

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment

class GenericActivityItem : ModelMainActivity() {
    override fun getListModelFragment(): ModelMainFragment<*>? = null
}
