/*
 * Shows a list of sessions with up to three extra rows placed before the session rows: a
 * current-session header, an end-all row and an other-sessions header. setNewItems works out from
 * the new data which of these rows apply and at which adapter positions. getItemViewType,
 * getItemCount, onBindViewHolder and getRealIndex all read those positions to map adapter
 * positions to data indices. Load-more rows are left to the base ModelListAdapter, and taps on the
 * end-all row are forwarded to adapterListener.
 */
package com.dorrodor.settings.adapter.sessions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.databinding.SessionItemViewBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel
import com.dorrodor.settings.viewmodel.sessions.SessionViewModel

class SessionsAdapter(viewModel: SessionViewModel) :
    ModelListAdapter<SessionItemViewModel>(viewModel, null) {

    /**
     * Identifiers returned by getItemViewType and matched in onCreateSpecificViewHolder; LOAD_MORE
     * is compared against the base adapter's own view type.
     */
    private enum class ViewType(val identifier: Int) {
        LOAD_MORE(0),
        CURRENT_SESSION_HEADER(1),
        CLOSE_ALL(2),
        OTHER_SESSIONS_HEADER(3),
        ITEM(4)
    }

    var adapterListener: SessionsAdapterListener? = null

    /**
     * Adapter positions of the header rows, or null when that row is not shown; only setNewItems
     * assigns them.
     */
    private var currentSessionHeaderIndex: Int? = null
    private var closeAllHeaderIndex: Int? = null
    private var otherSessionHeaderIndex: Int? = null

    /**
     * Number of header rows currently shown, from 0 to 3, subtracted from a position to reach a
     * data index.
     */
    private val dataOffset: Int
        get() {
            return (if (currentSessionHeaderIndex != null) 1 else 0) + (if (closeAllHeaderIndex != null) 1 else 0) + (if (otherSessionHeaderIndex != null) 1 else 0)
        }

    override fun setNewItems(data: List<SessionItemViewModel>) {

        val items = data.toMutableList()
        // The current-session header is shown only when the first item is the current session, and
        // then it sits at position 0.
        currentSessionHeaderIndex = items.firstOrNull()?.takeIf { it.isCurrent }?.let { 0 }

        // The end-all and other-sessions rows need at least one session besides the current one: a
        // current session plus two others gives true, a lone current session gives false, an empty
        // list gives false.
        val hasCredentialsToEnd = if (currentSessionHeaderIndex != null) {
            items.size > 1
        } else {
            items.isNotEmpty()
        }

        if (hasCredentialsToEnd) {
            // With a current session the layout is header 0, current session 1, end-all 2,
            // other-sessions header 3, remaining sessions from 4. Without one it is end-all 0,
            // other-sessions header 1, sessions from 2.
            closeAllHeaderIndex = if (currentSessionHeaderIndex == null) 0 else 2
            otherSessionHeaderIndex = closeAllHeaderIndex!! + 1
        } else {
            closeAllHeaderIndex = null
            otherSessionHeaderIndex = null
        }

        // The unmodified data goes to the base adapter; header rows exist only as positions, never
        // as list entries.
        super.setNewItems(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Load-more rows are created by the base adapter; every other type goes to
        // onCreateSpecificViewHolder.
        return if (viewType == ViewType.LOAD_MORE.identifier) super.onCreateViewHolder(
            parent, viewType
        ) else onCreateSpecificViewHolder(parent, viewType)
    }

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup, viewType: Int
    ): ListAdapter<SessionItemViewModel>.ListViewHolder {
        // An identifier not in ViewType throws here, and so does LOAD_MORE through the else branch
        // below.
        val type = ViewType.entries.firstOrNull { it.identifier == viewType }
            ?: throw IllegalArgumentException()

        return when (type) {
            ViewType.CURRENT_SESSION_HEADER -> CurrentSessionHeaderViewHolder(
                parent
            )

            ViewType.CLOSE_ALL -> CloseOtherSessionsHeaderViewHolder(
                parent
            )

            ViewType.OTHER_SESSIONS_HEADER -> OtherSessionsHeaderViewHolder(
                parent
            )

            ViewType.ITEM -> SessionViewHolder(
                parent
            )

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Maps an adapter position to a data index and returns null for header rows. With a current
     * session, position 1 maps to 0 and later rows subtract all three headers, so position 4 gives
     * 4 - 3 = 1. Without one, position 2 gives 2 - 2 = 0.
     */
    fun getRealIndex(position: Int): Int? {
        if ((currentSessionHeaderIndex != null && currentSessionHeaderIndex == position) ||
            (closeAllHeaderIndex != null && closeAllHeaderIndex == position) ||
            (otherSessionHeaderIndex != null && otherSessionHeaderIndex == position)
        ) return null

        return if (currentSessionHeaderIndex != null && position == 1) 0
        else position - dataOffset
    }

    override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder, position: Int
    ) {
        if (viewHolder is SessionViewHolder) {
            // Same mapping as getRealIndex: position 1 is the first item when the current-session
            // header exists, and other rows are offset by the header count.
            if (currentSessionHeaderIndex != null && position == 1) viewHolder.bind(data.first())
            else {
                val index = position - dataOffset
                viewHolder.bind(data[index])
            }
        } else if (viewHolder is CurrentSessionHeaderViewHolder) {
            viewHolder.setup()
        } else if (viewHolder is CloseOtherSessionsHeaderViewHolder) {
            // The lambda reads adapterListener at tap time, so a listener assigned after binding
            // still receives the tap.
            viewHolder.setup { adapterListener }
        } else if (viewHolder is OtherSessionsHeaderViewHolder) {
            viewHolder.setup()
        }
    }

    override fun getItemViewType(position: Int): Int {

        // if the super view type is load more, keep it
        val superType = super.getItemViewType(position)
        // A load-more type from the base adapter takes precedence over any header position.
        if (superType == ViewType.LOAD_MORE.identifier) return superType

        return if (currentSessionHeaderIndex != null && currentSessionHeaderIndex == position) ViewType.CURRENT_SESSION_HEADER.identifier
        else if (closeAllHeaderIndex != null && closeAllHeaderIndex == position) ViewType.CLOSE_ALL.identifier
        else if (otherSessionHeaderIndex != null && otherSessionHeaderIndex == position) ViewType.OTHER_SESSIONS_HEADER.identifier
        else ViewType.ITEM.identifier
    }

    override fun getItemCount(): Int {
        // Each non-null header position adds one row to the count the base adapter reports.
        val superCount = super.itemCount
        val headersCount =
            listOf(currentSessionHeaderIndex, closeAllHeaderIndex, otherSessionHeaderIndex).filterNotNull().count()

        return superCount + headersCount
    }

    private inner class SessionViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.session_item_view) {

        private val binding = SessionItemViewBinding.bind(itemView)

        override fun bind(item: SessionItemViewModel) {
            binding.viewModel = item
        }

    }

    inner class CurrentSessionHeaderViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.preference_category_layout) {

        /**
         * bind only sets the title; onBindViewHolder calls setup directly instead.
         */
        override fun bind(item: SessionItemViewModel) {
            setup()
        }

        fun setup() {
            val title: SCTextView? = itemView.findViewById(android.R.id.title)
            title?.let {
                it.text =
                    JWLocalizer.get(R.string.user_settings_sessions_currentSession, itemView.context)
            }
        }
    }

    inner class OtherSessionsHeaderViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.preference_category_layout) {

        override fun bind(item: SessionItemViewModel) {
            setup()
        }

        fun setup() {
            val title: SCTextView? = itemView.findViewById(android.R.id.title)
            title?.let {
                it.text =
                    JWLocalizer.get(R.string.user_settings_sessions_activeSessions, itemView.context)
            }
        }
    }

    inner class CloseOtherSessionsHeaderViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.sessions_end_all) {

        /**
         * This bind only sets the text. The click handler is attached by setup(getListener), which
         * is what onBindViewHolder calls.
         */
        override fun bind(item: SessionItemViewModel) {
            setup()
        }

        fun setup(getListener: () -> SessionsAdapterListener?) {
            setup()
            val container = itemView.findViewById<LinearLayout>(R.id.title_template)
            container?.setOnClickListener {
                getListener()?.onDeleteAll(this@SessionsAdapter)
            }
        }

        private fun setup() {
            val title: SCTextView? = itemView.findViewById(android.R.id.title)
            title?.let {
                it.text =
                    JWLocalizer.get(R.string.user_settings_sessions_endAllSessions, itemView.context)
                // The title view is disabled, while taps are handled by the surrounding
                // title_template container.
                it.isEnabled = false
            }
        }
    }
}
