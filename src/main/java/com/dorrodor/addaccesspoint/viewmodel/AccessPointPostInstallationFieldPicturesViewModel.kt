/*
 * Copies a pictures field's value into strings at construction when that value is an ArrayList,
 * and returns them by index, with null outside the range.
 */
package com.dorrodor.addaccesspoint.viewmodel

import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField

class AccessPointPostInstallationFieldPicturesViewModel(field: AccessPointPostInstallationField) {
    private val pictures: MutableList<String> = mutableListOf()

    init {
        val list = field.value as? ArrayList<*>
        list?.forEach { item ->
            pictures.add(item.toString())
        }
    }

    fun getPicture(index: Int): String? {
        return pictures.getOrNull(index)
    }
}
