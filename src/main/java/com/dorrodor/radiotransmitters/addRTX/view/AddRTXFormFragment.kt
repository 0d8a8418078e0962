/*
 * Shows the form for adding a radio transmitter (RTX) to an access point, built entirely from the
 * arguments that createInstance packs into the fragment. The view model is created lazily from
 * those same arguments, with the pairing command text localized first. In onViewCreated, RTXUtils
 * sets up the form and the pack warning is shown, then the form and title are refreshed. The form
 * calls back into refreshHeader, which redraws the header rows from the arguments. A hosting
 * fragment reads the result through isValid and getSendRTXData and owns the title, which is pushed
 * to it whenever this fragment becomes visible.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.RtxFormFragmentBinding
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.viewmodel.AddRTXViewModel
import com.dorrodor.radiotransmitters.addRTX.viewmodel.RTXFormViewModel
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx
import com.dorrodor.radiotransmitters.utils.RTXUtils

class AddRTXFormFragment: SCGenericFragment() {
    companion object {
        private const val RTX = "rtx"
        private const val ACCESS_POINT = "accessPoint"
        private const val CONFIGURATION = "configuration"
        private const val IDS = "ids"
        private const val RTX_TO_REPLACE = "rtxToReplace"

        /**
         * All inputs go into the arguments bundle under the keys above, and every later read uses
         * getSerializable with these keys. rtxToReplace may be null; refreshHeader reads it with a
         * safe cast and hides the IDx row in that case.
         */
        fun createInstance(
            accessPoint: AccessPoint,
            button: AccessPointRTX,
            configuration: AccessPointRTXConfiguration,
            simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
            rtxToReplace: AccessPointRTX?
        ): AddRTXFormFragment {
            return AddRTXFormFragment().apply {
                arguments = bundleOf(
                    ACCESS_POINT to accessPoint,
                    RTX to button,
                    CONFIGURATION to configuration,
                    IDS to simplyIdAndIdTxList,
                    RTX_TO_REPLACE to rtxToReplace
                )
            }
        }
    }
    private var binding: RtxFormFragmentBinding? = null
    /**
     * The factory runs on first access to viewModel, so the arguments must already be set, as
     * createInstance does. If RTXUtils returns no command key, the view model gets a null command
     * description.
     */
    private val viewModel: AddRTXViewModel by viewModels {
        val rtx = requireArguments().getSerializable(RTX) as AccessPointRTX
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        val configuration = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
        val simplyIdAndIdTxList = requireArguments().getSerializable(IDS) as List<SimplyIdAndIdTx>
        val pairingConfigKey = RTXUtils.getCommandKeyForRTX(accessPoint = accessPoint, rtx = rtx, configuration = configuration)
        val pairingConfigTranslated = pairingConfigKey?.let { getLocalized(it) }

        AddRTXViewModel.getFactory(
            accessPoint = accessPoint,
            initialRTX = rtx,
            currentCmdDescription = pairingConfigTranslated,
            configuration = configuration,
            simplyIdAndIdTxList = simplyIdAndIdTxList,
            owner = this
        )
    }

    override fun getTitle(): String = getLocalized(R.string.common_label_RADIO_addRTX_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is cleared before super.onCreate, so the base fragment sees it as false from
        // the start; the title goes through the parent in refreshTitle instead.
        setTitleOnStart = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RtxFormFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is null outside the view lifecycle, so a local non-null copy is taken or the
        // method stops.
        val binding = this.binding ?: return

        // The trailing lambda is handed to the form setup, which can call it to redraw the header
        // when the form changes.
        with(RTXUtils) { binding.setupForm(
            viewModel = viewModel as RTXFormViewModel, // Todo: fix ugly cast
            childFragmentManager = childFragmentManager
        ) {
            refreshHeader()
        } }

        // Pack message
        val simplyIdAndIdTxList = requireArguments().getSerializable(IDS) as List<SimplyIdAndIdTx>
        // The count placeholder takes the number of IDs, e.g. a list of 3 entries gives "count" =
        // "3". Whether the text is shown depends only on viewModel.isPack(), not on the list.
        binding.textViewPack.text = JWLocalizer.get(
            R.string.RADIO_addRTX_pack_warning,
            context, mapOf("count" to simplyIdAndIdTxList.size.toString())
        )
        binding.textViewPack.visibility = if(viewModel.isPack()) View.VISIBLE else View.GONE

        // The form is refreshed after setupForm so it reflects the current configuration, then the
        // parent title is updated.
        refreshForm()
        refreshTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed; every method that uses binding returns early when it is null.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only on becoming visible again is the parent told to retitle, so the title matches this
        // form.
        if(!hidden) {
            refreshTitle()
        }
    }

    /**
     * Both calls delegate to the view model, so they touch it and, if needed, create it from the
     * arguments.
     */
    fun isValid(): Boolean = viewModel.isValid()
    fun getSendRTXData(rtxToReplace: AccessPointRTX?): SendRTXUseCase.InputParameters = viewModel.getSendRTXData(rtxToReplace = rtxToReplace)

    private fun refreshForm() {
        val binding = this.binding ?: return

        with(RTXUtils) { binding.refreshFormForConfiguration(
            viewModel = viewModel as RTXFormViewModel, // Todo: fix ugly cast
            childFragmentManager = childFragmentManager
        ) {
            refreshHeader()
        } }
    }

    private fun refreshHeader() {
        val binding = this.binding ?: return

        // Simply IDs
        val simplyIdAndIdTxList = requireArguments().getSerializable(IDS) as? List<SimplyIdAndIdTx>
        // The simply IDs are joined with a comma and a space, e.g. ["A1", "B2"] becomes "A1, B2".
        binding.textViewSimplyId.text = simplyIdAndIdTxList?.joinToString(", ") { it.simplyId }

        // IDtx: always hidden
        binding.linearLayoutIdTx.visibility = View.GONE

        // IDx
        val rtxToReplace = requireArguments().getSerializable(RTX_TO_REPLACE) as? AccessPointRTX
        // The IDx row appears only when replacing an RTX; its text is null when rtxIdx is null.
        if (rtxToReplace != null) {
            binding.linearLayoutIdx.visibility = View.VISIBLE
            binding.textViewIdx.text = rtxToReplace.rtxIdx?.toString()
        } else {
            binding.linearLayoutIdx.visibility = View.GONE
        }

        // Button number
        val configuration = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
        val rtx = requireArguments().getSerializable(RTX) as AccessPointRTX
        binding.linearLayoutButtonNumber.visibility = if(configuration.button?.visible == true) View.VISIBLE else View.GONE
        // For FAAC_FDS both values are shown, e.g. position 2 and buttonNumber 4 give "2 / 4"; any
        // other radio type shows only the position.
        binding.textViewButtonNumber.text = if(configuration.radioType == RadioType.FAAC_FDS) "${rtx.position} / ${rtx.buttonNumber}" else rtx.position.toString()

        // The header is made visible only after all its rows have been filled.
        binding.linearLayoutHeader.visibility = View.VISIBLE
    }

    private fun refreshTitle() {
        (parentFragment as? SCGenericFragment)?.setTitle()
    }
}
