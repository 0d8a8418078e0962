/*
 * Hosts a Google MapView and swaps between child fragments (access points, sites) that supply the
 * markers, cluster renderer, info window contents and previews. When the map is ready it styles
 * the map, installs the tap and camera listeners, shows page 0 and then notifies
 * onMapCreatedListener. A LocationTracker feeds positions, and only the first fix moves the
 * camera. initClusterManager reads the current child's renderer and view model, so it does its
 * work only after the map exists, and it replaces the tap listener set in setupMap. Lifecycle
 * callbacks are forwarded to the MapView and start or stop the tracker.
 */
package com.dorrodor.installer.automationsystems.mapview

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.ClusterRenderer
import com.dorrodor.R
import com.dorrodor.common.view.ClusterManagerWithoutDuplicates
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AutomationSystemMapFragmentBinding
import com.dorrodor.installer.automationsystems.mapview.accesspoint.AccessPointMapFragment
import com.dorrodor.installer.automationsystems.mapview.common.MapItemsFragment
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener
import com.dorrodor.installer.automationsystems.mapview.site.SiteMapFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import java.util.ArrayList

class MapFragment : SCGenericFragment() {

    companion object {
        fun instanceAutomationSystem(): MapFragment = MapFragment()
        /**
         * Vertical scroll in pixels applied when a callout opens (negated) and applied again when
         * an info window closes, so the two moves cancel.
         */
        const val OFFSET_CALLOUT_MARKER: Float = 250f
    }

    var searchViewVisibile: Boolean = true
    var centerLocationFabVisibile: Boolean = true
    var customClickMarker: Boolean = false
    var customClickMarkerImpl : MapItemListener?=null
    var lockGestureOnMapView : Boolean=false
    var customClusterClick: Boolean = false

    private var listMapItemsFragments: ArrayList<MapItemsFragment<*>> = ArrayList()
    private var currentMapItemsFragment: MapItemsFragment<*>? = null
    private var clusterManager: ClusterManagerWithoutDuplicates<CustomMarker<*>>? = null
    var mapClickListener: GoogleMap.OnMapClickListener? = null
    /**
     * Together with firstTimeAddOffsetCallout, this gates moveMarkerAndCallout: the scroll happens
     * only while this is true and the other is false. The other flag is then set, so later camera
     * moves do not scroll again. Map taps reset both flags.
     */
    var addOffsetCameraForCallout: Boolean = false
    var firstTimeAddOffsetCallout: Boolean = false

    /**
     * Passed unchanged to the current view model for both the info window contents and the callout
     * click.
     */
    var currentMarkerSelectedScId: String = ""

    var binding: AutomationSystemMapFragmentBinding? = null

    var onMapCreatedListener: (() -> Unit)? = null
    var map: GoogleMap? = null
    var locationTracker: LocationTracker? = null

    private var currentLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // List order defines the page indices: setPage(0) shows AccessPointMapFragment and
        // setPage(1) shows SiteMapFragment.
        listMapItemsFragments = arrayListOf(AccessPointMapFragment(), SiteMapFragment())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AutomationSystemMapFragmentBinding.inflate(inflater, container, false).also {
            // MapView needs onCreate before the map is requested, and it needs every later
            // lifecycle call forwarded (see onStart through onSaveInstanceState).
            it.mapView.onCreate(savedInstanceState)
            // Runs asynchronously, so map stays null until then; that is why the other methods
            // guard on map being null.
            it.mapView.getMapAsync { googleMap ->
                map = googleMap
                setupMap()
                setPage(0)
                onMapCreatedListener?.invoke()
            }
        }

