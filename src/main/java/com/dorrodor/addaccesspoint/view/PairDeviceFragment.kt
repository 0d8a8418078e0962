/*
 * Drives a Bluetooth pairing screen. When the view is created, it reads the device from the
 * fragment arguments, gives it to the view model and starts pairing behind a progress dialog. The
 * view model answers through the Listener callbacks. It may first ask the user to pick a role. It
 * then either shows success with the paired access points or passes errors to the hosting
 * PairDeviceActivity. The listener is set in onAttach and cleared in onDetach, and the connection
 * is dropped on success and on destroy.
 */
package com.dorrodor.addaccesspoint.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.adapter.AccessPointsNewAdapter
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel
import com.dorrodor.addaccesspoint.viewmodel.PairDeviceViewModel
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.dashboard.view.DashboardActivity
import com.dorrodor.databinding.PairDeviceFragmentBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

class PairDeviceFragment : SCGenericFragment(), PairDeviceViewModel.Listener {

    companion object {

        /**
         * The view model is passed by field, not by arguments, so the fragment must come from here
         * before it is attached. onAttach reads the lateinit property, and a restored fragment
         * without it dismisses itself.
         */
        fun getInstance(viewModel: PairDeviceViewModel): PairDeviceFragment {
            val fragment = PairDeviceFragment()
            fragment.viewModel = viewModel
            return fragment
        }

    }

    override fun getTitle() = getLocalized(R.string.pairDevice_addAutomationSystem)

    private lateinit var viewModel: PairDeviceViewModel

    private var binding: PairDeviceFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in the field so that the listener callbacks, which arrive later, can
        // reach the views. Each callback null-checks it first.
        val binding = PairDeviceFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.buttonContinue.setOnClickListener {
            // Calling finish only schedules the close, so the activity can still serve as the
            // context for starting the next screen below.
            activity?.finish()

            val accessPoints = viewModel.accessPoints ?: listOf()
            // Exactly one access point opens its details together with the paired device. Null
            // gives an empty list of size 0, so null, zero or two or more points all go to a list
            // screen, chosen by installer mode.
            when (accessPoints.size) {
                1 -> {
                    AccessPointDetailsActivity.startActivity(
                        context = activity,
                        accessPoint = accessPoints.first(),
                        bluetoothDevice = viewModel.bluetoothDevice,
                    )
                }

                else -> {
                    val intent = if (AvailableFeaturesChecker.isInstallerMode()) {
                        Intent(activity, AutomationSystemsActivity::class.java)
                    } else {
                        Intent(activity, DashboardActivity::class.java)
                    }
                    startActivity(intent)
                }
            }
        }
        pair()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // For a host that is not an SCActivity, the cast yields null and the toolbar setup is
        // skipped.
        with(activity as? SCActivity) {
            this?.setupToolbar()
            this?.setTitle(this@PairDeviceFragment.getTitle())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework restores this fragment without the view model getInstance gives, so it
        // leaves; the recreated activity starts again from the scanner.
        if (!::viewModel.isInitialized) return dismiss()
        viewModel.listener = this
    }

    override fun onDetach() {
        super.onDetach()
        // This is guarded because a restored fragment that left in onAttach never received a view
        // model.
        if (::viewModel.isInitialized) viewModel.listener = null
    }

    private fun pair() {
        // A null from the arguments passes the nullable cast and is stored as null, but a device
        // of another type would throw.
        val bluetoothDevice = SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?
        viewModel.bluetoothDevice = bluetoothDevice
        showProgressDialog()
        viewModel.pair()
    }

    /**
     * Picks one of four prompts from the owner flag and whether any names exist. The names are
     * only joined when a branch uses them. For example, ["Gate", "Garage"] with isOwner false
     * gives the non-owner question with "Gate, Garage", and both buttons are shown.
     */
    override fun onAskUserRole(accessPointNames: List<String>, isOwner: Boolean) {
        hideProgressDialog()
        val binding = binding ?: return
        val names by lazy { accessPointNames.joinToString(separator = ", ") }
        val text = when {
            isOwner && accessPointNames.isNotEmpty() -> getLocalized(R.string.pairDevice_psk_useQuestion_automationName_owner, mapOf("names" to names))
            isOwner -> getLocalized(R.string.pairDevice_psk_useQuestion_owner)
            accessPointNames.isNotEmpty()-> getLocalized(R.string.pairDevice_psk_useQuestion_automationName, mapOf("names" to names))
            else -> getLocalized(R.string.pairDevice_psk_useQuestion)
        }
        binding.textViewAskUserRole.text = text
        // Owners see only the second button, relabeled to pair again.
        binding.buttonStandardUser.visibility = if (isOwner) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Both buttons hide the prompt, show progress again and continue PSK pairing. They differ
        // only in the flag, which is true for the user-manager choice. They read this.binding when
        // clicked rather than the local captured here.
        binding.buttonStandardUser.setOnClickListener {
            showProgressDialog()
            this.binding?.layoutAskUserRole?.visibility = View.GONE
            viewModel.proceedPairWithPSK(false)
        }
        binding.buttonUserManager.text = if (isOwner) {
            getLocalized(R.string.pairDevice_psk_button_pairAgain)
        } else {
            getLocalized(R.string.pairDevice_psk_button_makeMeUserManager)
        }
        binding.buttonUserManager.setOnClickListener {
            showProgressDialog()
            this.binding?.layoutAskUserRole?.visibility = View.GONE
            viewModel.proceedPairWithPSK(true)
        }
        binding.layoutAskUserRole.visibility = View.VISIBLE
    }

    override fun onSucceeded() {
        // The list is built only when the view model holds access points. Otherwise only the
        // success layout appears.
        viewModel.disconnect()
        viewModel.accessPoints?.let {
            (binding?.textViewSuccessMessage?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                weight = 0f
            }
            binding?.recyclerViewAccessPoints?.setHasFixedSize(true)
            binding?.recyclerViewAccessPoints?.layoutManager = LinearLayoutManager(activity)
            binding?.recyclerViewAccessPoints?.addItemDecoration(SpacesItemDecoration())
            binding?.recyclerViewAccessPoints?.adapter = AccessPointsNewAdapter(
                AccessPointsNewViewModel().apply {
                    loadAccessPoint(newAccessPoints = it)
                }, null
            )
            binding?.recyclerViewAccessPoints?.visibility = View.VISIBLE
        }
        binding?.layoutSuccess?.visibility = View.VISIBLE
        hideProgressDialog()
    }

    override fun onError(labelResId: Int) {
        // Posted with runOnUiThread so the error shows whatever thread the view model reports
        // from. Nothing is shown if the host is not a PairDeviceActivity.
        runOnUiThread {
            (activity as? PairDeviceActivity)?.showError(labelResId)
        }
    }

    override fun onError(throwable: Throwable) {
        runOnUiThread {
            (activity as? PairDeviceActivity)?.showError(throwable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects whenever the fragment is destroyed, guarded for a restored fragment that has
        // no view model.
        if (::viewModel.isInitialized) viewModel.disconnect()
    }

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Read once when the decoration is created. Because this is an inner class, it uses the
         * fragment's resources.
         */
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = space
            // Add bottom margin only for the last item
            if (parent.getChildAdapterPosition(view) + 1 == parent.adapter?.itemCount) {
                outRect.bottom = space
            }
        }

    }

}
