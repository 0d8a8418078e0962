/*
 * Callbacks that let an item adapter request a model reload or a validation message.
 */
package com.dorrodor.editmodel

interface ModelEditItemAdapterListener {
    fun reloadModel(country: String?)
    fun showValidationRule(key: String, fixedPrefix: String?)
}
