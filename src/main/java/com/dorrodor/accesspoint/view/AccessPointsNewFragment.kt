/*
 * Shows a scrolling list of new access points parsed from a JSON string, with a Skip menu entry
 * that closes the host activity. newInstance stores the JSON in the arguments. onViewCreated
 * parses it with Gson into AccessPointsNewResponse, maps page.items to AccessPoint and gives the
 * list to the view model. The fragment listens to the view model from onCreate and to the adapter
 * from onCreateView. View-model updates refresh the whole list, and taps open the details screen.
 * The adapter is lateinit, so update callbacks work only after onCreateView.
 */
package com.dorrodor.accesspoint.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsNewResponse
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.adapter.AccessPointsNewAdapter
import com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel
import com.dorrodor.business.mappers.toAccessPoints
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.AccessPointsNewFragmentBinding

class AccessPointsNewFragment : SCGenericFragment(),
                                AccessPointsNewViewModel.Listener,
                                AccessPointsNewAdapter.Listener {

    companion object {

        private const val ACCESS_POINTS_LIST = "accessPointsList"

        fun newInstance(accessPointsList: String): AccessPointsNewFragment {
            val fragment = AccessPointsNewFragment()

            val args = Bundle()
            args.putString(ACCESS_POINTS_LIST, accessPointsList)
            fragment.arguments = args

            return fragment
        }
    }

    private var binding: AccessPointsNewFragmentBinding? = null
    override fun getTitle(): String? {
        return JWLocalizer.get(R.string.accessPoints_newAutomationSystem, activity)
    }

    /**
     * Created once per fragment instance, so it outlives view recreation.
     */
    private val viewModel: AccessPointsNewViewModel by lazy { AccessPointsNewViewModel() }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AccessPointsNewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before any view exists, so the view model can call back through this
        // fragment.
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, onCreateOptionsMenu is not called and the Skip entry never appears.
        setHasOptionsMenu(true)

        binding = AccessPointsNewFragmentBinding.inflate(inflater, container, false)

        // Gives the data-binding layout the view model for its expressions.
        binding!!.viewModel = viewModel

        // Recycler view
        with(binding!!.recyclerView) {
            // Tells RecyclerView that adapter changes never resize the view itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(SpacesItemDecoration())
            // Inside with, plain adapter is RecyclerView's property, so also copies the same
            // instance into the fragment field. notifyDevicesUpdated then refreshes the adapter
            // that is actually shown.
            adapter = AccessPointsNewAdapter(viewModel, this@AccessPointsNewFragment).also {
                this@AccessPointsNewFragment.adapter = it
            }
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parsed again each time the view is created; only page.items of the response is used.
        val interimResponse = Gson().fromJson(arguments?.getString(ACCESS_POINTS_LIST), AccessPointsNewResponse::class.java)
        val list = interimResponse.page.items.toAccessPoints()

        viewModel.loadAccessPoint(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onAccessPointUpdatedFromJW() {
        notifyDevicesUpdated()
    }

    override fun openDetails(accessPoint: AccessPoint, bluetoothDevice: JWBleDevice?) {
        AccessPointDetailsActivity.startActivity(activity, accessPoint, bluetoothDevice)
    }

    private fun notifyDevicesUpdated() {
        // Runs on the UI thread because callbacks may come from elsewhere; notifyDataSetChanged
        // redraws every row.
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.access_points_new_menu, menu)

        // If the menu has no skip item, findItem returns null and nothing is renamed or styled;
        // the title is the localized word in upper case.
        menu.findItem(R.id.skip)?.apply {
            title = getLocalized(R.string.generic_skip).uppercase()
        }?.setupStyle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.skip) {
            // Finishes the whole host activity, not just this fragment, and returns true to
            // consume the tap.
            activity?.finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Inner so it can read the fragment's resources; the spacing is read once per decoration.
     */
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {

        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = space
            outRect.left = space
            outRect.right = space
            // Only the last item gets bottom space, so gaps are not doubled. With 3 items,
            // position 2 gives 2 + 1 == 3 and gets it, while positions 0 and 1 rely on the next
            // item's top.
            if (parent.getChildAdapterPosition(view) + 1 == parent.adapter?.itemCount) {
                outRect.bottom = space
            }
        }
    }
}
