/*
 * Shows a non-cancelable dialog with a loader or an error view while an access point's maintenance
 * is starting, resuming, saving parameters or stopping. getInstance stores the access point as
 * JSON and a popup flag in the arguments, and both are read lazily on first use. State changes
 * come in through setup, which may run before the view exists: it keeps the state and message, and
 * getContentView applies them once the binding is inflated. Each redraw rebuilds the buttons,
 * picks the message text and asks the pooled handler for this access point about its progress.
 */
package com.dorrodor.installer.parameters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandler
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointInMaintenanceWaitingFragmentBinding
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

class AccessPointInMaintenanceWaitingFragment : SCDialogFragment() {

    // read from the fragment arguments set in getInstance
    private val showModePopup by lazy { arguments?.getBoolean("showModePopup") ?: false }
    /**
     * Read back from the JSON string written by getInstance; the !! makes a missing argument fail
     * on first access.
     */
    private val accessPoint by lazy { SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!! }

    private var binding: AccessPointInMaintenanceWaitingFragmentBinding? = null
    /**
     * Set only once setup has drawn into a live binding, and cleared in onDestroyView so a
     * recreated view is redrawn even for an unchanged state.
     */
    private var firstLoadExecuted = false
    internal var state: AccessPointMaintenanceHandler.State? = null
    /**
     * Last state that differed from the current one; an IN_ERROR message depends on it.
     */
    private var previousState: AccessPointMaintenanceHandler.State? = null
    private var messageLabelResId: Int? = null

    override val mode get()= if (showModePopup) Mode.POPUP else Mode.NORMAL
    /**
     * Width ratio is 0.8 on tablets, 0.95 on the smartphone installer and 0.9 otherwise.
     */
    override val screenSizeRationW = if (AvailableFeaturesChecker.isTablet()) 0.8f else if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.9f
    override val screenSizeRationH = if (AvailableFeaturesChecker.isTablet()) 0.9f else if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.9f
    override fun getTitle() = JWLocalizer.get(R.string.accessPoint_maintenance_waiting_title, activity)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        isCancelable = false
        val binding = AccessPointInMaintenanceWaitingFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        // Applies a state that setup stored before the view existed; firstLoadExecuted is still
        // false here, so the call is not skipped.
        state?.let {
            setup(it, messageLabelResId)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // screen title is not needed
        hideTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // With binding null, setup stores its arguments and returns early until a new view is
        // created.
        firstLoadExecuted = false
    }

    fun setup(state: AccessPointMaintenanceHandler.State,
              @StringRes messageLabelResId: Int?) {
        // don't reload when already loaded
        if (firstLoadExecuted &&
            this.state == state && this.messageLabelResId == messageLabelResId) return
        // don't reload to more generic message
        if (firstLoadExecuted &&
            this.state == state && this.messageLabelResId != null && messageLabelResId == null) return

        // Updated only on a real change, so WAITING_TO_START then IN_ERROR twice still gives
        // WAITING_TO_START as prevState.
        if (this.state != state) previousState = this.state
        val prevState = previousState
        this.state = state

        this.messageLabelResId = messageLabelResId
        // State and message are saved before this check so getContentView can draw them later.
        if (activity == null || binding == null) return
        firstLoadExecuted = true
        // Buttons are rebuilt on every redraw to match the new state.
        removeAllButton()

        // While resuming there is no close button, and with isCancelable false the only action is
        // stop, offered when the handler reports maintenance.
        if (state != AccessPointMaintenanceHandler.State.WAITING_TO_RESUME) {
            addNegativeButton(JWLocalizer.get(R.string.generic_close, activity)) {
                dismiss()
            }
        }
        // Each redraw starts from the loader view; only IN_ERROR switches to the error view below.
        binding?.viewLoader?.visibility = View.VISIBLE
        binding?.viewError?.visibility = View.GONE

        val handler = AccessPointMaintenanceHandlerPool.get(accessPoint)

        // text
        binding?.textViewMessage?.setText(JWLocalizer.get(
            if (messageLabelResId != null) messageLabelResId else when (state) {
                AccessPointMaintenanceHandler.State.WAITING_TO_START -> R.string.accessPoint_maintenance_waiting_starting
                AccessPointMaintenanceHandler.State.WAITING_TO_RESUME -> R.string.accessPoint_maintenance_waiting_sync
                AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS -> if (handler.isSendingParameters())
                    R.string.accessPoint_maintenance_waiting_sending else R.string.accessPoint_maintenance_waiting_saving
                AccessPointMaintenanceHandler.State.WAITING_TO_STOP -> R.string.accessPoint_maintenance_waiting_stopping
                // The error text names the step that failed, taken from the state before the
                // error.
                AccessPointMaintenanceHandler.State.IN_ERROR -> when (prevState) {
                    AccessPointMaintenanceHandler.State.WAITING_TO_START -> R.string.accessPoint_maintenance_waiting_error_start
                    AccessPointMaintenanceHandler.State.WAITING_TO_RESUME,
                    AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS -> R.string.accessPoint_maintenance_waiting_error_synchronizing
                    AccessPointMaintenanceHandler.State.WAITING_TO_STOP -> R.string.accessPoint_maintenance_waiting_error_stop
                    else -> if (handler.isInMaintenance())
                        R.string.accessPoint_maintenance_waiting_error else R.string.accessPoint_maintenance_waiting_error_synchronizing
                }
                else -> 0
            }, context))

        // buttons
        when (state) {
            AccessPointMaintenanceHandler.State.WAITING_TO_RESUME -> {
                if (handler.isInMaintenance()) {
                    addButton(JWLocalizer.get(R.string.accessPoint_maintenance_stop, activity)) {
                        handler.stop()
                    }
                }
            }
            AccessPointMaintenanceHandler.State.IN_ERROR -> {
                binding?.viewLoader?.visibility = View.GONE
                binding?.viewError?.visibility = View.VISIBLE
            }
            else -> {
                // still waiting
            }
        }

    }

    companion object {

        fun getInstance(accessPoint: AccessPoint, showModePopup: Boolean = true): AccessPointInMaintenanceWaitingFragment {
            val fragment = AccessPointInMaintenanceWaitingFragment()
            val bundle = Bundle()
            // The JSON is a String, so the accessPoint property reads it with getString;
            // showModePopup defaults to true, which selects Mode.POPUP.
            bundle.putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            bundle.putBoolean("showModePopup", showModePopup)
            fragment.arguments = bundle
            return fragment
        }

    }

}
