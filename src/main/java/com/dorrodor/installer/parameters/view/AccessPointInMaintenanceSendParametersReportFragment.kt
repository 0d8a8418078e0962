/*
 * Shows a non-cancelable dialog that reports, for each parameter being synchronized to an access
 * point in maintenance, its state and its old and new values, with send, retry and close buttons
 * chosen by a PopupMode. getInstance puts the mode, the list and the popup flag in the arguments
 * and hands over the view model directly. getContentView sets up the list and calls load, which
 * turns each ParameterToSync into a row through getAdapterData and rebuilds the buttons. load can
 * be called again later with a new list and mode to refresh the open dialog, and onDismiss empties
 * both the arguments' list and the adapter.
 */
package com.dorrodor.installer.parameters.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandler.ParameterToSync
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.AccessPointParametersHistoryFragmentBinding
import com.dorrodor.installer.parameters.adapter.AccessPointSendParameterReportAdapter
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import timber.log.Timber
import java.io.Serializable

class AccessPointInMaintenanceSendParametersReportFragment() : SCDialogFragment() {

    /**
     * Falls back to LOADING when the argument is missing or not a PopupMode. Being lazy, it keeps
     * the first value read even after load rewrites the arguments.
     */
    private val popupMode by lazy { requireArguments().getSerializable(MODE) as? PopupMode ?: PopupMode.LOADING }
    /**
     * The cast is unchecked, and a missing entry gives an empty list. The value is fixed at first
     * read, so onFinish checks this list rather than the one last passed to load.
     */
    private val parametersToSync by lazy { requireArguments().getSerializable(PARAMETERS_TO_SYNC) as? List<ParameterToSync> ?: listOf() }
    /**
     * Null between onDestroyView and the next getContentView; callbacks reach it through binding?
     * so that late calls do nothing once the view is gone.
     */
    private var _binding: AccessPointParametersHistoryFragmentBinding? = null
    private val binding get() = _binding
    /**
     * Assigned only in getInstance; reading it is needed for EDITING buttons, row resets and
     * onFinish.
     */
    private lateinit var viewModel : AccessPointGenericSetupParametersViewModel
    /**
     * Once a close button has been added, hideClose in load can no longer be true, so later loads
     * keep offering close.
     */
    private var buttonClose: FlatButton? = null

    /**
     * Created with the fragment, so it outlives view recreation and still receives submitList
     * calls from load.
     */
    val adapter: AccessPointSendParameterReportAdapter = AccessPointSendParameterReportAdapter()

    init {
        isCancelable = false
    }

    /**
     * Read from the arguments on each access; a missing flag gives NORMAL.
     */
    override val mode: Mode
    get() = if (arguments?.getBoolean(SHOW_MODE_POPUP) == true) Mode.POPUP else Mode.NORMAL

