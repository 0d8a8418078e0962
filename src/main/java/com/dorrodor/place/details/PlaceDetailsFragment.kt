/*
 * Shows one place's details screen: a collapsing header with a background image and an icon, a
 * paged list of access points, and menu actions to edit the place, delete it or add automation
 * systems. The fragment builds its view model from the "placeScId" argument and registers itself
 * as the listener in onCreate. It then answers the view model's callbacks (device statuses, device
 * updates, deletion) by refreshing the adapter or closing the activity. The app bar offset
 * switches the toolbar between transparent and opaque and shrinks the icon. Edits come back
 * through an activity result launcher that swaps in the new place, so the back arrow can report
 * RESULT_OK.
 */
package com.dorrodor.place.details

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.accesspoint.view.AddAutomationSystemActivity
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupOverflowIconStyle
import com.dorrodor.databinding.PlaceDetailsFragmentBinding
import com.dorrodor.gallery.fragments.GalleryFragment
import com.dorrodor.gallery.fragments.ImageHolderFragment
import com.dorrodor.gallery.listeners.GalleryListener
import com.dorrodor.gallery.listeners.ImageHolderListener
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.gallery.models.ImageModel
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.EndlessRecyclerOnScrollListener
import com.dorrodor.place.AddPlaceActivity
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

import java.io.File

import kotlin.math.abs
import kotlin.math.min

import timber.log.Timber

