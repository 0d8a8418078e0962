package com.dorrodor.installer.automationsystems.listmodel.common.listview

/**
 * Told the items of a list each time a page of them is loaded.
 */
typealias UIEventListener = (List<Any?>?) -> Unit
