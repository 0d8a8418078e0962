/*
 * Lists the displayed eSIM devices from the device list view model, using stable ids. Each row is
 * bound to a device item view model. Its renew button reports the device to an optional listener,
 * and each of four access point slots opens that access point's details when tapped.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.databinding.DeviceForEnduserViewBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignesimtoenduser.AssignEsimToEndUserListener
import com.dorrodor.digitalservices.viewmodel.activeservices.DeviceItemForEnduserViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class ActiveServicesDeviceListAdapter(
    viewModel: EsimDeviceListViewModel,
    private val buttonListener: AssignEsimToEndUserListener?
) : ListAdapter<EsimDeviceListViewModel.DisplayedDevice>(viewModel.items, null) {

    /**
     * Stable ids let RecyclerView keep each row tied to the same device across updates.
     */
    init {
        setHasStableIds(true)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(parent)

    inner class DeviceViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.device_for_enduser_view) {
        private val binding: DeviceForEnduserViewBinding = DeviceForEnduserViewBinding.bind(itemView)

        override fun bind(item: EsimDeviceListViewModel.DisplayedDevice) {
            super.bind(item)

            val model = DeviceItemForEnduserViewModel(item)

            binding.viewModel = model

            // When buttonListener is null, the renew tap does nothing.
            binding.buttonRenew.setOnClickListener {
                buttonListener?.onDeviceSelected(item)
            }


            // Pairs each of the four slot views with its slot model's access point. A missing slot
            // model or a missing access point both give null.
            listOf(
                binding.firstAccessPoint.root to model.firstAccessPointViewModel?.accessPoint,
                binding.secondAccessPoint.root to model.secondAccessPointViewModel?.accessPoint,
                binding.thirdAccessPoint.root to model.thirdAccessPointViewModel?.accessPoint,
                binding.fourthAccessPoint.root to model.fourthAccessPointViewModel?.accessPoint,
            ).forEach { (view, point) ->
                view.setOnClickListener p@ {
                    // The point is captured at bind time. A slot with no access point still gets a
                    // listener that simply returns, which replaces any earlier listener left from
                    // a recycled row.
                    if(point == null) return@p

                    AccessPointDetailsActivity.startActivity(itemView.context, point, null)

                }
            }


        }
    }
}