        // Centers the map on the user only for the first location fix
        locationTracker = LocationTracker({
            if (currentLocation == null) {
                currentLocation = it
                updateUserLocation()
            } else currentLocation = it
        })

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After binding is nulled, the binding?. calls in later callbacks do nothing.
        binding?.mapView?.onDestroy()
        binding = null
    }

    override fun setTitle() {}

    internal fun initClusterManager() {
        // Without a context or a map this returns early and leaves clusterManager null, so
        // updateMap and reclustering on camera moves then do nothing.
        val context = context ?: return
        val map = map ?: return
        clusterManager = ClusterManagerWithoutDuplicates<CustomMarker<*>>(context, map).also { clusterManager ->
            currentMapItemsFragment?.onGetClusterRender(context, map, clusterManager)?.let {
                // The child's renderer is used only when it returns one; otherwise the renderer
                // stays as the manager set it.
                clusterManager.renderer = it as ClusterRenderer<CustomMarker<*>>
            }
            clusterManager.markerCollection?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoContents(arg0: Marker): View? {
                    // Returning null from getInfoWindow makes the Maps SDK put these contents
                    // inside its default window frame.
                    return currentMapItemsFragment?.viewModel?.getInfoContentsCustom(currentMarkerSelectedScId,arg0)
                }

                override fun getInfoWindow(arg0: Marker): View? {
                    return null
                }
            })
            clusterManager.markerCollection?.setOnInfoWindowClickListener {
                currentMapItemsFragment?.viewModel?.callOutCallback(currentMarkerSelectedScId)
            }

            // Replaces the tap listener set in setupMap. The callback receives the tapped point.
            map.setOnMapClickListener {
                // On the smartphone installer, a tap clears both callout flags so the next
                // selection can scroll again. The call that follows then does nothing, because
                // addOffsetCameraForCallout is false. On every installer the tap then shows the
                // search view, hides the preview and forwards the point to mapClickListener.
                if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
                    addOffsetCameraForCallout = false
                    firstTimeAddOffsetCallout=false
                    moveMarkerAndCallout()
                }
                currentMapItemsFragment?.getFloatingSearchView()?.visibility = View.VISIBLE
                 currentMapItemsFragment?.hidePreview()
                mapClickListener?.onMapClick(it)
            }
        }
        // The gesture lock is applied only here, so changing lockGestureOnMapView later has no
        // effect until this runs again.
        if(lockGestureOnMapView) map.uiSettings.setAllGesturesEnabled(false)
    }

    fun updateMap() {
        // Clearing the map removes every marker, and the cluster manager is then refilled from the
        // view model's current list.
        map?.clear()
        clusterManager?.clearItems()
        clusterManager?.addItems(currentMapItemsFragment?.viewModel?.markers?.toMutableList())
        clusterManager?.cluster()
    }

    /**
     * zoomMore selects zoom 12 instead of 7. For example, the first location fix centers at 12,
     * while setPage centers at 7.
     */
    internal fun updateMapAndCenter(latitude: Double, longitude: Double, zoomMore: Boolean = false) {
        val position = LatLng(latitude, longitude)
        map?.run {
            updateCameraPosition(position, zoomMore)
        }
        currentMapItemsFragment?.hidePreview()
        // The new center is handed to the child, so it can refresh its items around that point.
        currentMapItemsFragment?.updateItems(position)
    }


    fun centerAndIncreaseZoom(cluster: Cluster<CustomMarker<*>>): Boolean {
        // Returns false when the map is not ready, and true once the camera animation has started.
        if (map == null) return false
        val builder = LatLngBounds.builder()
        for (item in cluster.items) {
            builder.include(item.position)
        }
        val bounds = builder.build()
        // The 250 is padding in pixels kept between the cluster's bounds and the map edges.
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250))
        return true
    }

    /**
     * This behaves like updateMapAndCenter with zoomMore false, so it centers at zoom 7.
     */
    fun setAddress(latitude: Double, longitude: Double) {
        val position = LatLng(latitude, longitude)
        map?.run {
            updateCameraPosition(position)
        }
        currentMapItemsFragment?.hidePreview()
        currentMapItemsFragment?.updateItems(position)
    }

    fun setPage(page: Int) {
        // A page index past the end is ignored. For example, setPage(2) does nothing with the two
        // children.
        if (page < listMapItemsFragments.size) {
            currentMapItemsFragment = listMapItemsFragments[page]
            currentMapItemsFragment?.let {
                // The child is placed in map_item_container. If a location is already known, the
                // map is recentered at zoom 7 and items are loaded there.
                pushChild(R.id.map_item_container, it)
                currentLocation?.let { location ->
                    updateMapAndCenter(location.latitude, location.longitude)
                }
                currentMapItemsFragment?.hidePreview()
            }
        }
    }

    private fun updateCameraPosition(cameraPosition: LatLng, zoomMore: Boolean = false) {
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                .target(cameraPosition)
                .zoom(if (zoomMore) 12.0f else 7.0f)
                .build()))
    }

    private fun setupMap() {
        // The map style is loaded only while the fragment is attached, because requireContext
        // needs an attached fragment.
        if (activity != null) {
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        }
        map?.uiSettings?.setMapToolbarEnabled(false)
        // This tap listener only hides the preview, and initClusterManager later replaces it.
        map?.setOnMapClickListener {
            currentMapItemsFragment?.hidePreview()
        }
        // Every camera move reclusters the markers and retries the pending callout offset.
        map?.setOnCameraMoveListener {
            clusterManager?.cluster()
            moveMarkerAndCallout()
        }
        // If there is no activity, this returns from setupMap before the info window close
        // listener is installed.
        locationTracker?.start(activity ?: return)
        map?.setOnInfoWindowCloseListener {
            map?.animateCamera(CameraUpdateFactory.scrollBy(0f, OFFSET_CALLOUT_MARKER))
        }


    }

    // Scrolls the camera once so the callout above the selected marker stays visible
    fun moveMarkerAndCallout(){
        // The flags are read when the 200 ms delay ends, not when the task is posted, so a tap
        // within that window cancels the scroll.
        Handler(Looper.getMainLooper()).postDelayed({
            if(addOffsetCameraForCallout && !firstTimeAddOffsetCallout) {
                map?.animateCamera(CameraUpdateFactory.scrollBy(0f, -OFFSET_CALLOUT_MARKER ))
                firstTimeAddOffsetCallout = true
            }
        }, 200)
    }

    /**
     * Does nothing while the map is not ready or no location has arrived; otherwise it centers at
     * zoom 12.
     */
    internal fun updateUserLocation() {
        if (map == null) return
        currentLocation?.run {
            updateMapAndCenter(latitude, longitude, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // start is called here, in onResume and in setupMap, and stop is called in onStop and
        // onDestroy.
        locationTracker?.start(activity as Activity)
        binding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        locationTracker?.start(activity as Activity)
        binding?.mapView?.onResume()
        // On resume, the child refreshes its items around the last known location without moving
        // the camera.
        currentLocation?.let {
            currentMapItemsFragment?.updateItems(LatLng(it.latitude, it.longitude))
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        locationTracker?.stop()
        binding?.mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
        locationTracker?.stop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }
}
