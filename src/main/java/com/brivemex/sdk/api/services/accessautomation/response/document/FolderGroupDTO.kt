package com.brivemex.sdk.api.services.accessautomation.response.document

import java.io.Serializable

/**
 * Class that represents a group of documentation folders.
 * Extends [CommonDocumentDTO]
 * @param name The name of the folder.
 * @param hasSubFolders Informs if there are more subfolders in the folder.
 */
data class FolderGroupDTO(
    val name: String? = "",
    val hasSubFolders: Boolean? = null,
): CommonDocumentDTO(), Serializable