class PlaceDetailsFragment : SCGenericFragment(), PlaceDetailsViewModel.Listener, PlaceDetailsAdapter.Listener, AppBarLayout.OnOffsetChangedListener, ImageHolderListener, GalleryListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null check and
     * does nothing while no view exists.
     */
    private var binding: PlaceDetailsFragmentBinding? = null

    /**
     * Becomes true only when an edit returns a new place; the toolbar's navigation click then
     * finishes with RESULT_OK instead of a plain finish.
     */
    private var placeUpdate = false

    /**
     * Created on first access; a missing "placeScId" argument becomes an empty string instead of
     * failing. requireArguments and requireActivity throw if that first access happens while the
     * fragment is not attached.
     */
    private val viewModel: PlaceDetailsViewModel by lazy {
        PlaceDetailsViewModel(requireArguments().getString("placeScId") ?: "", requireActivity())
    }

    /**
     * Uses the view model as its data source and this fragment as its listener, so list rows and
     * header read the same instance.
     */
    private val adapter: PlaceDetailsAdapter<PlaceDetailsViewModel> by lazy {
        PlaceDetailsAdapter(viewModel, this, null, false)
    }

    private val imageHolderFragment: ImageHolderFragment by lazy {
        // The URL is read once, when the holder is first created; later uploads change the image
        // through updateImage instead of recreating the holder.
        ImageHolderFragment.instance(ImageModel(url = viewModel.backgroundImageUrl), this)
    }

    override fun getResumeTrackerAction(): TrackerAction?
        = TrackerAction.PLACE_DETAILS_PAGE_OPENED

    override fun getPauseTrackerAction(): TrackerAction?
        = TrackerAction.PLACE_DETAILS_PAGE_CLOSED

    override fun getTitle(): String
        = viewModel.title ?: ""

    /**
     * Starts true for the expanded header; onOffsetChanged flips it, updateToolbarMode applies it,
     * and the menu reads it to style the overflow icon.
     */
    private var toolbarTransparentMode: Boolean = true

    private val alertBuilder: AlertDialog.Builder? by lazy {
        // Built on first use from the current context. If that context is null, the cached value
        // stays null and the delete item shows no dialog.
        context?.let { context ->
            val alertBuilder = AlertDialog.Builder(context)
            alertBuilder.setTitle(getLocalized(R.string.generic_warning))
            alertBuilder.setMessage(getLocalized(R.string.place_delete_warning))
            // Confirming starts the deletion; the progress dialog stays open until onPlaceDeleted
            // reports the outcome.
            alertBuilder.setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                viewModel.delete()
                dialog.dismiss()
                showProgressDialog()
            }
            alertBuilder
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before viewModel.onCreate() runs, so any callback fired from
        // there already has a receiver.
        viewModel.setListener(this)
        viewModel.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = PlaceDetailsFragmentBinding.inflate(inflater, container, false).apply {
                viewModel = this@PlaceDetailsFragment.viewModel
                swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
                // Pull-to-refresh asks for a full update; onDevicesUpdatedFromJW turns the spinner
                // off again.
                swipeRefreshLayout.setOnRefreshListener {
                    this@PlaceDetailsFragment.viewModel.update()
                }
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.addItemDecoration(SpacesItemDecoration())
                recyclerView.addOnScrollListener(scrollListener)
                recyclerView.adapter = adapter
                appBarLayout.addOnOffsetChangedListener(this@PlaceDetailsFragment)
            }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background container exists only in the inflated layout, so the image holder is
        // attached here rather than in onCreate.
        pushChild(R.id.background, imageHolderFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun uploadPicture(file: File) {
        showProgressDialog()
        // The local file is shown at once while the upload runs; the progress dialog closes in the
        // upload's completion callback.
        imageHolderFragment.updateImage(file.path)
        viewModel.uploadPicture(file) { hideProgressDialog() }
    }

    override fun openGallery() {
        GalleryFragment.fullScreen(GalleryModel.GalleryModelParameters(viewModel.place), childFragmentManager, this)
    }

    private fun updateToolbarMode() {
        setToolbarStyle(transparent = toolbarTransparentMode)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding?.let { binding ->
            val maxOffset = binding.background.measuredHeight.toFloat() + binding.imageViewIcon.measuredHeight / 2
            val previousTransparentMode = toolbarTransparentMode
            toolbarTransparentMode = abs(verticalOffset) < maxOffset - SCUtils.getStatusBarHeight(activity) - SCUtils.getActionBarHeight(activity)
            // The toolbar is restyled only when the mode flips, because this callback runs on
            // every offset change.
            if (previousTransparentMode != toolbarTransparentMode) {
                updateToolbarMode()
            }

            // The ratio is capped at 1, so offsets beyond maxOffset leave the icon at scale 0.
            val offset = min(abs(verticalOffset) / maxOffset, 1f)
            Timber.d("onOffsetChanged(): [$verticalOffset], [$offset]")
            // Alpha falls twice as fast as scale: at offset -350 with maxOffset 700 the ratio is
            // 0.5, which gives alpha 0 and scale 0.5.
            binding.imageViewIcon.alpha = 1f - offset * 2
            binding.imageViewIcon.scaleX = 1f - offset
            binding.imageViewIcon.scaleY = 1f - offset
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown before the view model refreshes and is cleared in
        // onDevicesUpdatedFromJW.
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel.onResume()
        // Reapplies the current transparency to the activity toolbar each time the screen returns.
        updateToolbarMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.appBarLayout?.removeOnOffsetChangedListener(this)
        adapter.onDestroy()
        viewModel.onDestroy()
    }

    override fun onDeviceStatusesUpdated() {
        // Runs on the UI thread and rebinds every row one by one, so status indicators refresh
        // without changing the set of items.
        runOnUiThread {
            for (i in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(i)
            }
        }
    }

    override fun onDevicesUpdatedFromJW() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        // Refreshes the list immediately and then once more through runOnUiThread in
        // notifyDevicesUpdated.
        adapter.notifyNewItems()
        notifyDevicesUpdated()
    }

    private fun notifyDevicesUpdated() {
        runOnUiThread {
            adapter.notifyNewItems()
        }
    }

    //************************ Implement PlaceDetailsAdapter.Listener Methods ***********************

    override fun openDetails(accessPoint: AccessPoint, bluetoothDevice: JWBleDevice?) {
        // Does nothing when the fragment has no context.
        context?.let { AccessPointDetailsActivity.startActivity(it, accessPoint, bluetoothDevice) }
    }

    /*
     * **************************************************************************************
     * Implement OPTIONS_MENU Methods
     * **************************************************************************************
     */

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.place_details, menu)

        menu.findItem(R.id.add_access_point)?.title = getLocalized(R.string.addAutomationSystem_title)
        menu.findItem(R.id.edit_device)?.title = getLocalized(R.string.generic_edit)
        menu.findItem(R.id.delete_device)?.title = getLocalized(R.string.generic_delete)

        (activity as? SCActivity)?.let {
            // The overflow icon colour follows the current transparency mode.
            it.mainToolbar?.let { toolbar ->
                toolbar.setupOverflowIconStyle(toolbarTransparentMode)
            }
        }

        (activity as? SCActivity)?.let {
            it.mainToolbar?.let { toolbar ->
                toolbar.setNavigationOnClickListener {
                    // RESULT_OK is set only after an edit changed the place, so the caller can
                    // tell whether it did.
                    if(placeUpdate){
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }else{
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun isScrollingEnable(enable: Boolean) {
        // Each call installs a new drag callback that locks or unlocks dragging the app bar
        // itself. Nothing happens when the layout params or behavior are missing.
        binding?.appBarLayout?.let {
            (it.layoutParams as? CoordinatorLayout.LayoutParams)?.let {  params ->
                val behavior = params.behavior as AppBarLayout.Behavior?
                behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return enable
                    }
                })
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit_device -> {
                // Opens AddPlaceActivity with the current place; the edited place comes back
                // through startActivityEditDeviceResultLauncher.
                startActivityEditDeviceResultLauncher.launch(
                        Intent(activity, AddPlaceActivity::class.java)
                                .putExtra("place", viewModel.place)
                )
                true
            }
            R.id.delete_device -> {
                // Deletion always goes through the confirmation dialog built in alertBuilder.
                alertBuilder?.create()?.show()
                true
            }
            R.id.add_access_point -> {
                onAddAccessPoints()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAddAccessPoints() {
        // Recherchecr automation system en fonction du lieu
        startActivity(Intent(activity, AddAutomationSystemActivity::class.java).apply {
            // Passes the current place in the "place" extra; no result is awaited from this
            // screen.
            putExtra("place", viewModel.place)
        })
    }

    override fun onPlaceDeleted(isSuccessful: Boolean) {
        // The progress dialog closes in both cases. Success finishes with RESULT_OK; failure shows
        // a generic error and keeps the screen open.
        if (isSuccessful) {
            hideProgressDialog()
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            hideProgressDialog()
            showOkAlertDialog(R.string.error_generic_message, R.string.generic_warning)
        }
    }

    /*
     * **************************************************************************************
     * Implement Scroll Methods
     * **************************************************************************************
     */

    private val scrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(page: Int) {
            // The endless listener calls this as the list nears its end; the request is ignored
            // once the view model reports the last page.
            if (!viewModel.isEndReached) {
                updateListView()
            }
        }
    }

    /**
     * Loads scrollListener.page. Page 1 shows the pull spinner, while later pages show a loading
     * row in the list.
     */
    fun updateListView(forced: Boolean = false) {
        // A non-forced call is dropped while a refresh is running, so the same page is not
        // requested twice.
        if (binding?.swipeRefreshLayout?.isRefreshing == true && !forced) {
            return
        }

        if (forced) {
            // A forced load resets the scroll listener's paging before reading its page.
            scrollListener.reset()
        }

        if (scrollListener.page == 1) {
            binding?.swipeRefreshLayout?.isRefreshing = true
        } else {
            adapter.setLoadingMore()
        }
        viewModel.loadMore(scrollListener.page)
    }

    /**
     * Ces fonctions ne sont pas utilisées
     */
    override fun deletePicture(index: Int) {
        // No implementation needed from parent component
    }

    override fun setDefaultPicture(index: Int) {
        // No implementation needed from parent component
    }

    override fun onSelectedItem(totalSelect: Int) {
        // No implementation needed from parent component
    }

    /*
    * **************************************************************************************
    * Internal class implementation
    * **************************************************************************************
    */

    // Custom RecycleView spacing implementation.
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Horizontal margin; half of it separates rows.
         */
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        /**
         * Example with space 32: each row gets left and right 32 and bottom 16, so adjacent rows
         * sit 16 apart. The first row gets top 32 and the last row bottom 32. A single-item list
         * matches only the first branch and keeps bottom 16.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.apply {
                bottom = space / 2
                left = space
                right = space
            }

            val position = parent.getChildAdapterPosition(view)
            when {
                position == 0 -> {
                    outRect.top = space
                }
                parent.adapter?.let { adapter -> position + 1 == adapter.itemCount } == true -> {
                    outRect.bottom = space
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it is in place during construction, as the Activity
     * Result API requires. A non-OK result, or one without a Place under "place", changes nothing.
     * Otherwise the new place is stored, bindings and rows are refreshed, and update() fetches
     * fresh data.
     */
    private val startActivityEditDeviceResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            (result.data?.getSerializableExtra("place") as? Place)?.let { place ->
                placeUpdate = true
                viewModel.place = place
                viewModel.notifyChange()
                adapter.notifyDataSetChanged()
                viewModel.update()
            }
        }
    }
}
