/*
 * Hosts a step-by-step flow for adding a radio transmitter to an access point, or replacing one,
 * by stacking child fragments in one container. The flow starts at a scan step. The "scanSimplyId"
 * result leads to a radio step, and the "addRTXRadio" result opens a form dialog. When the form's
 * "addRTXForm" result asks for a refresh, replace mode pops a step and add mode refreshes the
 * radio step. The access point, configuration and optional transmitter to replace are read from
 * the arguments that createInstance sets. A lazily built view model gets the resume state and the
 * context through the lifecycle callbacks.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AddRtxContainerFragmentBinding
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.ButtonWithIdxs
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx

class AddRTXEnduserFragment : SCGenericFragment() {

    private var binding: AddRtxContainerFragmentBinding? = null

    private lateinit var configuration: AccessPointRTXConfiguration
    /**
     * Null in add mode. When set, it changes the title, rejects scans that return more than one id
     * pair, and makes a finished form pop a step instead of refreshing.
     */
    private var rtxToReplace: AccessPointRTX? = null
    /**
     * Built on first use from whatever access point the arguments hold at that moment. Once built,
     * it keeps that access point even if the addRTXRadio listener later overwrites the argument.
     */
    private val connectivityViewModel: AccessPointDetailsViewModel by lazy {
        val ap = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        val device = NegotiatorsPool.getBluetoothDevice(ap)
        AccessPointEmptyViewModel(ap, device)
    }

    /**
     * In replace mode the title is fixed. Otherwise it comes from the last fragment in the child
     * manager's list when that fragment is an SCGenericFragment, and is an empty string when there
     * is no child or the child is of another type.
     */
    override fun getTitle(): String =
        rtxToReplace?.let {
            getLocalized(R.string.common_label_RADIO_replaceRTX_title)
        } ?: run {
            val scFrag =
                childFragmentManager.fragments.lastOrNull() as? SCGenericFragment
            scFrag?.getTitle() ?: ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        isCancelable = false
        super.onCreate(savedInstanceState)
        rtxToReplace = requireArguments().getSerializable(RTX_TO_REPLACE) as? AccessPointRTX
        configuration =
            requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
        setHasOptionsMenu(false)
        // Child steps report back through childFragmentManager by request key. The listeners are
        // registered in onCreate and tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener("scanSimplyId", this) { _, bundle ->
            val ap = bundle.getSerializable("accessPoint") as AccessPoint
            val associations = bundle.getSerializable("buttons") as List<ButtonWithIdxs>
            val simplyIdAndIdTx = bundle.getSerializable("ids") as List<SimplyIdAndIdTx>

            // A replacement takes exactly one transmitter. For example, a scan that returns two id
            // pairs shows an error and pops the last step instead of advancing. A single pair, or
            // any number of pairs in add mode, moves on to the radio step.
            if (rtxToReplace != null && simplyIdAndIdTx.size > 1) {
                showOkAlertDialog(
                    R.string.common_label_RADIO_replaceRTX_error_packNotSupported,
                    R.string.generic_error,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            popLastFragment()
                        }

                        override fun dialogCallBackNegative() = Unit
                    },
                    false
                )
            } else {
                pushRadioFragment(
                    ap,
                    associations,
                    simplyIdAndIdTx
                )
            }
        }
        childFragmentManager.setFragmentResultListener("addRTXRadio", this) { _, bundle ->
            if (bundle.getBoolean("refreshError")) {
                showOkAlertDialog(
                    R.string.common_label_RADIO_refreshError,
                    R.string.generic_error,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            popLastFragment()
                        }

                        override fun dialogCallBackNegative() = Unit
                    },
                    false
                )
            }
            (bundle.getSerializable("rtxToAdd") as? AddRTXRadioFragment.RTXToAdd)?.also {
                val (ap, button, simplyIdAndIdTx) = it
                // Save accesspoint that owns the new button.
                requireArguments().putSerializable(ACCESS_POINT, ap)
                // The form is opened with the access point from the result, not the one the flow
                // started with.
                pushRTXFragment(ap, button, simplyIdAndIdTx)
            }
        }
        childFragmentManager.setFragmentResultListener("addRTXForm", this) { _, bundle ->
            if (bundle.getBoolean("refreshNeeded", false)) {
                // Acts only when refreshNeeded is true. Replace mode leaves the form step by
                // popping, and add mode asks the radio step to refresh.
                if (rtxToReplace != null) {
                    popLastFragment()
                } else {
                    refreshRadio()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AddRtxContainerFragmentBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
        val ap = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        // The flow starts at the scan step, unless the restored children already hold it.
        if (findFragmentByTag(ScanSimplyIdFragmentForAdd::class.java.name) == null) {
            pushScanSimplyIdFragment(ap)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reading the view model here forces its lazy initialiser, so the arguments must already
        // hold an AccessPoint. The resume flag is cleared in onPause and the context in onDestroy.
        connectivityViewModel.resumed = true
        connectivityViewModel.context = context
    }

    override fun onPause() {
        super.onPause()
        connectivityViewModel.resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityViewModel.context = null
    }

    private fun pushScanSimplyIdFragment(accessPoint: AccessPoint) = addFragment(
        R.id.empty_container,
        ScanSimplyIdFragmentForAdd.createInstance(accessPoint),
        ScanSimplyIdFragmentForAdd::class.java.name
    )

    private fun pushRadioFragment(
        accessPoint: AccessPoint,
        buttons: List<ButtonWithIdxs>,
        simplyIdAndIdTxList: List<SimplyIdAndIdTx>
    ) {
        // Passes the scan step, or null if it is not found under its tag, to hideChild before the
        // radio step is added to the same container.
        hideChild(childFragmentManager.findFragmentByTag(ScanSimplyIdFragmentForAdd::class.java.name))
        addFragment(
            R.id.empty_container,
            AddRTXRadioFragment.createInstance(
                accessPoint,
                buttons,
                simplyIdAndIdTxList,
                configuration
            ),
            AddRTXRadioFragment::class.java.name
        )
    }

    private fun pushRTXFragment(
        accessPoint: AccessPoint,
        button: AccessPointRTX,
        simplyIdAndIdTxList: List<SimplyIdAndIdTx>
    ) {
        // The form is shown as a dialog in the child manager under its class name rather than
        // added to the container. It also receives rtxToReplace, which is null in add mode.
        AddRTXFormDialogFragment.createInstance(
            accessPoint,
            button,
            configuration,
            simplyIdAndIdTxList,
            rtxToReplace
        )
            .also { it.show(childFragmentManager, it.javaClass.name) }
    }

    /**
     * A fragment that is already added is only passed to showChild. Otherwise it is added only
     * while this fragment is attached, and the call does nothing when it is not. Each add goes on
     * the back stack, and commitAllowingStateLoss lets the commit proceed even after state has
     * been saved.
     */
    private fun addFragment(containerId: Int, fragment: Fragment, tag: String) {
        if (fragment.isAdded) {
            showChild(fragment)
        } else {
            if (isAdded) {
                childFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(
                        containerId,
                        fragment,
                        tag
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Does nothing when no AddRTXRadioFragment is found under its tag.
     */
    private fun refreshRadio() {
        (findFragmentByTag(AddRTXRadioFragment::class.java.name) as? AddRTXRadioFragment)
            ?.refreshRadio()
    }

    private fun findFragmentByTag(tag: String) =
        childFragmentManager.findFragmentByTag(tag)

    companion object {

        private const val ACCESS_POINT = "accessPoint"
        private const val CONFIGURATION = "configuration"
        private const val RTX_TO_REPLACE = "rtxToReplace"

        // Stores all three inputs in the arguments bundle so they are available again when the
        // fragment is recreated. A null rtxToReplace selects the add flow.
        fun createInstance(
            accessPoint: AccessPoint,
            configuration: AccessPointRTXConfiguration,
            rtxToReplace: AccessPointRTX?
        ) = AddRTXEnduserFragment().apply {
            arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                CONFIGURATION to configuration,
                RTX_TO_REPLACE to rtxToReplace
            )
        }
    }
}
