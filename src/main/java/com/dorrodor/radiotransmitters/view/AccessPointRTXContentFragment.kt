/*
 * Shows one access point's radio transmitters as a list, reading the access point and its
 * configuration back from the fragment arguments. A factory builds the list view model and gives
 * it the connectivity view model, the configuration, two UI callbacks (error alerts and Bluetooth
 * prompts) and a callback that passes the transmitter total up to the parent. The lifecycle
 * methods feed and clear the shared state: onResume marks the connectivity view model resumed and
 * gives it a context and the list listener, onPause clears the flag, and onStop drops the context
 * and listener. Edit requests and proceed checks go to the parent fragment when it implements
 * Listener.
 */
package com.dorrodor.radiotransmitters.view

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainWithAdapterTypeFragment
import com.dorrodor.radiotransmitters.adapter.AccessPointRTXAdapter
import com.dorrodor.radiotransmitters.adapter.RTXItemUI
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel
import com.dorrodor.utils.getJWErrorMessageLabel

class AccessPointRTXContentFragment :
    ModelMainWithAdapterTypeFragment<AccessPointRTX, RTXItemUI>(),
    AccessPointRTXListFragment.Listener {

    interface Listener : AccessPointRTXListFragment.Listener {
        fun reloadTotalRtx(total: Int?)
    }

    companion object {
        private const val ACCESS_POINT = "accessPoint"
        private const val CONFIGURATION = "configuration"

        /**
         * Both values are kept in the arguments bundle, so they are restored when the fragment is
         * recreated.
         */
        fun newInstance(
            accessPoint: AccessPoint,
            configuration: AccessPointRTXConfiguration?
        ) = AccessPointRTXContentFragment().apply {
            arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                CONFIGURATION to configuration
            )
        }
    }

    /**
     * The value is read and cast from the arguments on every access, so the fragment must be built
     * with newInstance or this throws.
     */
    private val accessPoint: AccessPoint
        get() = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint

    private val configuration: AccessPointRTXConfiguration
        get() = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration

    /**
     * After recreation this reuses the child already registered under the tag, so no second list
     * fragment is created.
     */
    override val listFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? AccessPointRTXListFragment
            ?: AccessPointRTXListFragment.createInstance(accessPoint)
    }

    override val viewModel = ModelFiltersViewModel<AccessPointRTX>()

    override fun getTitle(): String
        = getLocalized(R.string.common_label_accessPoint_details_rightMenu_radioTransmitters)

    override var isFilterEnabled = false

    /**
     * Built once, on first access. Later access point changes go through updateAccessPoint, which
     * replaces the field and keeps the same object.
     */
    private val connectivityViewModel: AccessPointDetailsViewModel by lazy {
        AccessPointEmptyViewModel(accessPoint, NegotiatorsPool.getBluetoothDevice(accessPoint))
    }

    /**
     * The viewModels delegate keeps this view model across configuration changes. The trailing
     * lambda reports the transmitter total to the parent and drops it when the parent is not a
     * Listener.
     */
    override val listViewModel by viewModels<AccessPointRTXListViewModel> {
        AccessPointRTXListViewModel.Companion.Factory(
            connectivityViewModel,
            configuration,
            ::showAlertAndRefresh,
            ::showBleConnectionRequest
        ) {
            (parentFragment as? Listener)?.reloadTotalRtx(it)
        }
    }

    override val adapter by lazy { AccessPointRTXAdapter() }

    /**
     * The dialog is posted to the UI thread, so this can be called from any thread. A null
     * negativeCallback makes the negative button do nothing.
     */
    private fun showBleConnectionRequest(
        titleId: Int,
        messageId: Int,
        positiveCallback: () -> Unit,
        negativeCallback: (() -> Unit)?
    ) = runOnUiThread {
        showOkAlertDialog(messageId, titleId,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() = positiveCallback()
                override fun dialogCallBackNegative() { negativeCallback?.invoke() }
            },
            true
        )
    }

    override fun onResume() {
        super.onResume()
        connectivityViewModel.resumed = true
        connectivityViewModel.context = context
        listViewModel.listener = listFragment
    }

    override fun onPause() {
        super.onPause()
        connectivityViewModel.resumed = false
    }

    override fun onStop() {
        super.onStop()
        connectivityViewModel.context = null
        listViewModel.listener = null
    }

    /**
     * When a throwable is given, its error label becomes the message text. The progress dialog is
     * then hidden and the list is forced to refresh.
     */
    private fun showAlertAndRefresh(titleId: Int, messageId: Int, throwable: Throwable?) = runOnUiThread {
        val messageString = throwable?.getJWErrorMessageLabel()
        showOkAlertDialog(messageString, messageId, titleId)
        hideProgressDialog()
        listFragment.updateListView(true)
    }

    /**
     * The elvis to Unit keeps the return type Unit, so the call does nothing when the parent is
     * not a Listener.
     */
    override fun editRTX(rtx: AccessPointRTX) =
        (parentFragment as? Listener)?.editRTX(rtx) ?: Unit

    override fun checkCanProceed(
        commandToSend: RTXUtils.RTXAction?,
        onProceed: () -> Unit,
        onFailed: (() -> Unit)?
    ) = (parentFragment as? Listener)?.checkCanProceed(commandToSend, onProceed, onFailed) ?: Unit

    fun updateAccessPoint(accessPoint: AccessPoint) {
        connectivityViewModel.accessPoint = accessPoint
    }

    fun updateActiveIdxCell(idx: Int?) = listFragment.updateActiveIdxCell(idx)
}
