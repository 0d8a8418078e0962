/*
 * Gives the folder screen a list view model that loads its items once in init, never refreshes,
 * and shows a "no documents found" message.
 */
package com.dorrodor.document.view.folders_list

import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel

class FolderDocumentViewModel(
	listener: (List<FolderGroup>) -> Unit
) : ListViewModel<FolderGroup>(listener) {

	override var noItemsMessage: Int

	init {
		loadItems(items)
		noItemsMessage = R.string.documents_noDocumentsFound
	}

	override fun updateItems() = Unit
}
