/*
 * Dialog that lets the user install firmware updates for an access point's accessories, either now
 * or as a remote request. getInstance puts the accessory-to-firmware map and the manualSelection
 * flag into the arguments and sets the view model directly on the fragment. The dialog has two
 * steps: back() shows Cancel and Continue with the execute layout hidden, and proceed() shows the
 * layout with the install buttons. Either install path shows a progress dialog, calls the view
 * model, and then finalize swaps the controls for the result message and a single Close button.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointScheduleFirmwaresUpdateFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.AccessPointScheduleFirmwaresUpdateAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor

class AccessPointScheduleFirmwaresUpdateFragment : SCDialogFragment() {

    private var binding: AccessPointScheduleFirmwaresUpdateFragmentBinding? = null
    private var adapter: AccessPointScheduleFirmwaresUpdateAdapter? = null

    private lateinit var viewModel: AccessPointAvailableFirmwaresViewModel

    /**
     * Read lazily from the arguments. If "items" is missing or not a HashMap, this falls back to
     * an empty map. Keys may be null.
     */
    private val items: Map<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO> by lazy {
        (arguments?.getSerializable("items") as? HashMap<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO>) ?: emptyMap()
    }

    /**
     * The height ratio is 0.95 only on a non-tablet in installer-for-smartphone mode; a tablet
     * always gets 0.9.
     */
    override val screenSizeRationH get()=
        if (!AvailableFeaturesChecker.isTablet && AvailableFeaturesChecker.isInstallerForSmartphone) 0.95f
        else 0.9f

    /**
     * Bundle.getBoolean returns false for a missing key, so true only applies when there are no
     * arguments at all.
     */
    private val manualSelection: Boolean by lazy { arguments?.getBoolean("manualSelection") ?: true }

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_accessPoint_firmwares_schedule_title, activity)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccessPointScheduleFirmwaresUpdateFragmentBinding.inflate(inflater, container, false)

        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.addItemDecoration(SpacesItemDecoration())

        val layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.layoutManager = layoutManager

        // A manual selection gets an orange banner with the single-update text; otherwise it gets
        // the light blue banner with the update-all text.
        if (manualSelection) {
            binding!!.textViewMessage.setBackgroundColor(SCColor.scOrange.get())
            binding!!.textViewMessage.text = JWLocalizer.get(R.string.common_label_accessPoint_firmwares_schedule_message_updateSingle, context)
        }
        else {
            binding!!.textViewMessage.setBackgroundColor(SCColor.scBlueLighter.get())
            binding!!.textViewMessage.text = JWLocalizer.get(R.string.common_label_accessPoint_firmwares_schedule_message_updateAll, context)
        }

        if (viewModel.accessPoint.isPairedWithEndUser()) binding!!.textViewProgressMessage.setLocalizedText(R.string.common_label_accessPoint_firmwares_execute_message)
        else binding!!.textViewProgressMessage.setLocalizedText(R.string.common_label_accessPoint_firmwares_execute_message)

        // If the view model reports no needed updates, the banner is hidden.
        if (viewModel.getAllNeededUpdates().isEmpty()) binding!!.textViewMessage.visibility = View.GONE

        // The adapter gets both the selected items and the view model, so each row can read state
        // from it.
        adapter = AccessPointScheduleFirmwaresUpdateAdapter(items, viewModel)
        binding!!.recyclerView.adapter = adapter
        binding!!.viewModel = viewModel

        binding!!.buttonInstall.setOnClickListener {
            installNow()
        }

        binding!!.buttonInstallRemote.setOnClickListener {
            requestForRemoteFirmwareInstallation()
        }

        // Starts in the first step, with Cancel/Continue and the execute layout hidden.
        back()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view can be freed; later callbacks use binding?. and skip view work once
        // this is null.
        binding = null
    }

    private inner class SpacesItemDecoration: RecyclerView.ItemDecoration() {
        /**
         * Resolved once per decoration, from the double-margin dimension.
         */
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildAdapterPosition(view) == 0) outRect.top = space
        }
    }

    /**
     * First step: removes the current buttons before adding Cancel and Continue, so switching
     * steps never stacks buttons.
     */
    private fun back() {
        removeAllButton()
        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dismiss() }
        addButton(JWLocalizer.get(R.string.generic_continue, activity)) { proceed() }

        binding?.layoutExecute?.visibility = View.GONE
    }

    /**
     * Second step: Back returns to back(), and the execute layout with the install buttons is
     * shown.
     */
    private fun proceed() {
        removeAllButton()
        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dismiss() }
        addButton(JWLocalizer.get(R.string.common_label_back, activity)) { back() }

        binding?.layoutExecute?.visibility = View.VISIBLE
    }

    /**
     * A null errorMessage in the callback means success, which shows the localized success text.
     * Otherwise the error text itself is shown.
     */
    private fun installNow() {
        showProgressDialog()
        viewModel.installFirmwareNow(items) { errorMessage ->
            if (errorMessage == null) finalize(getLocalized(R.string.common_label_accessPoint_firmwares_installNow_success))
            else finalize(errorMessage)
        }
    }

    private fun requestForRemoteFirmwareInstallation() {
        // An access point that is not paired with an end user skips the remote request and
        // installs directly.
        if (!viewModel.accessPoint.isPairedWithEndUser()) { installNow(); return }

        showProgressDialog()
        // The chosen items are sent only for a manual selection; otherwise null is passed.
        viewModel.requestForFirmwareInstallation(if (manualSelection) items else null, false) { errorMessage ->
            if (errorMessage == null) finalize(getLocalized(R.string.common_label_accessPoint_firmwares_askForRemoteInstall_success))
            else finalize(errorMessage)
        }
    }

    /**
     * Ends the flow the same way on success and on error. It hides the install controls, shows the
     * message and leaves Close as the only button.
     */
    private fun finalize(messageLabel: String) {
        hideProgressDialog()
        // The safe call skips the view updates if the view was destroyed before the callback
        // arrived.
        binding?.let {
            it.buttonInstall.visibility = View.GONE
            it.buttonInstallRemote.visibility = View.GONE
            it.textViewMessage.visibility = View.GONE
            it.textViewProgressMessage.text = messageLabel
        }

        removeAllButton()
        addButton(JWLocalizer.get(R.string.generic_close, activity)) { dismiss() }
    }

    companion object {
        fun getInstance(
            viewModel: AccessPointAvailableFirmwaresViewModel,
            items: Map<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO>,
            manualSelection: Boolean
        ): AccessPointScheduleFirmwaresUpdateFragment {

            val fragment = AccessPointScheduleFirmwaresUpdateFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putBoolean("manualSelection", manualSelection)
            // The map is copied into a HashMap because putSerializable needs a Serializable value;
            // items reads it back as a HashMap.
            fragment.arguments?.putSerializable("items", HashMap(items))
            // The view model is not stored in the arguments; it is only set on this instance.
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
