/*
 * Builds a FolderGroup from a folder DTO's id, name and subfolder flag, and links it to the given
 * parent.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.document.FolderGroupDTO
import com.dorrodor.document.view.folders_list.FolderGroup

fun FolderGroupDTO.toBusiness(parent: FolderGroup): FolderGroup {

    val item = FolderGroup(id, name, hasSubFolders)

    item.parent = parent

    return item
}
