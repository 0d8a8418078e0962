/*
 * Shows an access point's notifications in a dialog, either only the active ones or the full
 * history, depending on a boolean argument. getContentView builds the list, creates the view model
 * from the access point JSON in the arguments, starts the first reload and registers a broadcast
 * receiver. The view model reports back through onNotificationsUpdated, which redraws the list and
 * stops the refresh spinner. Scrolling near the end of the list requests further pages. The
 * binding is cleared in onDestroyView, while the receiver and view model are released later in
 * onDestroy.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.AccessPointNotificationsFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.AccessPointNotificationsAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationsViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.NotExplicitBroadcastIdentifier
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor

class AccessPointNotificationsFragment: SCDialogFragment(), AccessPointNotificationsViewModel.Listener
{
    // Tablet is checked first, so a device matching both flags gets 0.80, not 0.95.
    override val screenSizeRationW : Float =
        when {
            AvailableFeaturesChecker.isTablet ->0.80f
            AvailableFeaturesChecker.isInstallerForSmartphone ->0.95f
            else ->0.9f
        }
    override val screenSizeRationH : Float =
        when {
            AvailableFeaturesChecker.isTablet ->0.9f
            AvailableFeaturesChecker.isInstallerForSmartphone ->0.95f
            else ->0.9f
        }

    // The title follows the same onlyActive flag that filters the list.
    override fun getTitle(): String = getLocalized(if (onlyActive) R.string.accessPoint_details_notifications else R.string.accessPoint_details_notificationsHistory)

    companion object {
        val BROADCAST_IDENTIFIER_ACTIVE_NOTIFICATIONS_UPDATED = NotExplicitBroadcastIdentifier("access_point_active_notifications_updated")

        // The caller's Bundle itself is modified and becomes the arguments, so it must already
        // hold the "AccessPoint" JSON that getContentView parses.
        fun getInstance(args: Bundle, onlyActive: Boolean) =
            AccessPointNotificationsFragment().apply {
                args.putBoolean("onlyActive", onlyActive)
                arguments = args
            }
    }

    // Read once on first use, and false (history mode) when there are no arguments.
    private val onlyActive by lazy { arguments?.getBoolean("onlyActive") ?: false }

    private lateinit var viewModel: AccessPointNotificationsViewModel
    private lateinit var adapter: AccessPointNotificationsAdapter

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View
    {
        val binding = AccessPointNotificationsFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration())
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        EmptyCollectionView.setCompactMode(binding.emptyCollection, useEmptyCollectionViewCompactMode())
        // Loads the next page once the list is scrolled close to its end
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // For example, with 20 items a last visible position of 18 triggers a load (20 <=
                // 20) but 17 does not (20 <= 19). The isLoading check stops repeated scroll events
                // from requesting the same page twice.
                if (!viewModel.isLoading() && totalItemCount <= (lastVisibleItem + 2))
                {
                    if (!viewModel.isEndReached())
                    {
                        viewModel.loadMore()
                        // The list is redrawn right after the request; the loaded rows arrive
                        // later through onNotificationsUpdated.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
        addButton(getLocalized(R.string.generic_close)) { dismiss() }

        // Gson returns null for a null string, so a missing "AccessPoint" argument fails here with
        // the !! check.
        viewModel = AccessPointNotificationsViewModel(SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!)
        // The filter and listener are set before the reload below, so the first load uses the
        // right mode and its callback reaches this fragment.
        viewModel.onlyActive = onlyActive
        viewModel.listener = this

        adapter = AccessPointNotificationsAdapter(viewModel).apply {
            onHelpIdxClicked = { notification ->
                notification.helpText?.let { helpText ->
                    showHelpAlertDialog(helpText, JWLocalizer.get(R.string.notification_helpText_title, context, mapOf("idx" to notification.idx)))
                }
            }
        }
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter

        // The spinner is turned on manually for the first load, and onNotificationsUpdated turns
        // it off.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.reload()

        // From Android 13 an export flag is passed, and RECEIVER_NOT_EXPORTED accepts only
        // broadcasts sent from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            binding.root.context.registerReceiver(activeNotificationsBroadcastReceiver, BROADCAST_IDENTIFIER_ACTIVE_NOTIFICATIONS_UPDATED.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
        else
            binding.root.context.registerReceiver(activeNotificationsBroadcastReceiver, BROADCAST_IDENTIFIER_ACTIVE_NOTIFICATIONS_UPDATED.getIntentFilter())

        return binding.root
    }

    // Reloads only in active mode, so the history dialog ignores these broadcasts. The binding is
    // read with ?. because a broadcast can arrive after onDestroyView has cleared it.
    private val activeNotificationsBroadcastReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent?)
        {
            if (viewModel.onlyActive)
            {
                binding?.swipeRefreshLayout?.isRefreshing = true
                viewModel.reload()
            }
        }
    }

    // Set in getContentView and cleared in onDestroyView, so it is null while no view exists.
    private var binding: AccessPointNotificationsFragmentBinding? = null

    override fun onDestroyView()
    {
        super.onDestroyView()
        binding = null
    }

    // Called by the view model after each reload or page load, in either case ending the refresh
    // spinner.
    override fun onNotificationsUpdated()
    {
        adapter.notifyDataSetChanged()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    // The receiver is unregistered here rather than in onDestroyView, so broadcasts can still
    // trigger reloads while the view is gone.
    override fun onDestroy()
    {
        super.onDestroy()
        context?.unregisterReceiver(activeNotificationsBroadcastReceiver)
        viewModel.onDestroy()
    }

    // Left, right and bottom get one margin for every item, and only the first item gets a top
    // margin, so each gap between items is one margin rather than two.
    private inner class SpacesItemDecoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration()
    {
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)
        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State)
        {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = space
        }
    }
}
