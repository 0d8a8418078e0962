package com.dorrodor.installer.automationsystems.listmodel.common.listview

/**
 * Told whether an item was deleted, with the error when it was not.
 */
typealias DeletionCompletion = (Boolean, Throwable?) -> Unit
