/*
 * Models a node in a folder tree that is serializable for fragment arguments, and treats it as a
 * file when hasSubFolders is null. Child folders sit in subGroups and link back through parent.
 * findGroup searches the tree depth-first, and unselect clears the selection down the whole tree.
 */
package com.dorrodor.document.view.folders_list

import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import java.io.Serializable

data class FolderGroup(
    override var id: String = ROOT_ID,
    val name: String? = "Root",
    val hasSubFolders: Boolean? = null,
    val files: ArrayList<FolderGroup> = arrayListOf(),
    var isSelected: Boolean = false
) : CommonDocumentDTO(), Serializable {

    var isListEndReached = false
    var lastUpdatedSize: Int = 0

    var parent: FolderGroup? = null
    val subGroups: ArrayList<FolderGroup> = arrayListOf()

    companion object {
        const val ROOT_ID = "root"
    }

    val isLastLevelFolder: Boolean
        get() = hasSubFolders == false

    val isFolder: Boolean
        get() = hasSubFolders != null

    val isFile: Boolean
        get() = hasSubFolders == null

    /**
     * With 10 files and lastUpdatedSize 3 this returns the final three; a count above the size
     * returns all files.
     */
    fun takeLastFiles() = files.takeLast(lastUpdatedSize)

    fun findGroup(idToFind: String): FolderGroup? {
        return if (this.id == idToFind) {
            this
        } else {
            subGroups.mapNotNull { it.findGroup(idToFind) }.firstOrNull()
        }
    }

    /**
     * A node whose id is already a child is ignored, so repeat adds neither duplicate it nor
     * change its parent.
     */
    fun addSubGroups(node: FolderGroup) {
        val existing = subGroups.firstOrNull { it.id == node.id }
        if (existing != null) return

        subGroups.add(node)
        node.parent = this
    }

    fun unselect() {
        isSelected = false
        subGroups.forEach { it.unselect() }
    }
}
