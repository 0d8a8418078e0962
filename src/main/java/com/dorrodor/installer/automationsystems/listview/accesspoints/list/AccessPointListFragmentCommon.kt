/*
 * Shows a swipeable list of access points with a filter header, opens a detail or install screen
 * chosen by installation status, and runs a multi-select mode for archiving, unarchiving or
 * deleting items. onCreateView builds the adapter with an optional selection listener and seeds
 * the view model's filter flags from the "activeStatusFilter" argument before calling the base
 * class; onViewCreated then wires pull-to-refresh and the header binding. Selection state
 * (selectMode, selectedItems) lives in the view model, and the fragment mirrors it to the host
 * AutomationSystemsActivity's toolbar and title and to the parent AccessPointsFragment's
 * select-all checkbox. Each batch action shows a progress dialog, calls the view model, and on
 * success leaves select mode and reloads both this list and the parent's view model.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints.list

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.AutomationSystemsFilterAdvancedBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.accesspoints.AccessPointsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

abstract class AccessPointListFragmentCommon : SwipeListFragment<AccessPoint>(), BluetoothListener {
    companion object {
        /**
         * Argument key read by isSelectionEnabled; when the key or the arguments bundle is
         * missing, selection counts as enabled.
         */
        const val IS_SELECTION_ENABLED = "isSelectionEnabled"

        /**
         * The mode is chosen from the first item selected and decides which items
         * onSelectAllPressed may pick.
         */
        enum class SelectMode {
            ARCHIVE,
            UNARCHIVE,
            DELETE
        }

        /**
         * Implemented in onCreateView; onPressNotAllowed takes a string resource id that is shown
         * in an error dialog.
         */
        interface SelectionListAdapterListener {
            fun onItemSelected(item: AccessPoint)
            fun onPressNotAllowed(messageResId: Int)
        }
    }

    /**
     * After the base class handles the new items, this refreshes the press-and-hold hint, whose
     * visibility depends on the list being non-empty, rebuilds the options menu and resyncs the
     * parent's select-all checkbox.
     */
    override fun invoke(items: List<AccessPoint>) {
        super.invoke(items)
        setupPressAndHoldLabel()

        activity?.invalidateOptionsMenu()

        val parentFragment = (parentFragment as? AccessPointsFragment)
        parentFragment?.refreshSelectAllCheckbox()
    }

    /**
     * In-progress smart items resume installation and in-progress non-smart items open the edit
     * screen. Not-owned items do nothing. Every other status fetches a fresh copy from the server
     * before opening details.
     */
    override fun openDetails(item: AccessPoint) {
        when (item.installationStatus) {
            AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS -> {
                if (item.isSmart) {
                    InstallActivity.tryStartForContinuingInProgressAccessPoint(activity, item)
                } else {
                    EditItemActivity.startActivity(activity, item, false)
                }
            }
            AccessPointInstallationStatusDTO.InstallationStatus.NOT_OWNED -> {
                // Not owned: nothing to open
            }
            else -> {
                showProgressDialog()
                // scId must be set for any item that reaches this branch, since the !! throws
                // before any request is made.
                JWServicesFactory.AccessAutomation.accessPointService
                        .getAccessPoint(item.scId!!)
                        .handleCall({
                            val accessPoint = it.item.toAccessPoint()
                            // The fresh server copy is stored locally before opening, so the local
                            // database matches what the details screen shows.
                            DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
                            hideProgressDialog()
                            activity?.let { activity ->
                                AccessPointDetailsActivity.startActivity(activity, accessPoint, listViewModel.getBluetoothAccessPoint(accessPoint))
                            }
                        }, {
                            hideProgressDialog()
                            // Only a permission-denied response blocks opening. Any other failure,
                            // including one that is not a ResponseException, falls back to opening
                            // details with the list's own copy of the item.
                            if ((it as? ResponseException)?.jwErrorCode == ErrorCode.PERMISSION_DENIED) {
                                showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
                            } else {
                                activity?.let { activity ->
                                    AccessPointDetailsActivity.startActivity(activity, item, listViewModel.getBluetoothAccessPoint(item))
                                }
                            }
                        })
            }
        }
    }

    abstract override val viewModel: AccessPointListViewModel
    /**
     * Alias of viewModel, used throughout so the typed AccessPointListViewModel members are
     * reachable.
     */
    val listViewModel get() = viewModel
    /**
     * Stays null until onCreateView builds it.
     */
    override var adapter: ListAdapter<AccessPoint>? = null
    /**
     * Set in onViewCreated only when the header contains layout_header_content, and cleared in
     * onDestroyView.
     */
    private var headerBinding: AutomationSystemsFilterAdvancedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When selection is disabled by argument, the adapter receives a null listener.
        val selectionListener = if (isSelectionEnabled()) object : SelectionListAdapterListener {
            override fun onItemSelected(item: AccessPoint) {
                // Selection is keyed by scId, so an item without one cannot be selected.
                val scId = item.scId ?: return

                // The first selection fixes the mode: an archived item gives UNARCHIVE, otherwise
                // a non-smart item gives DELETE, otherwise ARCHIVE. For example, a smart item
                // outside the archive starts ARCHIVE mode. The title is set again below, after the
                // toggle, with the real count.
                if (listViewModel.selectedItems.isEmpty()) {
                    listViewModel.selectMode = if (item.isInArchive) SelectMode.UNARCHIVE else if (!item.isSmart) SelectMode.DELETE else SelectMode.ARCHIVE
                    refreshForSelectMode()
                }

                // A second tap on a selected item removes it.
                if (listViewModel.selectedItems.contains(scId)) {
                    listViewModel.selectedItems.remove(scId)
                } else {
                    listViewModel.selectedItems.add(scId)
                }

                // Deselecting the last item leaves select mode, which resets the mode and restores
                // pull-to-refresh.
                if (listViewModel.selectedItems.isEmpty()) {
                    exitSelectMode()
                }

                (activity as? AutomationSystemsActivity)?.updateTitle(listViewModel.selectedItems.size)

                val parentFragment = (parentFragment as? AccessPointsFragment)
                parentFragment?.refreshSelectAllCheckbox()
            }

            override fun onPressNotAllowed(messageResId: Int) {
                showOkAlertDialog(messageResId, R.string.generic_error)
            }
        } else null

        // Created before the call to super.onCreateView at the end of this method.
        adapter = AccessPointListAdapter(listViewModel, this, selectionListener)

        // The argument must match an ActiveStatusFilter name exactly, because valueOf throws
        // IllegalArgumentException otherwise. A missing argument means ALL.
        val filter = if (arguments != null && arguments!!.getString("activeStatusFilter") != null) {
            AutomationSystemsActivity.Companion.ActiveStatusFilter.valueOf(arguments!!.getString("activeStatusFilter")!!)
        } else {
            AutomationSystemsActivity.Companion.ActiveStatusFilter.ALL
        }

        // Each filter sets flags and a status position; ALL leaves the view model untouched, so
        // flags from an earlier setup persist. For example, OFFLINE sets isOnline false, isSmart
        // true, excludeArchived true and position 2. No branch resets inError, and only IN_ERROR
        // sets it.
        when (filter) {
            AutomationSystemsActivity.Companion.ActiveStatusFilter.ONLINE -> {
                listViewModel.isOnline = true
                listViewModel.isSmart = true
                listViewModel.excludeArchived = true
                listViewModel.selectedStatusPosition = 1
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.OFFLINE -> {
                listViewModel.isOnline = false
                listViewModel.isSmart = true
                listViewModel.excludeArchived = true
                listViewModel.selectedStatusPosition = 2
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.IN_ERROR -> {
                listViewModel.inError = true
                listViewModel.isSmart = true
                listViewModel.excludeArchived = true
                listViewModel.selectedStatusPosition = 3
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.SMART -> {
                listViewModel.isSmart = true
                listViewModel.excludeArchived = true
                listViewModel.selectedStatusPosition = 4
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.NON_SMART -> {
                listViewModel.isSmart = false
                listViewModel.excludeArchived = true
                listViewModel.selectedStatusPosition = 5
            }
            AutomationSystemsActivity.Companion.ActiveStatusFilter.ARCHIVED -> {
                listViewModel.isOnline = false
                listViewModel.isSmart = true
                listViewModel.excludeArchived = false
                listViewModel.selectedStatusPosition = 8
            }
            else -> {
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            swipeRefreshLayout?.apply {
                // Sub-lists never get pull-to-refresh; refreshPullToRefreshEnabled also turns it
                // off while in select mode.
                isEnabled = !listViewModel.isSubList
                setOnRefreshListener {
                    val parentFragment = (parentFragment as? AccessPointsFragment)
                    // A pull reloads the parent's view model as well as this list.
                    parentFragment?.viewModel?.update()

                    updateListView(true)
                }
            }
        }

        binding?.apply {
            viewHeader?.apply {
                findViewById<LinearLayout>(R.id.layout_header_content)?.let {
                    headerBinding = AutomationSystemsFilterAdvancedBinding.bind(it)
                    listViewModel?.apply {
                        // The view model is handed the context and a reload callback. When the
                        // filters change, the callback leaves select mode, rebuilds the menu and
                        // reloads the list.
                        context = this@AccessPointListFragmentCommon.context
                        forceVisibileHeaderIfEmpty = true
                        onReloadForFilters = {
                            notifyChange()
                            exitSelectMode()
                            activity?.invalidateOptionsMenu()
                            updateListView(true)
                        }
                    }
                    // The header layout reads its filter state from the shared view model through
                    // data binding.
                    headerBinding?.viewModel = listViewModel
                }
            }
        }

        binding?.apply {
            // Align the heading text to the start
            scrollviewHeadingText?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        binding?.apply {
            recyclerView?.addItemDecoration(SpacesItemDecoration())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not outlive the view it was bound to.
        headerBinding = null
    }

    override fun onBluetoothItemsUpdated() {
        // The adapter is updated through runOnUiThread, which runs at once when already on the
        // main thread. Nothing happens while the fragment has no activity.
        activity?.runOnUiThread {
            adapter?.setNewItems(listViewModel.items)
        }
    }

    override fun getHeaderView(inflater: LayoutInflater): View? {
        // A headerLayout of 0 means no header view is inflated.
        return if (listViewModel.headerLayout != 0) inflater.inflate(listViewModel.headerLayout, null, false) else null
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space: Int =
                resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View,
                                    parent: RecyclerView, state: RecyclerView.State) {
            // Each row gets half of margin_double below it; a dimension of 32 px, for example,
            // gives a 16 px gap.
            outRect.bottom = space / 2
        }
    }

    /**
     * Does nothing outside select mode. Otherwise it clears the selection and mode, redraws every
     * row so checkmarks disappear, and resyncs the activity, the parent and pull-to-refresh.
     */
    fun exitSelectMode() {
        if (listViewModel.selectMode != null) {
            listViewModel.selectedItems.clear()
            listViewModel.selectMode = null

            adapter?.notifyDataSetChanged()

            refreshForSelectMode()
        }
    }

    private fun isSelectionEnabled(): Boolean {
        // Defaults to true both when the bundle is null and when the key is absent.
        return arguments?.getBoolean(IS_SELECTION_ENABLED, true) ?: true
    }

    /**
     * The first matching branch wins, so order matters. With the archived filter (excludeArchived
     * false) and items present, the unarchive hint shows even though isSmart is true. The online
     * filter hides the label. The final select hint is reached only when isOnline is neither true
     * nor false.
     */
    private fun setupPressAndHoldLabel() {
        val isSelectionEnabled = isSelectionEnabled()
        val pressAndHoldLabel = binding?.scrollviewHeadingText

        if (!isSelectionEnabled) {
            pressAndHoldLabel?.visibility = View.GONE
        } else if (!listViewModel.canArchive()) {
            pressAndHoldLabel?.visibility = View.GONE
        } else if (!listViewModel.excludeArchived) {
            pressAndHoldLabel?.text = getLocalized(R.string.common_label_accessPoint_archive_pressAndHoldToUnarchive)
            pressAndHoldLabel?.visibility = if (listViewModel.items.isNotEmpty()) View.VISIBLE else View.GONE
        } else if (listViewModel.isSmart == false) {
            pressAndHoldLabel?.text = getLocalized(R.string.common_label_accessPoint_archive_pressAndHoldToDelete)
            pressAndHoldLabel?.visibility = if (listViewModel.items.isNotEmpty()) View.VISIBLE else View.GONE
        } else if (listViewModel.isOnline == false) {
            pressAndHoldLabel?.text = getLocalized(R.string.common_label_accessPoint_archive_pressAndHoldToArchive)
            pressAndHoldLabel?.visibility = if (listViewModel.items.isNotEmpty()) View.VISIBLE else View.GONE
        } else if (listViewModel.isOnline == true) {
            pressAndHoldLabel?.visibility = View.GONE
        } else {
            pressAndHoldLabel?.text = getLocalized(R.string.common_label_accessPoint_archive_pressAndHoldToSelect)
            pressAndHoldLabel?.visibility = if (listViewModel.items.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Pushes the current mode and selection count to the host activity's toolbar and title, and
     * updates the parent checkbox and pull-to-refresh.
     */
    private fun refreshForSelectMode() {
        val activity = (activity as? AutomationSystemsActivity)

        val parentFragment = (parentFragment as? AccessPointsFragment)
        parentFragment?.refreshSelectAllCheckbox()

        refreshPullToRefreshEnabled()

        activity?.setupForSelectMode(listViewModel.selectMode)

        activity?.updateTitle(listViewModel.selectedItems.size)
    }

    private fun refreshPullToRefreshEnabled() {
        // Enabled only outside select mode and only for a non-sub list.
        binding?.swipeRefreshLayout?.isEnabled = listViewModel.selectMode == null && !listViewModel.isSubList
    }

    /**
     * Checking the box selects every item eligible for the current mode; unchecking leaves select
     * mode entirely.
     */
    fun onSelectAllPressed(isChecked: Boolean) {
        if (isChecked) {
            val selectMode = listViewModel.selectMode
            val items = listViewModel.items
            // For example, ARCHIVE mode picks only offline smart items. With no mode set, nothing
            // is picked.
            val correctItems: List<AccessPoint> = when (selectMode) {
                SelectMode.ARCHIVE -> items.filter { !it.isOnline && it.isSmart }
                SelectMode.UNARCHIVE -> items.filter { it.isInArchive }
                SelectMode.DELETE -> items.filter { !it.isSmart }
                else -> listOf()
            }
            // This replaces the whole selection rather than adding to it, and items without an
            // scId are dropped.
            listViewModel.selectedItems = correctItems.mapNotNull { it.scId }.toMutableList()

            (activity as? AutomationSystemsActivity)?.updateTitle(listViewModel.selectedItems.size)

            adapter?.notifyDataSetChanged()
        } else {
            exitSelectMode()
        }
    }

    /**
     * A progress dialog stays up until the callback runs. On success, the list and the parent are
     * reloaded. On failure, the selection is kept and an error message from the exception is
     * shown, with a generic fallback.
     */
    fun onArchiveButtonPressed() {
        showProgressDialog()
        listViewModel.moveSelectedToArchive { exception ->
            hideProgressDialog()
            if (exception == null) {
                showOkAlertDialog(R.string.common_label_accessPoint_archive_multiple_success, R.string.generic_success)
                exitSelectMode()
                updateListView(true)

                val parentFragment = (parentFragment as? AccessPointsFragment)
                parentFragment?.viewModel?.update()
            } else {
                showOkAlertDialog(exception.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
            }
        }
    }

    /**
     * Follows the same flow as onArchiveButtonPressed, but moves the selected items out of the
     * archive.
     */
    fun onUnarchiveButtonPressed() {
        showProgressDialog()
        listViewModel.removeSelectedFromArchive { exception ->
            hideProgressDialog()
            if (exception == null) {
                showOkAlertDialog(R.string.common_label_accessPoint_unarchive_multiple_success, R.string.generic_success)
                exitSelectMode()
                updateListView(true)

                val parentFragment = (parentFragment as? AccessPointsFragment)
                parentFragment?.viewModel?.update()
            } else {
                showOkAlertDialog(exception.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
            }
        }
    }

    /**
     * Follows the same flow as onArchiveButtonPressed for DELETE mode, whose selection holds only
     * non-smart items.
     */
    fun onDeleteNonSmartButtonPressed() {
        showProgressDialog()
        listViewModel.deleteNonSmart { exception ->
            hideProgressDialog()
            if (exception == null) {
                showOkAlertDialog(R.string.common_label_accessPoint_delete_multiple_success, R.string.generic_success)
                exitSelectMode()
                updateListView(true)

                val parentFragment = (parentFragment as? AccessPointsFragment)
                parentFragment?.viewModel?.update()
            } else {
                showOkAlertDialog(exception.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
            }
        }
    }
}
