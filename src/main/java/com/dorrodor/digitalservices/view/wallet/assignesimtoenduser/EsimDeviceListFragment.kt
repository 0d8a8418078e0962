/*
 * Shows a list of eSIM devices in one of two modes, fixed by a boolean argument. In assign mode it
 * uses DeviceListForAssignAdapter and hides the filter header. Otherwise it uses
 * ActiveServicesDeviceListAdapter and binds a substatus filter spinner; each pick is passed to the
 * view model and the list is reloaded. A device tap is forwarded to the parent fragment, but only
 * if that parent implements AssignEsimToEndUserListener.
 */
package com.dorrodor.digitalservices.view.wallet.assignesimtoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrodor.R
import com.dorrodor.common.adapter.SCArrayAdapter
import com.dorrodor.databinding.ActiveServicesEnduserEsimHeaderBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignesimtoenduser.AssignEsimToEndUserListener
import com.dorrodor.digitalservices.adapter.activeservices.ActiveServicesDeviceListAdapter
import com.dorrodor.digitalservices.adapter.wallet.assignesimtoenduser.DeviceListForAssignAdapter
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor

class EsimDeviceListFragment : SwipeListFragment<EsimDeviceListViewModel.DisplayedDevice>(),
    AssignEsimToEndUserListener, AdapterView.OnItemSelectedListener {

    companion object {
        private const val IS_ASSIGN = "isAssign"

        /**
         * A null isAssign is stored as a null bundle value, which getBoolean reads back as false,
         * so getInstance(null) opens the non-assign mode.
         */
        fun getInstance(isAssign: Boolean?) = EsimDeviceListFragment().apply {
            arguments = bundleOf(IS_ASSIGN to isAssign)
        }
    }

    override var adapter: ListAdapter<EsimDeviceListViewModel.DisplayedDevice>? = null

    /**
     * Read once on first access. A missing argument bundle, a missing key or a null value all
     * yield false.
     */
    private val isAssign by lazy {
        arguments?.getBoolean(IS_ASSIGN) ?: false
    }

    /**
     * Built lazily with the mode already resolved, so the view model's mode cannot change for the
     * life of this fragment.
     */
    override val viewModel: EsimDeviceListViewModel by lazy {
        EsimDeviceListViewModel(this, isAssign)
    }

    override fun openDetails(item: EsimDeviceListViewModel.DisplayedDevice) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter is chosen before super.onCreateView runs, and the choice follows the same
        // flag the view model was built with.
        adapter = if (isAssign)
            DeviceListForAssignAdapter(viewModel, this)
        else
            ActiveServicesDeviceListAdapter(viewModel, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In installer mode the list becomes a two-column vertical staggered grid. In any other
        // mode the base class's layout manager is left in place.
        if (AvailableFeaturesChecker.isInstallerMode())
            binding?.recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // This is null when getHeaderView returned no view, which happens when headerLayout is 0.
        // In that case no header is bound in either branch.
        val layout = binding?.viewHeader?.findViewById<LinearLayout>(R.id.linear_layout_filters)
        if (!isAssign) {
            viewModel.descriptionNoItemsVisiblity = View.GONE
            layout?.let {
                ActiveServicesEnduserEsimHeaderBinding.bind(layout).let { header ->
                    with(viewModel) {
                        header.viewModel = this
                        // The spinner starts at the view model's stored filter index, so a
                        // recreated view shows the earlier choice.
                        initSpinner(header.firstSpinner, getSubstatusFilterSpinner(header.root.context)) { getSubstatusFilterSelectedIndex() }
                    }
                    layout.visibility = View.VISIBLE
                    // The binding is kept so it can be dropped in onDestroyView along with the
                    // view.
                    headerBinding = header
                }
            }
        } else {
            layout?.visibility = View.GONE
        }
    }

    private var headerBinding: ActiveServicesEnduserEsimHeaderBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        headerBinding = null
    }

    private var listener: AssignEsimToEndUserListener? = null

    override fun onResume() {
        super.onResume()
        // The listener is looked up again on every resume. If the parent does not implement the
        // interface, the cast gives null and device taps are ignored.
        listener = parentFragment as? AssignEsimToEndUserListener
        updateListView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared in onDestroy rather than onDestroyView, so it outlives the view
        // until the fragment itself is destroyed.
        listener = null
    }

    override fun getHeaderView(inflater: LayoutInflater): View? =
        if (viewModel.headerLayout != 0)
        /**
         * The header is inflated without a parent, and the fragment leaves attaching it to the
         * caller.
         */
        inflater.inflate(viewModel.headerLayout, null, false)
        else null

    override fun onDeviceSelected(displayedDevice: EsimDeviceListViewModel.DisplayedDevice) {
        listener?.onDeviceSelected(displayedDevice)
    }

    private fun initSpinner(spinner: Spinner, items: Array<String>, getSelectedPosition: () -> Int) {
        // The listener is detached while the adapter and the initial selection are set, so setup
        // does not fire onItemSelected and reload the list. It is reattached at the end.
        spinner.onItemSelectedListener = null
        val adapter = SCArrayAdapter(requireActivity(), false, items)
        adapter.setTextColor(SCColor.scWhite.get())
        spinner.adapter = adapter
        spinner.setSelection(getSelectedPosition(), false)
        spinner.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes the substatus items array built by getSubstatusFilterSpinner.
        viewModel.onSubstatusFilterSelected(position)
        updateListView(true)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
