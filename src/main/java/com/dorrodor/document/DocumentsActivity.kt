/*
 * Hosts the documents screen inside the left-menu activity, pushing one lazily created
 * DocumentsFragment into the frame container on create.
 */
package com.dorrodor.document

import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.document.view.DocumentsFragment
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.menu.view.SCMenuLeftActivity

class DocumentsActivity : SCMenuLeftActivity() {

    /**
     * Lazy creation makes onCreate and openFolder share the same fragment instance.
     */
    private val documentsFragment by lazy { DocumentsFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushFragment(documentsFragment, R.id.frame_container)
    }

    fun openFolder(item: FolderGroup) {
        documentsFragment.openFolder(item = item)
    }
}
