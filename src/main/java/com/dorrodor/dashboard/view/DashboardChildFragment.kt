/*
 * Shows one dashboard tab listing access points, in a mode read from the fragment arguments, and
 * handles multi-selection with archiving and unarchiving. The fragment passes itself twice to its
 * view model, and its invoke receives loaded lists, hands them to the adapter, stops the refresh
 * spinner and updates the heading hint. Selection is the view model's selectedItems list of scIds:
 * adapter taps toggle entries and the parent listener is told after each change. Opening an item
 * branches on installation status and may fetch a fresh copy remotely. onResume forces a reload
 * and registers the offline banner's network monitor, which onPause unregisters.
 */
package com.dorrodor.dashboard.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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
import com.dorrodor.dashboard.adapter.DashboardAdapter
import com.dorrodor.dashboard.viewmodel.DashboardChildViewModel
import com.dorrodor.database.DataBase
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.GeofenceSetupWorker
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

/**
 * Child fragment of [DashboardFragment].
 * It also listens to Bluetooth item updates.
 */
class DashboardChildFragment : SwipeListFragment<AccessPoint>(),
    BluetoothListener,
    ListAdapterListener<AccessPoint>,
    (List<AccessPoint>) -> Unit
{

    companion object {
        /**
         * Argument key shared by newInstance and the mode getter; both must use the same key or
         * the getter's cast fails.
         */
        private const val MODE = "mode"

        /**
         * The mode is stored as a Serializable and cast back by the mode getter; a fragment
         * created without these arguments makes requireArguments throw.
         */
        fun newInstance(mode: DashboardFragment.Companion.DashboardChild) : DashboardChildFragment {
            return DashboardChildFragment().apply {
                arguments = bundleOf(
                    MODE to mode
                )
            }
        }

        /**
         * Implemented anonymously in onCreate and handed to DashboardAdapter.
         */
        interface SelectionListAdapterListener {
            fun onItemSelected(item: AccessPoint)

            /** Callback when press on an item is not allowed */
            fun onPressNotAllowed(messageResId: Int)
        }
    }

    // Lazy, so the view model is built on first use; it reads mode, which needs the arguments to
    // be present already.
    override val viewModel by lazy {
        DashboardChildViewModel(mode, this, this)
    }

    override var adapter: ListAdapter<AccessPoint>? = null

    // Set by the parent; when null, selection and reload notifications are dropped.
    var listener: DashboardFragment.Companion.ChildFragmentListener? = null

    val mode: DashboardFragment.Companion.DashboardChild
        get() = requireArguments().getSerializable(MODE) as DashboardFragment.Companion.DashboardChild

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate, so it exists before any view or list callback can use
        // it.
        adapter = DashboardAdapter(viewModel, this, object : SelectionListAdapterListener {
            override fun onItemSelected(item: AccessPoint) {
                // Items without an scId cannot be selected, and tapping them is ignored.
                val portalId = item.scId ?: return

                // Toggle: the scan finds whether the id is already selected. With [A, B] selected,
                // tapping B leaves [A], and tapping C gives [A, B, C].
                var toRemove: String? = null
                viewModel.selectedItems.forEach {
                    if (portalId == it) {
                        toRemove = portalId
                    }
                }

                if (toRemove != null) {
                    viewModel.selectedItems.remove(portalId)
                } else {
                    viewModel.selectedItems.add(portalId)
                }

                // The parent is told after every toggle so it can refresh its selection UI.
                listener?.onSelectItem()
            }

            override fun onPressNotAllowed(messageResId: Int) {
                this@DashboardChildFragment.showOkAlertDialog(
                    messageResId,
                    R.string.generic_error
                )
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the superclass view setup runs, so the value is already in place during that
        // setup.
        viewModel.forceVisibleFabButton = true

        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding?.viewModel = viewModel
        binding?.recyclerView?.addItemDecoration(SpacesItemDecoration())

        binding?.speedDial?.mainFab?.setOnClickListener {
            addDevice()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()
        // Every resume forces a reload, but updateListView skips it while the user is selecting on
        // the first page.
        updateListView(true)
    }

    override fun onPause() {
        super.onPause()
        binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
    }

    private fun addDevice() {
        InstallActivity.startInstallOrPairActivity(activity)
    }

    // Posted to the UI thread because adapter changes must happen on the main thread.
    override fun onBluetoothItemsUpdated() {
        // update UI
        runOnUiThread {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called after a list load for update visibility and text of [binding.scrollviewHeadingText]
     */
    private fun setupPressAndHoldLabel() {
        // Only OFFLINE and ARCHIVED show a hint, and only when the list has at least one item;
        // other modes hide it.
        when(mode) {
            DashboardFragment.Companion.DashboardChild.OFFLINE -> {
                binding?.scrollviewHeadingText?.text = getLocalized(R.string.common_label_accessPoint_archive_pressAndHoldToArchive)
                binding?.scrollviewHeadingText?.visibility = if (viewModel.items.size > 0) View.VISIBLE else View.GONE
            }
            DashboardFragment.Companion.DashboardChild.ARCHIVED -> {
                binding?.scrollviewHeadingText?.text = getLocalized(R.string.common_label_accessPoint_archive_pressAndHoldToUnarchive)
                binding?.scrollviewHeadingText?.visibility = if (viewModel.items.size > 0) View.VISIBLE else View.GONE
            }
            else -> {
                binding?.scrollviewHeadingText?.visibility = View.GONE
            }
        }
    }

    // The function-type callback that receives a loaded list. The geofence worker is started on
    // each load, before the UI is updated on the main thread.
    override fun invoke(items: List<AccessPoint>) {
        // RE-START worker when items are loaded
        GeofenceSetupWorker.start(context)

        runOnUiThread {
            adapter?.setNewItems(items)
            binding?.swipeRefreshLayout?.setRefreshing(false)
            setupPressAndHoldLabel()
        }
    }

    override fun openDetails(item: AccessPoint) {
        // IN_PROGRESS opens either the install flow (smart devices) or the edit screen, NOT_OWNED
        // does nothing, and every other status fetches the access point before showing details.
        when(item.installationStatus) {
            AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS -> {
                if (item.isSmart) {
                    InstallActivity.tryStartForContinuingInProgressAccessPoint(activity, item)
                } else {
                    EditItemActivity.startActivity(activity, item, false)
                }

            }
            AccessPointInstallationStatusDTO.InstallationStatus.NOT_OWNED -> {}
            else -> {
                showProgressDialog()
                // scId is force-unwrapped here, so an item without one throws for these statuses.
                JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(item.scId!!).handleCall(
                    onSuccess = {
                        val accessPoint = it.item.toAccessPoint()
                        // update info in the local DB
                        DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())

                        hideProgressDialog()
                        activity?.let {
                            // The fresh copy is written to the local database before the details
                            // screen opens with that same copy.
                            AccessPointDetailsActivity.startActivity(it, accessPoint, viewModel.getBluetoothAccessPoint(accessPoint))
                        }

                    },
                    onError = {
                        hideProgressDialog()
                        if ((it as? ResponseException)?.jwErrorCode == ErrorCode.PERMISSION_DENIED) {
                            // A permission error shows a warning and opens nothing; any other
                            // error falls back to the cached list item.
                            showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
                        } else {
                            activity?.let {
                                AccessPointDetailsActivity.startActivity(it, item, viewModel.getBluetoothAccessPoint(item))
                            }
                        }
                    }
                )
            }
        }

    }

    override fun updateListView(forced: Boolean) {
        // skip the reload while the user is selecting items on the first page
        if (scrollListener.page == 1 && isSelectMode) {
            return
        }

        // The early return above also suppresses the parent's reload notification.
        super.updateListView(forced)

        // notify the parent that the list has been reloaded
        listener?.onListReload()
    }

    /** Clear items selection */
    fun resetSelection() {
        // Clears the selection and redraws all rows so checkmarks disappear.
        viewModel.selectedItems.clear()
        adapter?.notifyDataSetChanged()
    }

    /** @return if user is selecting access points */
    val isSelectMode: Boolean
        get() = viewModel.selectedItems.isNotEmpty()

    val itemsSize: Int
        get() = viewModel.items.size

    // Uses the same ownership filter as select-all. A full selection can still be smaller than
    // this count, because items without an scId are dropped.
    val selectableItemsSize: Int
        get() = viewModel.items.filter { it.iAmEndUserOwnerOrInstallerManager() }.size

    val selectionSize: Int
        get() = viewModel.selectedItems.size

    fun onSelectAllPressed(isChecked: Boolean) {
        // Replaces the list instead of editing it: checking selects the scIds of all selectable
        // items, and unchecking empties it.
        viewModel.selectedItems = if (isChecked) {
            viewModel.items
                .filter { it.iAmEndUserOwnerOrInstallerManager() }
                .mapNotNull {
                    it.scId
                }.toMutableList()
        } else {
            mutableListOf()
        }

        adapter?.notifyDataSetChanged()
        listener?.onSelectItem()
    }

    fun onArchiveButtonPressed() {
        showProgressDialog()
        // The callback gets null on success and the failure otherwise.
        viewModel.moveSelectedToArchive { e ->
            hideProgressDialog()

            if (e == null) {
                showOkAlertDialog(R.string.common_label_accessPoint_archive_multiple_success, R.string.generic_success)
                // The selection is cleared before the reload, so isSelectMode is false and the
                // first-page guard in updateListView does not skip it.
                viewModel.selectedItems = mutableListOf()
                updateListView(true)

                listener?.onSelectItem()
            } else {
                val message = e.getJWErrorMessageLabel()
                // The error's label is passed with a generic message resource and an error title.
                showOkAlertDialog(
                    message,
                    R.string.error_generic_message,
                    R.string.generic_error
                )
            }
        }
    }

    fun onUnarchiveButtonPressed() {
        showProgressDialog()
        // Mirrors archiving: on success the selection is cleared before reloading, for the same
        // guard reason.
        viewModel.removeSelectedFromArchive { e ->
            hideProgressDialog()

            if (e == null) {
                showOkAlertDialog(R.string.common_label_accessPoint_unarchive_multiple_success, R.string.generic_success)
                viewModel.selectedItems = mutableListOf()
                updateListView(true)

                listener?.onSelectItem()
            } else {
                val message = e.getJWErrorMessageLabel()
                showOkAlertDialog(
                    message,
                    R.string.error_generic_message,
                    R.string.generic_error
                )
            }
        }
    }

    private fun refreshPullToRefreshEnabled() {
        // Pull-to-refresh is disabled while selecting, matching the reload guard in
        // updateListView.
        binding?.swipeRefreshLayout?.isEnabled = !isSelectMode
    }

    private fun refreshFABVisible() {
        binding?.speedDial?.mainFab?.visibility = if (!isSelectMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // Reapplies both selection-dependent UI states. The selection callbacks here only notify the
    // listener, so this must be called separately after the selection changes.
    fun refreshChildForSelectMode() {
        refreshPullToRefreshEnabled()
        refreshFABVisible()
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Read once when the decoration is created, in pixels.
         */
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)
        /**
         * With space 32, every item gets 32 left and right and 16 below, the first item gets 32 on
         * top, and the last gets 32 below. A single-item list takes the first-item branch, so its
         * bottom stays 16.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // default space size
            outRect.bottom = space / 2
            outRect.left = space
            outRect.right = space
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            } else {
                parent.adapter?.let { adapter ->
                    if (parent.getChildAdapterPosition(view) + 1 == adapter.itemCount) {
                        outRect.bottom = space
                    }
                }
            }
        }
    }
}
