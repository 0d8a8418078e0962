/*
 * Shows the user's places in a list that can be refreshed by swiping, with a speed-dial button to
 * add a place or an automation system. The view model loads places and hands them to invoke, which
 * restarts geofence setup and then fills the adapter on the UI thread. Adding a place and editing
 * one in the details screen both go through editPlaceResultLauncher, so a successful result
 * reloads the list. The list also reloads on every resume, while the offline message's
 * connectivity monitor is only active between onResume and onPause.
 */
package com.dorrodor.place.listview

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.CookieConsentManager
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.place.AddPlaceActivity
import com.dorrodor.place.details.PlaceDetailsActivity
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.GeofenceSetupWorker
import com.dorrodor.utils.SCUtils

class PlacesListFragment : SwipeListFragment<Place>() {

  override var adapter: ListAdapter<Place>? = null
  /**
   * Created on first access, with invoke as the callback that receives loaded places.
   */
  override val viewModel: PlacesItemsViewModel by lazy { PlacesItemsViewModel(this::invoke) }

  override fun getResumeTrackerAction(): TrackerAction?
    = TrackerAction.PLACES_PAGE_OPENED

  override fun getPauseTrackerAction(): TrackerAction?
    = TrackerAction.PLACES_PAGE_CLOSED

  /**
   * Geofence setup restarts on each delivery, and the adapter and spinner updates are posted to
   * the UI thread so this callback can be delivered from any thread.
   */
  override fun invoke(items: List<Place>) {
    GeofenceSetupWorker.start(context)
    runOnUiThread {
      adapter?.setNewItems(items)
      binding?.swipeRefreshLayout?.isRefreshing = false
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // A new adapter is made every time the view is created, and invoke always updates the current
    // one.
    adapter = PlaceListAdapter(viewModel, this)

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    //the FAB (Floating Action Button) is always visible for the place list
    viewModel.forceVisibleFabButton = true

    super.onViewCreated(view, savedInstanceState)

    setHasOptionsMenu(true)

    // mutate() gives this drawable its own state, so the white tint does not spread to other uses
    // of ic_place; the icon is null if the fragment has no context.
    val addPlacePlaceIcon = context?.let { context ->
      ContextCompat.getDrawable(context, R.drawable.ic_place)?.mutate()
        ?.let { DrawableCompat.wrap(it) }
        ?.also {
          DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.scWhite))
          DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
        }
    }

    // Without a view binding, the speed dial and the consent prompt are both skipped.
    val binding = binding ?: return

    binding.speedDial.also { speedDial ->
      speedDial.addAllActionItems(
        arrayListOf(
          SpeedDialActionItem.Builder(R.id.add_place, addPlacePlaceIcon)
            .setFabImageTintColor(ContextCompat.getColor(binding.root.context, R.color.scWhite))
            .setLabelColor(ContextCompat.getColor(binding.root.context, R.color.scPrimaryDarkest))
            .setLabelBackgroundColor(
              SCUtils.getColorFromResID(
                requireActivity(),
                R.color.scWhite
              )
            )
            .setLabel(getLocalized(R.string.placesFab_addPlace))
            .create(),
          SpeedDialActionItem.Builder(R.id.add_automation, R.drawable.ic_device_key)
            .setFabImageTintColor(ContextCompat.getColor(binding.root.context, R.color.scWhite))
            .setLabelColor(ContextCompat.getColor(binding.root.context, R.color.scPrimaryDarkest))
            .setLabelBackgroundColor(
              SCUtils.getColorFromResID(
                binding.root.context,
                R.color.scWhite
              )
            )
            .setLabel(getLocalized(R.string.pairDevice_addAutomationSystem))
            .create()
        )
      )
      // Returning false lets the speed dial close after an action is chosen.
      speedDial.setOnActionSelectedListener { item ->
        checkAction {
          when (item.id) {
            R.id.add_automation -> InstallActivity.startInstallOrPairActivity(
              (activity)
            )
            R.id.add_place -> addItem()
          }
        }
        false
      }
    }

    CookieConsentManager.shared.askConsent(binding.root.context)
  }

  override fun onResume() {
    super.onResume()
    // Paired with the unregister call in onPause, so the monitor runs only while the fragment is
    // resumed.
    binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()
    // Reloads on every resume, not just the first, so changes made elsewhere show up.
    updateListView(true)
  }

  override fun onPause() {
    super.onPause()
    binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
  }

  /**
   * Registered when the fragment is constructed, as the activity result API requires, and shared
   * by the add and edit flows.
   */
  private val editPlaceResultLauncher =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          updateListView(true)
        }
      })

  /**
   * Gathers the access point ids of every other place. For example, if the item has scId "a", B
   * holds [x, y] and C holds [], the list is [x, y]. If the item has no scId, the list stays
   * empty, and duplicates are kept.
   */
  override fun openDetails(item: Place) {

    val accessPointIdsNotInPlace = ArrayList<String>()
    for (place in viewModel.items) {
      if ((item.scId != null) && place.scId.equals(item.scId).not()) {
        if (place.accessPointList.isNotEmpty()) {
          accessPointIdsNotInPlace.addAll(place.accessPointList)
        }
      }
    }
    PlaceDetailsActivity.start(
      item,
      this@PlacesListFragment,
      accessPointIdsNotInPlace,
      editPlaceResultLauncher
    )
  }

  /**
   * Uses the shared launcher, so saving a new place refreshes the list.
   */
  private fun addItem() {
    editPlaceResultLauncher.launch(Intent(requireActivity(), AddPlaceActivity::class.java))
  }

}
