/*
 * Shows a non-cancelable dialog that lists a device's firmware history page by page and hands a
 * chosen firmware back to the caller. getContentView builds the list, creates the view model and
 * adapter, and starts loading page 1. Each loaded page goes through updateAdapter, which appends
 * the items to the view model's list, gives the whole list to the adapter and advances page. More
 * pages load as the user scrolls near the end of the list. Choosing a firmware that has a version
 * dismisses the dialog and passes that firmware to listenerCloseDialog.
 */
package com.dorrodor.edititem.device.firmware

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.DeviceFirmware
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.DeviceAvailableFirmwaresHistoryFragmentBinding
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.SCColor

class DeviceAvailableFirmwaresHisotryFragment : SCDialogFragment(), ListAdapterListener<DeviceFirmware> {

    /**
     * Read lazily from the arguments that getInstance fills; it is null if the key is missing or
     * holds something other than a Device, and the title then gets a null name.
     */
    private val device: Device? by lazy {
        arguments?.getSerializable("device") as? Device
    }

    override fun getTitle() = JWLocalizer.get(R.string.common_label_device_firmwares_history_title, activity, mapOf("name" to device?.serialNumber))

    private lateinit var adapter: DeviceAvailableFirmwaresHistoryAdapter
    private var binding: DeviceAvailableFirmwaresHistoryFragmentBinding? = null
    internal lateinit var viewModel: DeviceAvailableFirmwaresViewModel
    /**
     * The next page to request: it starts at 1, updateAdapter increments it after every load, and
     * a refresh resets it to 1.
     */
    var page = 1

    var listenerCloseDialog: ((DeviceFirmware) -> Unit)? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {

        binding = DeviceAvailableFirmwaresHistoryFragmentBinding.inflate(inflater, container, false)

        binding?.let { binding ->

            binding.imageViewEmpty.setSrcAtopTintColor(SCColor.scGreyLightest.get())
            // The pull gesture is off, so the code only uses the spinner to show that a load is
            // running.
            binding.swipeRefreshLayout.isEnabled = false
            binding.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
            binding.recyclerView.setHasFixedSize(true)

            binding.recyclerView.addItemDecoration(SpacesItemDecoration())

            binding.swipeRefreshLayout.setOnRefreshListener {
                binding.swipeRefreshLayout.setRefreshing(true)
                page = 1
                viewModel.reload()
                viewModel.loadPage(page) { updateAdapter(it) }
            }

            // layout
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.recyclerView.layoutManager = linearLayoutManager

            // endless scrolling
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Loads the next page when the last visible position is within two of the item
                    // count; for example, with 20 items and position 18 visible, 20 <= 20 triggers
                    // a load unless one is already running or the end has been reached.
                    val visibleItemCount = linearLayoutManager.itemCount
                    val firstVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                    if (!viewModel.isLoading && visibleItemCount <= (firstVisibleItem + 2)) {
                        if (!viewModel.isEndReached) {
                            binding.swipeRefreshLayout.isRefreshing = true
                            viewModel.loadPage(page) { updateAdapter(it) }
                        }
                    }
                }
            })

            // buttons
            addButton(JWLocalizer.get(R.string.generic_close, activity)) {
                dismiss()
            }

            // The view model must exist before the adapter, which shares it, and before the first
            // loadPage call.
            viewModel = DeviceAvailableFirmwaresViewModel({_ -> }, device)
            adapter = DeviceAvailableFirmwaresHistoryAdapter(viewModel, this, { firmware ->
                if (firmware.version != null) {
                    dismiss()
                    listenerCloseDialog?.invoke(firmware)
                } else {
                    showOkAlertDialog(JWLocalizer.get(R.string.common_label_device_firmwares_invalidVersion, activity), JWLocalizer.get(R.string.generic_error, activity))
                }
            })

            binding.setViewModel(viewModel)
            binding.recyclerView.adapter = adapter

            // launch process
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.loadPage(page) { updateAdapter(it) }
        }

        return binding!!.root
    }

    override fun openDetails(item: DeviceFirmware) {

    }

    /**
     * Clearing binding lets a late updateAdapter call run without touching the destroyed view,
     * because it only reaches the view through binding?.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // region private

    internal fun updateAdapter(items: List<DeviceFirmware>?) {
        // A null result adds nothing, but the page still advances and the spinner still stops.
        if (items != null) {
           viewModel.items.addAll(items)
        }

        adapter.setNewItems(viewModel.items)

        ++page
        viewModel.notifyChange()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {

        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Every item gets bottom spacing and only the first gets top spacing, so neighbouring
            // items are one space apart rather than two.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

    // endregion

    // region companion object

    companion object {

        /**
         * The device travels in the arguments bundle, while the listener is set only as a field;
         * because the dialog is not cancelable, back presses and outside taps do not close it.
         */
        fun getInstance(device: Device, closeListener: ((DeviceFirmware) -> Unit)?): DeviceAvailableFirmwaresHisotryFragment {
            val fragment = DeviceAvailableFirmwaresHisotryFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putSerializable("device", device)
            fragment.listenerCloseDialog = closeListener
            fragment.setCancelable(false)
            return fragment
        }
    }

    // endregion
}
