/*
 * Runs a dialog that lets the user pick a Wi-Fi network and feeds the choice into a shared
 * NetworkSetupViewModel. getInstance attaches the view model, then getContentView binds the
 * layout, registers the fragment as the view model's scan and row-tap listener and starts in scan
 * mode. The dialog switches between three layouts: the scanned list, manual SSID entry and
 * password entry. A selected network goes to the view model, and the dialog then either asks for a
 * password or closes. Cancel paths report to cancelWiFiSetup, and onDestroy unhooks both
 * listeners.
 */
package com.dorrodor.networksetup.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.SetupWifiNetworkFragmentBinding
import com.dorrodor.networksetup.adapter.WifiNetworksAdapter
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.utils.SCColor

/**
 * A dialog fragment to scan, select and define the password for a Wifi network.
 */
class SetupWifiNetworkFragment : SCDialogFragment(), WifiNetworksAdapter.Listener, NetworkSetupViewModel.OnAvailableWiFisLoadedListener {

    /**
     * Only valid between getContentView and onDestroyView; late callbacks use safe calls or return
     * early once it is null.
     */
    private var binding: SetupWifiNetworkFragmentBinding? = null

    /**
     * Must be set before getContentView runs; getInstance is the only place that sets it. A dialog
     * the framework restores without it dismisses itself in onCreate.
     */
    lateinit var viewModel: NetworkSetupViewModel

    override fun getTitle(): String = JWLocalizer.get(R.string.setupNetwork_wifi, activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model getInstance gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Outside taps and the back key no longer close the dialog, so the user must leave through
        // one of the added buttons.
        this.isCancelable = false
        val binding = SetupWifiNetworkFragmentBinding.inflate(inflater, container, false).also { this.binding = it }

        binding.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        // A pull-to-refresh starts a new scan; the spinner stops when onAvailableWiFisLoaded runs.
        binding.swipeRefreshLayout.setOnRefreshListener {
            scanWiFis()
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        binding.editTextPassword.setPasswordTransformationMethod()

        // The view model drives the layout through data binding and also owns the list adapter, so
        // the list survives a recreated view.
        binding.viewModel = viewModel
        binding.recyclerView.adapter = viewModel.adapterWiFiNetwork
        // Both listeners point back at this fragment and are cleared in onDestroy.
        viewModel.adapterWiFiNetwork.listener = this
        viewModel.listenerOnAvailableWiFisLoaded = this

        setupForScan()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * UI update to list scanned Wifi networks.
     */
    private fun setupForScan() {
        // Existing buttons are removed first so switching modes does not stack duplicate buttons.
        removeAllButton()
        binding?.layoutSsid?.visibility = View.GONE
        binding?.layoutPassword?.visibility = View.GONE
        binding?.swipeRefreshLayout?.visibility = View.VISIBLE
        addButton(JWLocalizer.get(R.string.setupNetwork_manual, activity)) {
            setupForManual()
        }
        addCancelButton()
        // SwipeRefreshLayout shows its spinner by itself only on a user pull, so a scan started
        // from code turns it on here.
        binding?.swipeRefreshLayout?.isRefreshing = true
        scanWiFis()
    }

    /**
     * UI update to let the user put the ssid manually.
     */
    private fun setupForManual() {
        removeAllButton()
        binding?.swipeRefreshLayout?.visibility = View.GONE
        binding?.layoutPassword?.visibility = View.GONE
        binding?.layoutSsid?.visibility = View.VISIBLE
        addButton(JWLocalizer.get(R.string.setupNetwork_scan, activity)) {
            setupForScan()
        }
        addButton(JWLocalizer.get(R.string.generic_continue, activity)) {
            // A blank or empty SSID is ignored; otherwise the typed text goes through the same
            // path as a tapped row, with the fixed values 0 and true.
            val ssid = binding?.editTextSsid?.getValue()
            if (!ssid.isNullOrBlank()) {
                onWiFiNetworkSelected(AvailableWiFi(binding?.editTextSsid?.getValue() ?: "", 0, true))
            }
        }
        addCancelButton()
    }

    /**
     * Adds the cancel button, which dismisses the dialog and cancels the Wifi setup.
     */
    private fun addCancelButton() {
        // dismiss() does not trigger onCancel, so the view model must be told about the
        // cancellation here.
        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) {
            dismiss()
            viewModel.cancelWiFiSetup()
        }
    }

    /**
     * Perform a Wifi scan operation.
     */
    private fun scanWiFis() {
        binding?.textViewScanWifis?.text =
            JWLocalizer.get(R.string.setupNetwork_scanWiFi_scanning, context)
        viewModel.getAvailableWiFis()
    }

    /**
     * Shows the scan result message and stops the refresh indicator.
     */
    override fun onAvailableWiFisLoaded(messageLabelResId: Int, size: Int?) {
        // The scan can finish after the view is destroyed; in that case there is nothing to
        // update.
        val binding = this.binding ?: return
        // With a count, the label fills its "count" placeholder; for example, size 3 gives "3". A
        // null size uses the label as it is.
        if (size != null) {
            binding.textViewScanWifis.text =
                JWLocalizer.get(messageLabelResId, context, mapOf("count" to size.toString()))
        } else {
            binding.textViewScanWifis.text = JWLocalizer.get(messageLabelResId, context)
        }
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onWiFiNetworkSelected(wifiNetwork: AvailableWiFi) {
        // The message is set before the layout switch, so the password screen already names the
        // chosen SSID.
        binding?.textViewMessagePassword?.text = JWLocalizer.get(
            R.string.setupNetwork_wifiMessage,
            activity,
            mapOf("ssid" to wifiNetwork.ssid)
        )
        viewModel.onWiFiNetworkSelected(wifiNetwork)
        // Read after onWiFiNetworkSelected so the flag reflects the network just passed in.
        if(viewModel.isWiFiPasswordRequired) {
            binding?.swipeRefreshLayout?.visibility = View.GONE
            binding?.layoutSsid?.visibility = View.GONE
            binding?.layoutPassword?.visibility = View.VISIBLE

            removeAllButton()
            addButton(JWLocalizer.get(R.string.generic_ok, activity)) {
                dismiss()
            }
            addCancelButton()
        } else {
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancellation of the dialog itself is reported to the view model in the same way as the
        // cancel button.
        viewModel.cancelWiFiSetup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A restored instance dismissed in onCreate never got a view model, and reading the
        // lateinit here would throw.
        if (!::viewModel.isInitialized) return
        // Drops the view model's references to this fragment so a destroyed dialog receives no
        // further callbacks.
        viewModel.adapterWiFiNetwork.listener = null
        viewModel.listenerOnAvailableWiFisLoaded = null
    }

    companion object {

        /**
         * Creates the fragment with the given view model.
         */
        fun getInstance(viewModel: NetworkSetupViewModel): SetupWifiNetworkFragment {
            // Uses the no-argument constructor the framework needs and attaches the view model by
            // property, not by arguments.
            val f = SetupWifiNetworkFragment()
            f.viewModel = viewModel
            return f
        }
    }
}
