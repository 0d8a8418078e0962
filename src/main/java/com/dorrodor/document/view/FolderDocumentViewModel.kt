/*
 * Loads folder trees and paged document lists from the documents service into mutable FolderGroup
 * objects and reports each result through a callback. It also holds the navigation state that the
 * fragment reads back as defaults: the shared root group, the open group and the active search
 * text. Browsing a folder clears the search text, and searching resets the open group to the root,
 * so only one mode is active at a time. Both modes write lastUpdatedSize, files and
 * isListEndReached on the group they pass to the listener, and every failure path still calls the
 * listener with the list marked ended.
 */
package com.dorrodor.document.view

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toBusiness
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.utils.handleCall

class FolderDocumentViewModel {
    val rootFolder = FolderGroup()

    var currentItem: FolderGroup = rootFolder

    var currentSearchParams: String = ""

    /**
     * Page 1 fetches subfolders, and then, unless item is the root, fetches the first PAGE_SIZE
     * documents and replaces item.files. Later pages fetch only documents for currentItem and
     * append them. Example: with a total of 40 and every entry a file, pages 1, 2 and 3 leave 16,
     * 32 and 40 files, and only the third sets isListEndReached.
     */
    fun getFolderContent(
        item: FolderGroup,
        page: Int,
        listener: (FolderGroup?) -> Unit
    ) {
        currentItem = item
        currentSearchParams = ""

        // The group with id "root" maps to an empty parent id. currentItem was just set to item,
        // so both branches read the same id.
        val parentId = if (item.id == "root") "" else currentItem.id

        if (page == 1) {
            JWServicesFactory.AccessAutomation.documentsService.getFolders(
                parentId,
                1,
                0
            )
                .handleCall({ folderGroupResponse ->
                    folderGroupResponse.page.items.map { it.toBusiness(item) }
                        .filter { it.isFolder }.forEach {
                            // Only folder entries become subgroups; file entries in this response
                            // are not kept.
                            item.addSubGroups(it)
                        }
                    // The root shows folders only: its files are cleared and the list is marked
                    // ended without a documents request.
                    if (parentId.isEmpty()) {
                        item.lastUpdatedSize = 0
                        item.files.clear()
                        item.isListEndReached = true
                        listener.invoke(item)
                    } else
                        JWServicesFactory.AccessAutomation.documentsService.getDocuments(
                            "",
                            parentId,
                            1,
                            PAGE_SIZE
                        )
                            .handleCall({ folderDocumentResponse ->
                                val files = folderDocumentResponse.page.items
                                    .map { it.toBusiness(item) }
                                    .filter { it.isFile }
                                item.lastUpdatedSize =
                                    files.size
                                item.files.clear()
                                item.files.addAll(files)
                                // A missing total makes the let yield null, which is not true, so
                                // the list stays open and another page may be requested.
                                item.isListEndReached =
                                    folderDocumentResponse.total?.let { it <= item.files.size } == true
                                listener.invoke(item)
                            }, {
                                item.isListEndReached = true
                                listener.invoke(item)
                            })
                }, {
                        item.isListEndReached = true
                        listener.invoke(item)
                    }
                )
        } else {
            // Later pages read currentItem rather than item; they match because item was assigned
            // to currentItem at the start of this method.
            JWServicesFactory.AccessAutomation.documentsService.getDocuments(
                "",
                parentId,
                page,
                PAGE_SIZE
            )
                .handleCall({ folderDocumentResponse ->
                    val files = folderDocumentResponse.page.items
                        .map { it.toBusiness(currentItem) }
                        .filter { it.isFile }
                    currentItem.lastUpdatedSize = files.size
                    currentItem.files.addAll(files)
                    currentItem.isListEndReached =
                        folderDocumentResponse.total?.let { it <= currentItem.files.size } == true
                    listener.invoke(currentItem)
                }, {
                    currentItem.isListEndReached = true
                    listener.invoke(currentItem)
                })
        }
    }

    /**
     * Searches across all folders by sending the text with an empty parent id, and collects the
     * matches into rootFolder.
     */
    fun searchDocument(
        searchParams: String? = null,
        page: Int,
        listener: (FolderGroup?) -> Unit
    ) {
        currentItem = rootFolder
        currentSearchParams = searchParams ?: ""

        JWServicesFactory.AccessAutomation.documentsService.getDocuments(
            currentSearchParams,
            "",
            page,
            PAGE_SIZE
        )
            .handleCall({ searchFolderSwipe ->
                val listMapped = searchFolderSwipe.page.items.map { it.toBusiness(currentItem) }
                // Counts every mapped entry, folders included, whereas the folder branch counts
                // files only.
                currentItem.lastUpdatedSize = listMapped.size
                val files = listMapped.filter {
                    it.isFile
                }
                // Page 1 replaces earlier results and later pages append, so the end check
                // compares total with the accumulated count.
                if (page == 1)
                    currentItem.files.clear()
                currentItem.files.addAll(files)
                currentItem.isListEndReached =
                    searchFolderSwipe.total?.let { it <= currentItem.files.size } == true
                listener.invoke(currentItem)
            }, {
                currentItem.isListEndReached = true
                listener.invoke(currentItem)
            })
    }

    companion object {
        /**
         * Page size for every documents request in both folder browsing and search.
         */
        const val PAGE_SIZE = 16
    }
}
