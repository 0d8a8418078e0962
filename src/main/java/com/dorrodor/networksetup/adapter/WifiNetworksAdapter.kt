/*
 * Lists Wi-Fi networks straight from the view model's wifiNetworks, reading both the count and the
 * items live instead of from a copy, so the adapter must be notified whenever that list changes.
 * Each row binds an AvailableWiFi into its card layout and sets an icon chosen by signal level and
 * protection. Taps go to the optional Listener.
 */
package com.dorrodor.networksetup.adapter

import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi
import com.dorrodor.R
import com.dorrodor.databinding.WifiNetworkCardViewBinding
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel

internal class WifiNetworksAdapter(
        private val viewModel: NetworkSetupViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * bind passes the value this field holds at bind time, so rows bound before a listener is
     * assigned report no taps until they are bound again.
     */
    var listener: Listener? = null

    override fun getItemCount() = viewModel.wifiNetworks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WiFiNetworkViewHolder -> holder.bind(viewModel.wifiNetworks[position], listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = WiFiNetworkViewHolder(parent)

    interface Listener {

        fun onWiFiNetworkSelected(wifiNetwork: AvailableWiFi)

    }

    private class WiFiNetworkViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wifi_network_card_view, parent, false)) {

        private val binding = WifiNetworkCardViewBinding.bind(itemView)

        /**
         * Each rebind replaces the click handler, so a recycled view reports the network it now
         * shows and not the one it showed before.
         */
        fun bind(wifiNetwork: AvailableWiFi, listener: Listener?) {
            binding.wifiNetwork = wifiNetwork

            binding.imageViewIcon.setImageResource(
                    wifiNetwork.getIconResId()
            )

            itemView.setOnClickListener {
                listener?.onWiFiNetworkSelected(wifiNetwork)
            }
        }

    }

}

/**
 * power is passed as the RSSI to calculateSignalLevel with 5 levels, which yields 0 to 4. For
 * example, level 3 on a protected network gives ic_wifi_power_3_protected. Level 0 gives the plain
 * zero icon whether or not the network is protected.
 */
fun AvailableWiFi.getIconResId() = with(WifiManager.calculateSignalLevel(power, 5)) {
    if (isProtected)
        when (this) {
            1 -> R.drawable.ic_wifi_power_1_protected
            2 -> R.drawable.ic_wifi_power_2_protected
            3 -> R.drawable.ic_wifi_power_3_protected
            4 -> R.drawable.ic_wifi_power_4_protected
            else -> R.drawable.ic_wifi_power_0
        }
    else
        when (this) {
            1 -> R.drawable.ic_wifi_power_1
            2 -> R.drawable.ic_wifi_power_2
            3 -> R.drawable.ic_wifi_power_3
            4 -> R.drawable.ic_wifi_power_4
            else -> R.drawable.ic_wifi_power_0
        }
}