    /**
     * Width ratio is 0.8 on tablets, 0.95 on smartphone installers and 0.9 otherwise; the height
     * below is 0.95 only for a non-tablet smartphone installer, else 0.9.
     */
    override val screenSizeRationW: Float = if(AvailableFeaturesChecker.isTablet()) 0.8f else if(AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.9f
    override val screenSizeRationH: Float = if(AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9f else 0.95f

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_title, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model getInstance gives, so it closes
        // instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = AccessPointParametersHistoryFragmentBinding.inflate(inflater, container, false)
        binding?.apply {
            emptyCollection.visibility = View.GONE
            swipeRefreshLayout.isEnabled = false
            recyclerView.setHasFixedSize(true)
            // Looks the id up in the view model's parameter map and does nothing for an unknown
            // id. After resetting it rechecks visibility and details, and a reset that is not
            // manual also closes the dialog.
            adapter.onResetParameter = { id, isManual -> this@AccessPointInMaintenanceSendParametersReportFragment.viewModel.parameterViewModels[id]?.run {
                    resetValue()
                    this@AccessPointInMaintenanceSendParametersReportFragment.viewModel.checkVisibilityAndDetails()
                    if (!isManual) this@AccessPointInMaintenanceSendParametersReportFragment.dismiss()
                }
            }

            recyclerView.apply {
                layoutManager = object :LinearLayoutManager(activity){
                    // Any exception thrown by the layout pass is caught and dropped, so that pass
                    // stops early instead of crashing the screen.
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                        runCatching {  super.onLayoutChildren(recycler, state) }
                    }
                }
                addItemDecoration(SpacesItemDecoration())
                adapter = this@AccessPointInMaintenanceSendParametersReportFragment.adapter
            }

            EmptyCollectionView.setCompactMode(emptyCollection, useEmptyCollectionViewCompactMode())
        }
        // Rows are submitted only when the fragment's view and its context are available; the
        // buttons are built whenever an activity is attached.
        load(parametersToSync, popupMode)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun load(parametersToSync: List<ParameterToSync>, mode: PopupMode) {
        // all returns true on an empty list, so an empty report counts as automatic and keeps the
        // close button.
        val isAutomatic = parametersToSync.all { it.isChangedAutomatically() }
        Timber.d("SETUP PARAMETERS => MaintenanceSendParameters.load ${mode.name}, $isAutomatic")
        // Close is hidden only in LOADING with at least one parameter not changed automatically
        // and no earlier close button; for example, LOADING with one manual change hides it, while
        // FINISHED shows it.
        val hideClose = (mode != PopupMode.EDITING) && (mode != PopupMode.FINISHED) && !isAutomatic && (buttonClose == null)

        // setArguments throws once the state is saved, so the bundle is refreshed only before
        // then.
        if (isAdded && !isStateSaved)
            arguments = bundleOf(MODE to mode, PARAMETERS_TO_SYNC to parametersToSync, SHOW_MODE_POPUP to (arguments?.getBoolean(SHOW_MODE_POPUP) ?: false))
        view?.context?.let { context ->
            adapter.submitList(getAdapterData(parametersToSync, mode, context))
        }
        // Without an activity the localized titles cannot be built, so the buttons are left
        // unchanged, while the rows may already have been updated above.
        if (activity == null)
            return

        // Clearing first keeps repeated loads from stacking duplicate buttons.
        removeAllButton()

        if (mode == PopupMode.FINISHED && parametersToSync.isNotEmpty()) {
            // A single retry button is added as soon as any parameter failed to update or has a
            // wrong checksum; break stops further additions.
            for (param in parametersToSync) {
                if (param.isNotUpdatedCorrectly() || param.wrongCheksum) {
                    val title = JWLocalizer.get(R.string.generic_retry, activity)
                    addButton(title) { resynch() }
                    break
                }
            }
        }
        if (mode == PopupMode.EDITING) {
            val title = JWLocalizer.get(if(viewModel.maintenanceHandler.isSaveAndSendTogether()) R.string.accessPoint_maintenance_saveAndSend else R.string.accessPoint_maintenance_send, activity)
            addButton(title) { viewModel.maintenanceHandler.checkAndSendParameters() }
        }
        if (!hideClose) {
            val text = JWLocalizer.get(R.string.generic_close, activity)
            buttonClose = addButton(text) {
                // In FINISHED or fully automatic reports, closing first runs onFinish; in other
                // modes it only dismisses.
                if (mode == PopupMode.FINISHED || isAutomatic) {
                    onFinish()
                }
                dismiss()
            }
        }
    }

    /**
     * The checks run in a fixed order: EDITING overrides every state, and sending or pending comes
     * before checksum and update results. For example, a sending parameter with a bad checksum
     * shows an orange progress bar, not a red error.
     */
    private fun getAdapterData(parametersToSync: List<ParameterToSync>, mode: PopupMode, context: Context): List<AccessPointSendParameterReportAdapter.UIParameterToSync> {
        return parametersToSync.map { param ->
            val idx = param.idx
            val idxString = idx.toString()
            // The index is shown unless the parameter exists only on the SC side.
            val showIdx = !param.isOnlySCParameter()
            val image = if (mode == PopupMode.EDITING)
                AccessPointSendParameterReportAdapter.UIParameterToSync.Accessory.DELETE_BUTTON
            else if (param.isSending() || param.isPending())
                AccessPointSendParameterReportAdapter.UIParameterToSync.Accessory.PROGRESS_BAR
            else if (param.isChecksumValid() && !param.isNotUpdatedCorrectly())
                AccessPointSendParameterReportAdapter.UIParameterToSync.Accessory.CHECK
            else
                AccessPointSendParameterReportAdapter.UIParameterToSync.Accessory.ERROR_IMAGE

            val color = if (mode == PopupMode.EDITING)
                SCColor.scBlueLighter
            else if (param.isSending() || param.isPending())
                SCColor.scOrange
            else if (!param.isChecksumValid() || param.isNotUpdatedCorrectly())
                SCColor.scRed
            else if (param.isChangedAutomatically())
                // Icon and color diverge here: a successful automatic change keeps the CHECK icon
                // but uses the primary color instead of green.
                SCColor.scPrimary
            else
                SCColor.scGreen
            val paramDescription = param.parameter.getLocalizedDescription(context)

            // Uses the editable text if present, otherwise the localized description of the raw value
            fun convert(parameter: AccessPointParameter, value: String?, etsValue : Long?, detail: AccessPointParameter.Detail?) =
                value ?: ( etsValue?.let{
                    // The raw value is converted to Double, and detail is passed only when its
                    // struct has that raw value as a key; a null raw value gives an empty string.
                    parameter.getLocalizedDescriptionForValue(context,
                        it.toDouble(),
                        if(detail?.struct?.containsKey(it)==true) detail else null)
                } ?: "")

            val oldValue = convert(param.parameter, param.oldScEditableValue, param.oldValue, param.detail )
            val currentValue = convert(param.parameter, param.scEditableValue, param.value, param.detail)
            val newValue = convert(param.parameter, param.newScEditableValue, param.newValue, param.detail)

            // For a not-updated parameter the current value is shown as the expected one, next to
            // the new value actually read.
            val status = if (mode == PopupMode.EDITING) JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_edited, context, mapOf("oldValue" to oldValue, "newValue" to currentValue))
                else if (param.isSending()) JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_sending, context)
                else if (param.isPending()) JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_pending, context)
                else if (!param.isChecksumValid()) JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_invalidChecksum, context)
                else if (param.isNotUpdatedCorrectly()) JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_notCorrectlyUpdated, context, mapOf("expectedValue" to currentValue, "newValue" to newValue))
                else if (param.isChangedAutomatically())  JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_automaticallyChanged, context, mapOf("oldValue" to oldValue, "newValue" to newValue))
                else JWLocalizer.get(R.string.accessPoint_maintenance_sync_report_successfullyUpdated, context, mapOf("oldValue" to oldValue, "newValue" to newValue))
            AccessPointSendParameterReportAdapter.UIParameterToSync(idx, idxString, showIdx, paramDescription, color, status, image)
        }
    }

    /**
     * Turns on the refresh indicator even though swipe refresh is disabled; the reload callback
     * turns it off, which does nothing if the view is gone.
     */
    private fun resynch() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel.maintenanceHandler.reloadAllParameters() {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Changes are reset first; saving happens only while the wizard is active, when saving and
     * sending are separate steps, and when no parameter failed or had a wrong checksum.
     */
    private fun onFinish() {
        viewModel.resetChangesAndParametersToSync()
        if (viewModel.isWizardActive) {
            if (!viewModel.isSaveAndSendTogether && !parametersToSync.any { it.isNotUpdatedCorrectly() || it.wrongCheksum}) {
                viewModel.maintenanceHandler.save()
            }
        }
    }

    /**
     * The lazy parametersToSync field keeps its value after this; only the arguments and the
     * displayed rows are cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        arguments?.remove(PARAMETERS_TO_SYNC)
        adapter.submitList(listOf())
    }

    /**
     * Every row gets left, right and bottom spacing, and only the first row also gets top spacing,
     * so the gap between any two rows is a single margin.
     */
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Reads resources when constructed, so it must be built while the fragment is attached, as
         * getContentView does.
         */
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = space
        }
    }

    companion object {
        private const val MODE = "mode"
        private const val PARAMETERS_TO_SYNC = "parametersToSync"
        private const val SHOW_MODE_POPUP = "showModePopup"
        /**
         * Flag of the last getInstance call; each dialog reads its own popup or normal mode
         * from its arguments.
         */
        private var showModePopup : Boolean = false

        /**
         * The view model goes straight into the instance rather than the bundle, so only instances
         * created here have it; showModePopup defaults to true.
         */
        fun getInstance(viewModel: AccessPointGenericSetupParametersViewModel,
                        parametersToSync: List<ParameterToSync>,
                        mode: PopupMode,
                        showModePopup : Boolean = true) : AccessPointInMaintenanceSendParametersReportFragment {
            this.showModePopup = showModePopup
            return AccessPointInMaintenanceSendParametersReportFragment().apply {
                arguments = bundleOf(MODE to mode, PARAMETERS_TO_SYNC to parametersToSync, SHOW_MODE_POPUP to showModePopup)
                this.viewModel = viewModel
            }
        }


    }

    /**
     * Serializable so bundleOf can store it and getSerializable can read it back in popupMode.
     */
    enum class PopupMode : Serializable { LOADING, FINISHED, EDITING }
}
