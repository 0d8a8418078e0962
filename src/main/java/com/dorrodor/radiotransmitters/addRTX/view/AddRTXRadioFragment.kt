/*
 * Shows a radio transmitter's button slots for one access point in two linked forms: a list of
 * rows built from the view model's buttonsWithIdxs, and a drawn remote whose button images reflect
 * each slot's state. The arguments written by createInstance feed the view model factory (access
 * point, buttons, ids) and onCreate (configuration). onViewCreated attaches the adapter and then
 * runs populateAdapter and setupRadioUI; refreshRadio runs both again after the view model
 * reloads. Choosing a free slot, from a row's add action or by tapping its button image, posts an
 * RTXToAdd result under ADD_RTX_RADIO, and a failed refresh posts REFRESH_ERROR under the same
 * key.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.bindingadapters.BindingAdapters
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AddRtxRadioFragmentBinding
import com.dorrodor.radiotransmitters.adapter.AccessPointRTXAdapter
import com.dorrodor.radiotransmitters.adapter.RTXItemUI
import com.dorrodor.radiotransmitters.addRTX.usecase.GetRadioButtonsAndDataForAutomationUseCase
import com.dorrodor.radiotransmitters.addRTX.viewmodel.AddRTXRadioViewModel
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.ButtonWithIdxs
import com.dorrodor.radiotransmitters.model.RTXStatus
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import java.io.Serializable

/**
 * Expected to sit inside an SCGenericFragment parent, because refreshTitle pushes title changes
 * through the parent rather than setting them here.
 */
