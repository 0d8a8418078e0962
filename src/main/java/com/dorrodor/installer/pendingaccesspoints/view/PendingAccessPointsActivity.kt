/*
 * Hosts the list of pending access points and, on a fresh start, can go straight to pairing one
 * named in the launch extras. The list fragment reloads on each resume, redraws its rows when
 * Bluetooth items change and opens pairing on a tap. Its adapter takes the view model's items and
 * binds each row to a card view model.
 */
package com.dorrodor.installer.pendingaccesspoints.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointCardViewHorizontalInstallerBinding
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.installer.pendingaccesspoints.viewmodel.PendingAccessPointsListViewModel
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.SCBundleUtils

/**
 * The access points waiting for the installer to pair with them. A link naming one of them (its
 * JSON under "AccessPoint") opens its pairing at once.
 */
class PendingAccessPointsActivity : SCMenuLeftActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the list itself, and returning here also
        // keeps pairing from opening a second time.
        if (savedInstanceState != null) return
        pushFragment(PendingAccessPointsListFragment(), R.id.frame_container)
        val extras = intent.extras
        // When the extra is missing, Gson yields null and only the list shows. Otherwise all the
        // extras go on to the pairing screen.
        SCBundleUtils.gson.fromJson(extras?.getString("AccessPoint"), AccessPoint::class.java)?.let {
            PairPendingAccessPointActivity.start(this, it, it.site, extras)
        }
    }

    companion object {
        fun start(activity: Activity?, arguments: Bundle?) {
            // A null activity starts nothing.
            activity ?: return
            activity.startActivity(Intent(activity, PendingAccessPointsActivity::class.java).apply { arguments?.let { putExtras(it) } })
        }
    }
}

/**
 * Tapping a pending access point opens its pairing.
 */
class PendingAccessPointsListFragment : SwipeListFragment<AccessPoint>(), BluetoothListener {

    override val viewModel: PendingAccessPointsListViewModel by lazy { PendingAccessPointsListViewModel(this, this, null) }

    override var adapter: ListAdapter<AccessPoint>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before super.onCreateView runs, so the adapter exists by the time the base view is
        // built.
        adapter = PendingAccessPointsAdapter(viewModel, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the list each time the screen comes back into view.
        updateListView(true)
    }

    override fun onBluetoothItemsUpdated() {
        // Only redraws the rows; the item list itself is not reloaded here.
        adapter?.notifyDataSetChanged()
    }

    override fun openDetails(item: AccessPoint) {
        // No extras are passed, unlike a pairing opened from a link.
        PairPendingAccessPointActivity.start(activity, item, item.site, null)
    }
}

private class PendingAccessPointsAdapter(viewModel: PendingAccessPointsListViewModel, listener: ListAdapterListener<AccessPoint>) :
    ListAdapter<AccessPoint>(viewModel.items, listener) {

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = PendingAccessPointViewHolder(parent)

    inner class PendingAccessPointViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.access_point_card_view_horizontal_installer) {
        private val binding = AccessPointCardViewHorizontalInstallerBinding.bind(itemView)

        override fun bind(item: AccessPoint) {
            super.bind(item)
            // A new card view model is set on each bind, so a recycled row never shows the
            // previous item.
            binding.viewModel = AccessPointCardViewModel(itemView.context, item, true)
        }
    }
}
