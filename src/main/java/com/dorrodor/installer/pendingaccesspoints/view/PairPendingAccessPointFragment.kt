/*
 * Shows the pairing step. Each time its view is created, it reads the device cached in its
 * arguments into the shared view model and asks it to pair, keeping a progress dialog up until the
 * view model answers. It listens to the view model only between attach and detach. It disconnects
 * the device on success and on destroy. On success it reveals a layout whose continue button
 * closes the flow and opens the access point details.
 */
package com.dorrodor.installer.pendingaccesspoints.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.PairDeviceFragmentBinding
import com.dorrodor.installer.pendingaccesspoints.viewmodel.PairPendingAccessPointViewModel
import com.dorrodor.utils.SCBundleUtils

class PairPendingAccessPointFragment : SCGenericFragment(), PairPendingAccessPointViewModel.Listener {

    companion object {

        /**
         * The view model is the activity's own instance, set directly. It must be set before
         * onAttach, which uses it; a restored fragment without it dismisses itself.
         */
        fun getInstance(viewModel: PairPendingAccessPointViewModel): PairPendingAccessPointFragment =
            PairPendingAccessPointFragment().apply {
                this.viewModel = viewModel
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so a callback arriving after the view is
     * gone finds it null.
     */
    private var binding: PairDeviceFragmentBinding? = null

    private lateinit var viewModel: PairPendingAccessPointViewModel

    override fun getTitle(): String = getLocalized(R.string.pairPendingAccessPoint_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PairDeviceFragmentBinding.inflate(inflater, container, false).apply {
            buttonContinue.setOnClickListener {
                // finish only marks the activity to close, so requireActivity still returns it and
                // can launch the details screen with the view model's access point and device.
                activity?.finish()
                AccessPointDetailsActivity.startActivity(
                    this@PairPendingAccessPointFragment.requireActivity(),
                    this@PairPendingAccessPointFragment.viewModel.accessPoint,
                    this@PairPendingAccessPointFragment.viewModel.bluetoothDevice
                )
            }
        }
        // Pairing starts each time the view is created.
        pair()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? PairPendingAccessPointActivity)?.apply {
            // Each resume resets the host's toolbar and sets its title to this fragment's title.
            setupToolbar()
            title = this@PairPendingAccessPointFragment.getTitle()
        }
    }

    private fun pair() {
        showProgressDialog()
        // These are the activity's arguments, holding the device cached by
        // onQRCodeContentRetrieved; a null passes through the nullable cast.
        viewModel.bluetoothDevice = SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?
        viewModel.pair()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework restores this fragment without the view model getInstance gives, so it
        // leaves; the recreated activity starts again from its scanner or code.
        if (!::viewModel.isInitialized) return dismiss()
        // From here on the view model reports to this fragment instead of the activity.
        viewModel.listener = this
    }

    override fun onDetach() {
        super.onDetach()
        // Guarded, because a fragment restored without a view model also detaches.
        if (::viewModel.isInitialized) viewModel.listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the fragment disconnects the device whether or not pairing finished.
        if (::viewModel.isInitialized) viewModel.disconnect()
    }

    override fun onFailed(labelResId: Int) {
        // Retry repeats pair with the same arguments, while cancel closes the whole activity.
        runOnUiThread {
            hideProgressDialog()
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(getLocalized(R.string.generic_error))
                .setMessage(getLocalized(labelResId))
                .setPositiveButton(getLocalized(R.string.generic_retry)) { dialog, _ ->
                    dialog.dismiss()
                    pair()
                }
                .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    activity?.finish()
                }
                .show()
        }
    }

    override fun onSucceeded() {
        // The device is disconnected as soon as pairing succeeds, before the success layout
        // appears.
        viewModel.disconnect()
        binding?.layoutSuccess?.visibility = View.VISIBLE
        hideProgressDialog()
    }
}