class AddRTXRadioFragment : SCGenericFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that reaches it through binding?.
     * does nothing while no view exists.
     */
    private var binding: AddRtxRadioFragmentBinding? = null

    /**
     * Built once per fragment instance and passed into the view model factory below.
     */
    private val getRadioButtonsAndDataForAutomationUseCase =
        GetRadioButtonsAndDataForAutomationUseCase(JWServicesFactory.AccessAutomation.radioTXService)

    /**
     * The factory lambda runs only when viewModel is first read, and it reads the arguments then.
     * requireArguments throws if the fragment was built without createInstance, and each cast
     * throws if a key holds another type.
     */
    private val viewModel by viewModels<AddRTXRadioViewModel> {
        @Suppress("DEPRECATION")
        val accessPoint: AccessPoint =
            requireArguments().getSerializable(ACCESS_POINT) as AccessPoint

        // The unchecked cast does not check element types, so a list holding other element types
        // fails only later, when an element is used.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val rtxList: List<ButtonWithIdxs> =
            requireArguments().getSerializable(BUTTONS) as List<ButtonWithIdxs>

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val appRtxs: List<SimplyIdAndIdTx> =
            requireArguments().getSerializable(IDS) as List<SimplyIdAndIdTx>

        AddRTXRadioViewModel.getFactory(
            accessPoint,
            rtxList,
            appRtxs,
            JWServicesFactory.AccessAutomation.accessPointService,
            getRadioButtonsAndDataForAutomationUseCase
        )
    }
    /**
     * Kept as a fragment property, so the same adapter is attached again after the view is
     * recreated.
     */
    private val adapter by lazy { AccessPointRTXAdapter() }

    /**
     * Result payload for an add request. It is Serializable so bundleOf can store it, and it
     * carries the access point, the chosen slot and the full id list.
     */
    data class RTXToAdd(
        val accessPoint: AccessPoint,
        val rtx: AccessPointRTX,
        val ids: List<SimplyIdAndIdTx>
    ) : Serializable

    /**
     * Pairs a slot with its image in the four-button layout and, for positions 1 and 2 only, in
     * the two-button layout. It is destructured in setupRTXButtons.
     */
    data class RtxButton(val rtx: ButtonWithIdxs?, val imageView4Buttons: ImageView, val imageView2Buttons: ImageView?)

    /**
     * Assigned in onCreate and read by populateAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuration: AccessPointRTXConfiguration

    /**
     * In pack mode the count of ids is appended, so with three ids the title becomes the localized
     * name followed by " (3)".
     */
    override fun getTitle(): String {
        val name = getLocalized(R.string.common_label_RADIO_addRTX_title)
        return if (viewModel.isPack) {
            "$name (${viewModel.simplyIdAndIdTxList.size})"
        } else {
            name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate; the title is pushed through the parent by refreshTitle
        // instead.
        setTitleOnStart = false
        super.onCreate(savedInstanceState)
        // Like the view model arguments, a missing key or a value of another type makes this line
        // throw.
        @Suppress("DEPRECATION")
        configuration = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddRtxRadioFragmentBinding.inflate(inflater, container, false)
        // Not null here, since it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            it.recyclerView.layoutManager = LinearLayoutManager(view.context)
            it.recyclerView.adapter = adapter
            // The adapter is attached before populateAdapter fills it, and the title is refreshed
            // last, after the view model has been created.
            populateAdapter()
            setupRadioUI()
            refreshTitle()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference means a refresh that finishes after the view is gone skips the
        // image setup in setupRadioUI. populateAdapter still updates the adapter.
        binding = null
    }

    /**
     * Called from outside this class. The progress dialog is hidden on both paths. On failure the
     * current rows and images are kept and only the error result is posted.
     */
    fun refreshRadio() {
        showProgressDialog()
        viewModel.refresh { success ->
            if (success) {
                populateAdapter()
                setupRadioUI()
                hideProgressDialog()
            } else {
                setFragmentResult(ADD_RTX_RADIO, bundleOf(REFRESH_ERROR to true))
                hideProgressDialog()
            }
        }
    }

    /**
     * Rows are ordered by button position, so slots listed at positions 3, 1, 2 appear as 1, 2, 3.
     * Each slot becomes one of three row kinds, chosen by its status.
     */
    private fun populateAdapter() {
        val rtxList = viewModel.buttonsWithIdxs.sortedBy { it.button.position }.map {
            val rtx = it.button
            when (rtx.status) {
                // EMPTY, WAITING and ERROR all render as an empty row whose add action posts the
                // slot. Tapping the drawn button, by contrast, posts only for EMPTY.
                RTXStatus.EMPTY, RTXStatus.WAITING, RTXStatus.ERROR -> {
                    RTXItemUI.EmptyRTX(
                        topUI = RTXItemUI.TopUIRTX(
                            idx = rtx.rtxIdx?.toString() ?: "-",
                            title = if (viewModel.isPack) {
                                RTXUtils.visibleLabel(RTXUtils.localized("--"))
                            } else {
                                RTXUtils.invisibleLabel()
                            },
                            subtitle = if (viewModel.isPack) {
                                RTXUtils.invisibleLabel()
                            } else {
                                RTXUtils.visibleLabel(
                                    uiLabel = RTXUtils.localized(rtx.simplyId ?: "-")
                                )
                            },
                            isPack = viewModel.isPack
                        ),
                        bottomUI = RTXItemUI.BottomUIRTX(
                            command = if (configuration.getActiveCommandConfiguration(viewModel.accessPoint)?.visible == true) {
                                RTXUtils.visibleLabel(RTXUtils.localized("-"))
                            } else {
                                RTXUtils.invisibleLabel()
                            },
                            timeband = if (configuration.timeband?.visible == true) {
                                RTXUtils.visibleLabel(RTXUtils.localized("-"))
                            } else {
                                RTXUtils.invisibleLabel()
                            },
                            subtype = if ((configuration as? AccessPointRTXConfiguration.OldStyleRTXConfiguration)?.subType?.visible == true) {
                                RTXUtils.visibleLabel(RTXUtils.localized("-"))
                            } else {
                                RTXUtils.invisibleLabel()
                            },
                            position = when {
                                configuration.button?.visible != true -> RTXUtils.invisiblePosition()
                                configuration is AccessPointRTXConfiguration.FDSFaacRTXConfiguration -> RTXItemUI.PositionPresentation.ButtonWithNotch(
                                    rtx.position
                                )

                                else -> RTXItemUI.PositionPresentation.Button(rtx.position)
                            },
                        ),
                        onAdd = {
                            setFragmentResult(
                                ADD_RTX_RADIO, bundleOf(
                                    RTX_TO_ADD to RTXToAdd(
                                        viewModel.accessPoint,
                                        rtx,
                                        viewModel.simplyIdAndIdTxList
                                    )
                                )
                            )
                        }
                    )
                }

                RTXStatus.PENDING, RTXStatus.ACTIVE -> {
                    // toBeDeleted is nullable, so null counts the same as false. A pending delete
                    // shows only its index, a PENDING badge and a help action.
                    if (rtx.status == RTXStatus.PENDING && rtx.toBeDeleted == true) {
                        RTXItemUI.PendingDeleteRTX(
                            topUI = RTXItemUI.TopUIRTX(
                                idx = rtx.rtxIdx?.toString() ?: "-",
                                title = RTXUtils.invisibleLabel(),
                                subtitle = RTXUtils.invisibleLabel(),
                                isPack = viewModel.isPack
                            ),
                            badges = listOfNotNull(RTXItemUI.SentRTXBadge.PENDING),
                            onHelp = {
                                RTXUtils.showPendingDeleteHelp(this)
                            }
                        )
                    } else {
                        RTXItemUI.SentRTX(
                            topUI = RTXItemUI.TopUIRTX(
                                idx = rtx.rtxIdx?.toString() ?: "-",
                                title = if (configuration.nameConf?.visible == true) {
                                    // Pack mode joins the slot's idx values, so idxs 5, 7 and 9
                                    // show as "5, 7, 9". Single mode shows the description.
                                    val text =
                                        if (viewModel.isPack) it.idxs.map { it.idx }.joinToString(", ") else rtx.description
                                    RTXUtils.visibleLabel(RTXUtils.localized(text))
                                } else {
                                    RTXUtils.invisibleLabel()
                                },
                                subtitle = if (viewModel.isPack) {
                                    RTXUtils.invisibleLabel()
                                } else {
                                    RTXUtils.visibleLabel(
                                        uiLabel = RTXUtils.localized(rtx.simplyId ?: "-")
                                    )
                                },
                                isPack = viewModel.isPack
                            ),
                            bottomUI = RTXItemUI.BottomUIRTX(
                                command = if (configuration.getActiveCommandConfiguration(viewModel.accessPoint)?.visible == true) {
                                    // A null command key falls back to "-". Unlike the literal
                                    // dashes, the key goes through localizable rather than
                                    // localized.
                                    RTXUtils.getCommandKeyForRTX(
                                        viewModel.accessPoint,
                                        rtx,
                                        configuration
                                    )?.let {
                                        RTXUtils.visibleLabel(RTXUtils.localizable(it))
                                    } ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                                } else {
                                    RTXUtils.invisibleLabel()
                                },
                                timeband = if (configuration.timeband?.visible == true) {
                                    // A tbIdx of 0 counts as no timeband and shows "-"; tbIdx 2
                                    // shows "T2".
                                    rtx.tbIdx.takeIf { it != 0 }?.let {
                                        RTXUtils.visibleLabel(RTXUtils.localized("T$it"))
                                    } ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                                } else {
                                    RTXUtils.invisibleLabel()
                                },
                                subtype = if ((configuration as? AccessPointRTXConfiguration.OldStyleRTXConfiguration)?.subType?.visible == true) {
                                    // Shows "-" when there is no subtype or when no key is found
                                    // for it.
                                    rtx.subtype?.let {
                                        RTXUtils.getSubtypeKey(viewModel.accessPoint, it)?.let {
                                            RTXUtils.visibleLabel(RTXUtils.localized(it))
                                        } ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                                    } ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                                } else {
                                    RTXUtils.invisibleLabel()
                                },
                                position = when {
                                    configuration.button?.visible != true -> RTXUtils.invisiblePosition()
                                    configuration is AccessPointRTXConfiguration.FDSFaacRTXConfiguration -> RTXItemUI.PositionPresentation.ButtonWithNotch(
                                        rtx.position
                                    )

                                    else -> RTXItemUI.PositionPresentation.Button(rtx.position)
                                },
                            ),
                            badges = listOf(
                                if (rtx.status == RTXStatus.PENDING) RTXItemUI.SentRTXBadge.PENDING else null,
                                if (!rtx.enabled) RTXItemUI.SentRTXBadge.DISABLED else null
                            ).filterNotNull(),
                        ) { }
                    }
                }

            }
        }
        // Every call replaces the whole list.
        adapter.setNewItems(rtxList)
    }

    private fun setupRadioUI() {
        // If the view is gone, nothing here runs.
        binding?.also { bind ->
            // Load the radio image
            bind.imageViewRadio.setImageDrawable(
                SCUtils.getDrawable(
                    activity,
                    if (viewModel.isPack) R.drawable.base_radio_stack else R.drawable.base_radio
                )
            )

            // Setup buttons
            setupRTXButtonContainers(bind)
            // Images and click listeners are set after the containers are configured, both for the
            // layout that is visible and for the one that is not.
            setupRTXButtons(bind)
        }
    }

    /**
     * The two-button and four-button containers are never visible together. Installer mode moves
     * the guidelines by pack mode; the guidelines exist only in some layout variants, so the ?.
     * calls are skipped where a guideline is absent. Otherwise only the containers' end margin
     * changes.
     */
    private fun setupRTXButtonContainers(binding: AddRtxRadioFragmentBinding) {
        binding.containerViewButtons2.isVisible = viewModel.isTwoButtons
        binding.containerViewButtons4.isVisible = viewModel.isTwoButtons.not()
        if (AvailableFeaturesChecker.isInstallerMode) {
            if (viewModel.isPack) {
                binding.guidelineTop?.setGuidelinePercent(0.155f)
                binding.guidelineBottom?.setGuidelinePercent(0.550f)
                binding.guidelineStart?.setGuidelinePercent(0.350f)
                binding.guidelineEnd?.setGuidelinePercent(0.650f)
            } else {
                binding.guidelineTop?.setGuidelinePercent(0.160f)
                binding.guidelineBottom?.setGuidelinePercent(0.575f)
                binding.guidelineStart?.setGuidelinePercent(0.315f)
                binding.guidelineEnd?.setGuidelinePercent(0.620f)
            }
        } else {
            // A pack gets an end margin of 0 and a single radio gets 10, each converted to pixels
            // by SCUtils.getDimensionInPx.
            val context = binding.root.context
            if (viewModel.isPack) {
                with(BindingAdapters) { binding.containerViewButtons2.setMarginEndValue(
                    SCUtils.getDimensionInPx(context, 0f)
                ) }
                with(BindingAdapters) { binding.containerViewButtons4.setMarginEndValue(
                    SCUtils.getDimensionInPx(context, 0f)
                ) }
            } else {
                with(BindingAdapters) { binding.containerViewButtons2.setMarginEndValue(
                    SCUtils.getDimensionInPx(context, 10f)
                ) }
                with(BindingAdapters) { binding.containerViewButtons4.setMarginEndValue(
                    SCUtils.getDimensionInPx(context, 10f)
                ) }
            }
        }
    }

    /**
     * Takes the first slot at each of positions 1 to 4, so with duplicate positions the first one
     * wins. A missing position leaves rtx null, which gives the default image and a click that
     * does nothing.
     */
    private fun setupRTXButtons(binding: AddRtxRadioFragmentBinding) {
        val rtxList = viewModel.buttonsWithIdxs
        val rtx1 = rtxList.firstOrNull { it.button.position == 1 }
        val rtx2 = rtxList.firstOrNull { it.button.position == 2 }
        val rtx3 = rtxList.firstOrNull { it.button.position == 3 }
        val rtx4 = rtxList.firstOrNull { it.button.position == 4 }
        listOf(
            RtxButton(rtx1, binding.imageViewButton41, binding.imageViewButton21),
            RtxButton(rtx2, binding.imageViewButton42, binding.imageViewButton22),
            RtxButton(rtx3, binding.imageViewButton43, null),
            RtxButton(rtx4, binding.imageViewButton44, null)
        ).forEachIndexed { index, (rtx, imageView4Buttons, imageView2Buttons) ->
            val context = binding.root.context
            // The position comes from the index, not from rtx, because rtx may be null.
            val position = index + 1

            // Set image for 4 buttons config
            getButtonDrawableResId(context, false, position, rtx).also { resId ->
                val drawable = SCUtils.getDrawable(context, resId)
                imageView4Buttons.setImageDrawable(drawable)
                // Passes the slot to onRTXButtonSelected, which acts only on empty slots.
                imageView4Buttons.setOnClickListener { onRTXButtonSelected(rtx?.button) }
            }

            // Set image for 2 buttons config
            imageView2Buttons?.also {
                getButtonDrawableResId(context, true, position, rtx).also { resId ->
                    val drawable = SCUtils.getDrawable(context, resId)
                    it.setImageDrawable(drawable)
                    it.setOnClickListener { onRTXButtonSelected(rtx?.button) }
                }
            }
        }
    }

    /**
     * Builds a resource name of the form radio{2 or 4}_{position}_{state}; an active slot at
     * position 1 in the two-button layout gives "radio2_1_active". getIdentifier returns 0 when no
     * drawable has that name.
     */
    private fun getButtonDrawableResId(
        context: Context,
        isTwoButton: Boolean,
        buttonPosition: Int,
        buttonWithIdxs: ButtonWithIdxs?
    ): Int {
        val rtxButton = buttonWithIdxs?.button
        return context.resources.getIdentifier(
            StringBuilder()
                .append("radio").append(if (isTwoButton) 2 else 4).append("_")
                .append(buttonPosition).append("_")
                .append(
                    when {
                        // Checked first, so any pending idx shows "pending" whatever the status
                        // is. EMPTY is checked before the enabled flag, so an empty disabled slot
                        // still shows "default".
                        buttonWithIdxs?.idxs?.any { it.isPending } == true -> "pending"
                        rtxButton?.status == RTXStatus.EMPTY -> "default"
                        // PENDING with no pending idx, WAITING, ERROR and a null slot all fall
                        // through to "default".
                        rtxButton?.enabled == false -> "disabled"
                        rtxButton?.status == RTXStatus.ACTIVE -> "active"
                        else -> "default"
                    }
                )
                .toString(), "drawable", context.packageName
        )
    }

    /**
     * Posts an add request only for EMPTY slots; a null slot or any other status is ignored.
     */
    private fun onRTXButtonSelected(rtx: AccessPointRTX?) {
        if (rtx?.status == RTXStatus.EMPTY) {
            setFragmentResult(
                ADD_RTX_RADIO, bundleOf(
                    RTX_TO_ADD to RTXToAdd(
                        viewModel.accessPoint,
                        rtx,
                        viewModel.simplyIdAndIdTxList
                    )
                )
            )
        }
    }

    /**
     * Does nothing if the parent is missing or is not an SCGenericFragment.
     */
    private fun refreshTitle() {
        (parentFragment as? SCGenericFragment)?.setTitle()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The title is refreshed again each time the fragment is shown after being hidden.
        if (!hidden) {
            refreshTitle()
        }
    }

    companion object {
        /**
         * Request key for both result kinds, the add payload under RTX_TO_ADD and the refresh
         * failure under REFRESH_ERROR. The keys below name the argument entries.
         */
        const val ADD_RTX_RADIO = "addRTXRadio"
        const val RTX_TO_ADD = "rtxToAdd"
        const val REFRESH_ERROR = "refreshError"
        const val ACCESS_POINT = "accessPoint"
        const val RTX = "rtx"
        const val BUTTONS = "buttons"
        const val IDS = "ids"
        const val CONFIGURATION = "configuration"
        /**
         * Stores all four values that the view model factory and onCreate read back later.
         * bundleOf accepts each list only if the list object is Serializable at runtime; otherwise
         * it throws IllegalArgumentException.
         */
        fun createInstance(
            accessPoint: AccessPoint,
            buttons: List<ButtonWithIdxs>,
            simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
            configuration: AccessPointRTXConfiguration
        ): AddRTXRadioFragment {
            return AddRTXRadioFragment().apply {
                arguments = bundleOf(
                    ACCESS_POINT to accessPoint,
                    BUTTONS to buttons,
                    IDS to simplyIdAndIdTxList,
                    CONFIGURATION to configuration
                )
            }
        }
    }
}
