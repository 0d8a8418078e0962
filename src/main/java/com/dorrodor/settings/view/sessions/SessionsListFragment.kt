/*
 * Shows the user's sessions in the shared model list screen, using the parent fragment's session
 * view model so both read the same items. The menu, add and search buttons are turned off. Swipe
 * handling turns each adapter position into an index into the view model's items through the
 * sessions adapter before it acts.
 */
package com.dorrodor.settings.view.sessions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.settings.adapter.sessions.SessionsAdapter
import com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel
import com.dorrodor.settings.viewmodel.sessions.SessionViewModel

class SessionsListFragment : ModelListFragment<SessionItemViewModel>() {

    override var adapter: ListAdapter<SessionItemViewModel>? = null
    /**
     * The view model is scoped to the parent fragment, so this fragment must be nested inside
     * another fragment or requireParentFragment throws.
     */
    override val viewModel by viewModels<SessionViewModel>(ownerProducer = { requireParentFragment() })
    override var hasMenu: Boolean = false
    override var addMenuButton: Boolean = false
    override var searchMenuButton: Boolean = false
    /**
     * This is null while the adapter is unset or is not a SessionsAdapter, and the swipe code
     * below then does nothing.
     */
    private val sessionsAdapter : SessionsAdapter? get() = adapter as? SessionsAdapter

    /**
     * The disable rule gives true (disabled) when there is no sessions adapter or no real index.
     * It gives false when the index is past the end of items, and otherwise gives the item's
     * isCurrent value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current session cannot be swiped away
        swipeToDeleteCallback.setDisabledForPosition { position ->
            sessionsAdapter?.getRealIndex(position)?.let { idx ->
                viewModel.items.getOrNull(idx)?.isCurrent ?: false
            } ?: true
        }
    }

    /**
     * If the position has no real index, the swipe is ignored.
     */
    override fun rightSwipe(adapterPosition: Int) {
        sessionsAdapter?.getRealIndex(adapterPosition)?.let {
            rightSwipe(adapterPosition, it)
        }
    }

    override fun openDetails(item: SessionItemViewModel) {
    }
}
