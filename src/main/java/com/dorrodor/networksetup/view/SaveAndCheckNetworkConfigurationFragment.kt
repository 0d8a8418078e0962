/*
 * Shows a dialog that cannot be cancelled, asks the view model to save the network setup, and
 * displays progress while the setup is checked. getInstance passes in the view model and a flag
 * that picks the back or cancel label. getContentView adds two buttons and registers the
 * onConnected and onConnectionTimeOut callbacks on the view model. It then binds the view model to
 * the layout, pushes the internet and cloud history lists as child fragments, and only after that
 * calls save(). Each button closes the dialog and reports to the view model's listener: true for
 * the negative button, false for the continue button.
 */
package com.dorrodor.networksetup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SetupNetworkSaveAndCheckFragmentBinding
import com.dorrodor.networksetup.NetworkStatsType
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AvailableFeaturesChecker
import net.cachapa.expandablelayout.ExpandableLayout

class SaveAndCheckNetworkConfigurationFragment : SCDialogFragment() {

    /**
     * Set to null in onDestroyView, so a callback that runs after the view is gone finds no
     * binding and skips the loader change.
     */
    private var binding: SetupNetworkSaveAndCheckFragmentBinding? = null
    /**
     * Kept so the view model callbacks can show this button and change its label; it is null if
     * addButton returned null.
     */
    private var buttonContinue: Button? = null
    /**
     * Only selects the negative button's label: back when true, cancel when false.
     */
    private var fromInstallFragment: Boolean = false


    /**
     * Tablets use 0.80 and every other device uses 0.95.
     */
    override val screenSizeRationW: Float =
        if (AvailableFeaturesChecker.isTablet()) 0.80f
        else if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f
        else 0.95f

    /**
     * Uses 0.95 only for a smartphone installer that is not a tablet, and 0.90 otherwise.
     */
    override val screenSizeRationH: Float =
        if (!AvailableFeaturesChecker.isTablet() && AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f
        else 0.90f

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.setupNetwork_verify, activity)
    }

    companion object {
        fun getInstance(
            viewModel: NetworkSetupViewModel,
            fromInstallFragment: Boolean = false,
        ): SaveAndCheckNetworkConfigurationFragment {
            val fragment = SaveAndCheckNetworkConfigurationFragment()
            fragment.viewModel = viewModel
            fragment.fromInstallFragment = fromInstallFragment
            return fragment
        }
    }


    /**
     * Set only through getInstance. Reading it before then throws; a dialog the framework restores
     * without it dismisses itself in onCreate.
     */
    lateinit var viewModel: NetworkSetupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model getInstance gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Lazy, so each list is built when it is first pushed, by which time getInstance has set the
     * view model.
     */
    private val cloudHistoryFragment: HistoryNetworkStatsListFragment by lazy {
        HistoryNetworkStatsListFragment.instance(viewModel, NetworkStatsType.CLOUD)
    }

    private val internetHistoryFragment: HistoryNetworkStatsListFragment by lazy {
        HistoryNetworkStatsListFragment.instance(viewModel, NetworkStatsType.INTERNET)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // With this set, a back press or an outside tap cannot close the dialog, so it only closes
        // through a button that reports to the listener.
        isCancelable = false
        binding = SetupNetworkSaveAndCheckFragmentBinding.inflate(inflater, container, false)
        Tracker.track(TrackerAction.SETUP_NETWORK)

        addNegativeButton(
            getLocalized(if (fromInstallFragment) R.string.common_label_back else R.string.generic_cancel)
        ) {
            dismiss()
            // If no listener is set, the dialog just closes and nothing is reported.
            viewModel.listenerOnSelectWiFiNetwork?.onProceedAfterNetworkConfiguration(
                true
            )
        }

        buttonContinue = addButton(
            getLocalized(R.string.generic_continueAnyway)
        ) {
            dismiss()
            viewModel.listenerOnSelectWiFiNetwork?.onProceedAfterNetworkConfiguration(
                false
            )
        }?.apply {
            // Stays hidden until onConnected or onConnectionTimeOut makes it visible.
            visibility = View.GONE
        }


        binding?.run {

            viewLoader.visibility = View.VISIBLE

            // Inside this block, a bare viewModel refers to the binding's property, so the fragment's is qualified.
            this@SaveAndCheckNetworkConfigurationFragment.viewModel.onConnected = { canContinue ->
                binding?.viewLoader?.visibility = View.INVISIBLE
                buttonContinue?.let {
                    it.visibility = View.VISIBLE
                    if (canContinue) {
                        it.text = getLocalized(R.string.generic_continue)
                    }
                }
            }
            // On a time out the loader stays visible and the button keeps its "continue anyway"
            // label.
            this@SaveAndCheckNetworkConfigurationFragment.viewModel.onConnectionTimeOut = {
                buttonContinue?.visibility = View.VISIBLE
            }

            // Passes the fragment's view model to the layout binding.
            this.viewModel = this@SaveAndCheckNetworkConfigurationFragment.viewModel
            pushChild(R.id.internet_history_list, internetHistoryFragment)
            pushChild(R.id.mqtt_history_list, cloudHistoryFragment)


            initAccordion(
                textViewMessageSubstatusInternet,
                expandableInternetList,
                buttonInternetDetail
            )

            initAccordion(
                textViewMessageSubstatusCloud,
                expandableMqttList,
                buttonCloudDetail
            )

            // Called after both callbacks are registered and both child lists are pushed, so if
            // save() invokes the callbacks, they are already in place.
            this@SaveAndCheckNetworkConfigurationFragment.viewModel.save()


        }

        // The binding was assigned a few lines above, so the !! holds at this point.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so its views are not held after the view is destroyed.
        binding = null
    }


    /**
     * Wires one header row so that tapping either its text or its icon toggles the list. The icon
     * shows ic_check_off while the list is expanded and ic_plus while it is collapsed.
     */
    private fun initAccordion(
        textViewMessageSubstatusInternet: TextView,
        expandableInternetList: ExpandableLayout,
        buttonInternetDetail: ImageView
    ) {

        buttonInternetDetail.setOnClickListener {


            // The current state is read before toggling: a collapsed list expands and gets
            // ic_check_off, and an expanded list collapses and gets ic_plus.
            buttonInternetDetail.setImageResource(
                if (!expandableInternetList.isExpanded) {
                    expandableInternetList.expand()
                    R.drawable.ic_check_off
                } else {
                    expandableInternetList.collapse()
                    R.drawable.ic_plus
                }
            )
        }

        textViewMessageSubstatusInternet.setOnClickListener {

            buttonInternetDetail.setImageResource(
                if (!expandableInternetList.isExpanded) {
                    expandableInternetList.expand()
                    R.drawable.ic_check_off
                } else {
                    expandableInternetList.collapse()
                    R.drawable.ic_plus
                }
            )
        }

        // The list starts collapsed without animation. No icon is set here, so the layout's own
        // icon stays until the first tap.
        expandableInternetList.collapse(false)

    }
}
