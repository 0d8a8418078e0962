/*
 * Card view model for a document row that exposes the file name as a bindable title. The secondary
 * constructors take the name from a folder group or an installation document. If that name is
 * null, they use an empty string.
 */
package com.dorrodor.document.view.item

import androidx.databinding.Bindable
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel

/**
 * @see [com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel]
 */
class DocumentItemViewModel(private val fileName: String, val useGenericIcon: Boolean) : CardViewModel<String>(fileName) {

    constructor(item: FolderGroup, useGenericIcon: Boolean) : this(item.name ?: "", useGenericIcon)
    constructor(item: InstallationDocumentDTO, useGenericIcon: Boolean) : this(item.name ?: "", useGenericIcon)

    @get:Bindable
    val title: String
        get() = fileName


}
