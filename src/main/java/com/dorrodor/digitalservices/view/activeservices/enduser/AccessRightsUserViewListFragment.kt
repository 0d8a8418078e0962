/*
 * Shows the access-rights list inside AccessRightsUserViewFragment and reads its data from the
 * parent's view model. It has no menu, add button or search button, does not set the title on
 * start, and blocks swipe-to-delete for every row, so removal happens through the parent's confirm
 * dialog.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrodor.business.model.digitalservice.UserViewAccessRight
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessRightsUserViewViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class AccessRightsUserViewListFragment :
    ModelListFragment<UserViewAccessRight>() {

    init {
        // The parent fragment supplies the screen title through getTitle.
        setTitleOnStart = false
    }

    /**
     * Starts as null here, so any adapter must be assigned elsewhere.
     */
    override var adapter: ListAdapter<UserViewAccessRight>? = null

    override var hasMenu: Boolean = false
    override var addMenuButton: Boolean = false
    override var searchMenuButton: Boolean = false
    override val viewModel: AccessRightsUserViewViewModel by viewModels(::requireParentFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The predicate ignores its position and returns true for all rows.
        swipeToDeleteCallback.isDisabledForPosition = {
            // Swipe to delete is disabled for every item
            true
        }
    }
}
