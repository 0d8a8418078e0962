package com.dorrodor.menu.view

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

/**
 * It supplies no list-model fragment. getListModelFragment always returns null.
 */
class GenericActivityItem : ModelMainActivity() {
    override fun getListModelFragment(): Void? = null
}
