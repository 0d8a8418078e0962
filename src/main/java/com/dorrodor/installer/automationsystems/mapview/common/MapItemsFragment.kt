/*
 * Base fragment for one tab of a map screen that shows items keyed by string ids; subclasses
 * supply the row views, the detail fragment and the view model. It must sit inside a MapFragment
 * parent, and every map call goes through that parent. Each marker or cluster tap goes to this
 * fragment's own preview logic unless the parent's custom click flags are set, in which case it
 * goes to the parent's customClickMarkerImpl. A preview is shown as a marker info window, a detail
 * fragment pushed from the left, a list dialog or an in-place card list. The search field sends
 * queries to the view model with a Geocoder, and results come back through onSearchResults.
 */
package com.dorrodor.installer.automationsystems.mapview.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.R.ViewIds
import com.dorrodor.accesspoint.view.AccessPointsListDialogFragment
import com.dorrodor.business.SCSearchSuggestion
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.SCClusterRender
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AutomationSystemMapItemFragmentBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity.AutomationSystemTabs
import com.dorrodor.installer.automationsystems.mapview.MapFragment
import com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewFragment
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener
import com.dorrodor.installer.automationsystems.mapview.site.SitesListDialogFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import java.util.Locale

abstract class MapItemsFragment<T : Any>() : SCGenericFragment(), MapItemListener {
    override fun setTitle() {
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, scId: String): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, scId: String)
    abstract fun getDetailsFragment(item: T): MapPreviewFragment<T>
    abstract val viewModel: MapItemViewModel<T>

    protected var binding: AutomationSystemMapItemFragmentBinding? = null
    /**
     * Lazy, so requireActivity is first called when a search runs, after the fragment is attached.
     */
    private val geocoder: Geocoder by lazy {
        Geocoder(requireActivity(), Locale.getDefault())
    }
    /**
     * Lets onResume ask for the user location only on this instance's first resume.
     */
    private var firstLoad = true
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each new list redraws every row through notifyDataSetChanged, with no diffing.
        var items = emptyList<String>()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        override fun getItemCount(): Int = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            this@MapItemsFragment.onCreateViewHolder(parent, items[viewType])
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            this@MapItemsFragment.onBindViewHolder(holder, items[position])
            // The row's position is captured at bind time. If mapFragment is null, the check is
            // not false, so the else branch runs and its safe calls do nothing.
            holder.itemView.setOnClickListener { _ ->
                if (mapFragment?.customClickMarker == false) {
                    openPreview(items[position], null)
                } else {
                    mapFragment?.customClickMarkerImpl?.onOpenPreview(items[position], null)
                }
            }
        }
    }

    private val automationSystemsActivity: AutomationSystemsActivity?
        get() = activity as? AutomationSystemsActivity

    /**
     * Null when the parent is not a MapFragment; every ?. call on it then does nothing.
     */
    val mapFragment: MapFragment?
        get() = parentFragment as? MapFragment

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AutomationSystemMapItemFragmentBinding.inflate(
            inflater, container, false
        )
        binding!!.viewModel = viewModel
        binding!!.mapGpsBtn.setOnClickListener {
            mapFragment?.updateUserLocation()
        }
        // When the parent hides the centre button, one programmatic click still asks for the user
        // location before the button is hidden. With no parent, null is not false, so the button
        // stays visible.
        if (mapFragment?.centerLocationFabVisibile == false) {
            binding!!.mapGpsBtn.performClick()
            binding!!.mapGpsBtn.visibility = View.GONE
        }
        initSearchView()
        binding!!.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity as Context)
            adapter = this@MapItemsFragment.adapter
        }
        binding!!.cardView.setOnClickListener {
            binding?.cardView?.visibility = View.GONE
        }
        // Runs only after the views and adapter are set up.
        mapFragment?.initClusterManager()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view is not kept after it is destroyed; later callbacks use binding?. and
        // do nothing until onCreateView runs again.
        binding = null
    }

    fun getConnectionListener(): ((Boolean) -> Unit)? =
        (activity as? AutomationSystemsActivity)?.connectionListener

    override fun onItemsUpdated() {
        // Runs the map redraw on the UI thread whichever thread reports the update; does nothing
        // once activity is null.
        activity?.runOnUiThread {
            mapFragment?.updateMap()
        }
    }

    fun getFloatingSearchView(): FloatingSearchView? = binding?.floatingSearchView

    override fun onOpenPreview(scId: String, marker: Marker?) {
        if (mapFragment?.customClickMarker == false) {
            openPreview(scId, marker)
        } else {
            mapFragment?.customClickMarkerImpl?.onOpenPreview(scId, marker)
        }
    }

    /**
     * Throws if context is null, because of the !! operator.
     */
    override fun onGetClusterRender(
        context: Context?,
        googleMap: GoogleMap?,
        clusterManager: ClusterManager<CustomMarker<*>>
    ): SCClusterRender<CustomMarker<*>> = viewModel.getClusterRender(context!!, googleMap, clusterManager)

    override fun onResume() {
        super.onResume()
        // Every resume redraws the map, but the location request happens only once.
        onItemsUpdated()
        if (firstLoad) {
            mapFragment?.updateUserLocation()
            firstLoad = false
        }
    }

    /**
     * Stops the progress shown by the query listener and replaces the suggestions with the new
     * results.
     */
    override fun onSearchResults(results: List<SCSearchSuggestion>) = runOnUiThread {
        binding?.floatingSearchView?.apply {
            hideProgress()
            swapSuggestions(results)
        }
    }


    private fun initSearchView() {
        binding?.floatingSearchView?.apply {
            setSearchHint(JWLocalizer.get(R.string.search_searchPlaces, context))
            setOnQueryChangeListener { oldQuery, newQuery ->
                if (newQuery.isEmpty()) {
                    clearSuggestions()
                    clearSearchFocus()
                } else {
                    showProgress()
                    viewModel.onSearch(newQuery, geocoder)
                }
            }
            setOnSearchListener(object : FloatingSearchView.OnSearchListener {
                override fun onSuggestionClicked(searchSuggestion: SearchSuggestion) {
                    // Throws ClassCastException if the view holds a suggestion of another type.
                    val scSearchSuggestion = searchSuggestion as SCSearchSuggestion
                    val latitude: Double? = scSearchSuggestion.address?.latitude
                    val longitude: Double? = scSearchSuggestion.address?.longitude
                    // A suggestion without an address or coordinates centres the map at 0.0, 0.0.
                    if (latitude != null && longitude != null) {
                        mapFragment?.updateMapAndCenter(latitude, longitude, true)
                    } else {
                        mapFragment?.updateMapAndCenter(0.0, 0.0, true)
                    }
                    clearSuggestions()
                    clearSearchFocus()
                    clearQuery()
                }

                override fun onSearchAction(currentQuery: String) {
                    // Unlike the query listener, this does not show progress first.
                    viewModel.onSearch(currentQuery, geoCoder = geocoder)
                }

            })
        }
        if (mapFragment?.searchViewVisibile == false) {
            getFloatingSearchView()?.visibility = View.GONE
        }
    }

    fun updateItems(location: LatLng) {
        viewModel.updateMapItems(location)
    }

    /**
     * Any open preview is closed first. Here a null flag takes the default branch, unlike the ==
     * false checks elsewhere.
     */
    override fun onZoomIn(clusterManager: Cluster<CustomMarker<*>>) {
        hidePreview()
        if(mapFragment?.customClickMarker != true) {
            mapFragment?.centerAndIncreaseZoom(clusterManager)
        } else {
            mapFragment?.customClickMarkerImpl?.onZoomIn(clusterManager)
        }
    }

    fun openPreview(id: String, marker: Marker?) {
        hidePreview()
        // Only a smartphone installer or a tablet, with a marker to anchor to, gets an info
        // window; the search field is hidden and the parent offsets the camera for the callout.
        // List rows pass a null marker, so they always take the else branch.
        if ((AvailableFeaturesChecker.isInstallerForSmartphone() || AvailableFeaturesChecker.isTablet()) && marker != null) {
            getFloatingSearchView()?.visibility = View.GONE
            mapFragment?.addOffsetCameraForCallout = true
            mapFragment?.moveMarkerAndCallout()
            mapFragment?.currentMarkerSelectedScId = id
            marker.showInfoWindow()
        } else {
            // After 500 ms, pads the map on the left by the preview width so the pushed detail
            // fragment does not cover it. The padding is applied even when getItem returns null
            // and no fragment is pushed.
            mapFragment?.binding?.mapView?.also { mapView ->
                mapView.postDelayed({
                    mapView.setPadding(mapView.resources.getDimensionPixelSize(R.dimen.detail_map_preview), 0, 0, 0)
                }, 500L)
            }
            viewModel.getItem(id)?.let {
                pushChild(
                    ViewIds.map_details_container,
                    getDetailsFragment(it),
                    R.anim.enter_from_left,
                    R.anim.exit_to_left
                )
            }
        }
    }

    override fun onOpenPreviews(scIds: List<String>) {
        // With no parent, neither branch runs and nothing happens.
        if (mapFragment?.customClusterClick == false) {
            hidePreview()
            if (activity is AutomationSystemsActivity) {
                // On a tab other than AUTOMATION or SITE, the preview is hidden and nothing is
                // shown.
                if ((activity as AutomationSystemsActivity).selectedTab == AutomationSystemTabs.AUTOMATION) {
                    activity?.supportFragmentManager?.let {
                        AccessPointsListDialogFragment.newInstance(scIds).show(
                            it,
                            AccessPointsListDialogFragment::class.java.name
                        )
                    }
                } else if ((activity as AutomationSystemsActivity).selectedTab == AutomationSystemTabs.SITE) {
                    activity?.supportFragmentManager?.let {
                        SitesListDialogFragment.newInstance(scIds).show(
                            it,
                            SitesListDialogFragment::class.java.name
                        )
                    }
                }
            } else {
                // Outside AutomationSystemsActivity, the ids fill this fragment's own card list
                // instead of a dialog.
                adapter.items = scIds
                binding?.cardView?.visibility = View.VISIBLE
            }
        } else if (mapFragment?.customClusterClick == true) {
            hidePreview()
            mapFragment?.customClickMarkerImpl?.onOpenPreviews(scIds)
        }
    }

    /**
     * Undoes every kind of preview: it resets the map padding, hides the detail child with the
     * same animations used to push it, and hides the card list. It does not close an open marker
     * info window or a list dialog.
     */
    fun hidePreview() {
        mapFragment?.binding?.mapView?.also {
            it.setPadding(0, 0, 0, 0)
        }
        hideChild(
            findChild(ViewIds.map_details_container),
            R.anim.enter_from_left,
            R.anim.exit_to_left
        )
        binding?.cardView?.visibility = View.GONE
    }
}
