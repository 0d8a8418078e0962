/*
 * Feeds a horizontal list of access point cards from the view model's accessPoints, one card per
 * entry, each shown through a DashboardCardViewModel. Tapping a card passes its access point, and
 * the Bluetooth device NegotiatorsPool returns for it, to the Listener. onDestroy drops both the
 * view model and the listener, after which the count is zero and clicks do nothing.
 */
package com.dorrodor.accesspoint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.dashboard.viewmodel.DashboardCardViewModel
import com.dorrodor.databinding.AccessPointCardViewHorizontalBinding

class AccessPointsNewAdapter(private var viewModel: AccessPointsNewViewModel?, private var listener: Listener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Once this is called, getItemCount returns 0, so the list reports no rows for the
     * force-unwrapped viewModel in onBindViewHolder to serve.
     */
    fun onDestroy() {
        viewModel = null
        listener = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AccessPointViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val accessPoint = viewModel!!.accessPoints[position]
        (viewHolder as AccessPointViewHolder).bind(accessPoint)
    }

    override fun getItemCount(): Int {
        return viewModel?.accessPoints?.size ?: 0
    }

    /**
     * Ids are the position itself, so a card's id follows its slot in the list, not the access
     * point shown there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private inner class AccessPointViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.access_point_card_view_horizontal,
                parent,
                false
            )
        ) {

        private val binding: AccessPointCardViewHorizontalBinding = AccessPointCardViewHorizontalBinding.bind(itemView)

        fun bind(accessPoint: AccessPoint) {
            val context = itemView.context
            val dashboardCardViewModel = DashboardCardViewModel(
                context,
                accessPoint,
                false,
                null
            )
            binding.viewModel = dashboardCardViewModel

            // The listener is checked and the device looked up at click time, not at bind time, so
            // clicks after onDestroy are ignored.
            itemView.setOnClickListener {
                if (listener != null) {
                    listener!!.openDetails(accessPoint,
                        NegotiatorsPool.getBluetoothDevice(accessPoint))
                }
            }
        }
    }

    interface Listener {

        fun openDetails(accessPoint: AccessPoint, bluetoothDevice: JWBleDevice?)
    }
}
