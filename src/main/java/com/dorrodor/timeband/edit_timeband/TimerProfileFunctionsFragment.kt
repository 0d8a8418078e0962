package com.dorrodor.timeband.edit_timeband

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.ArrowView
import com.dorrodor.databinding.FragmentTimerProfileFunctionsBinding
import com.dorrodor.timeband.common.DragSelectionImplementer
import com.dorrodor.timeband.common.TimebandOnTouchEventListener
import com.dorrodor.timeband.common.TimebandScrollControl
import com.dorrodor.timeband.common.getCenterX
import com.dorrodor.timeband.common.getCenterY
import com.dorrodor.timeband.common.getViewHolder
import com.dorrodor.timeband.common.show
import com.dorrodor.timeband.common.updatePosition
import com.dorrodor.timeband.copy_to.TimebandCopyToDialog
import com.dorrodor.timeband.edit_timeband.adapter.DaysAdapter
import com.dorrodor.timeband.edit_timeband.adapter.FunctionSlotsAdapter
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileFunctionsViewModel
import com.dorrodor.timeband.model.Function
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.timeband.set_functions.TimerProfileSetFunctionDialog
import com.dorrodor.timeband.set_functions.viewmodel.TimerProfileSetFunctionResultViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.ui.recyclerview.DragSelectionItemTouchListener
import com.dorrodor.utils.ui.recyclerview.OnItemsSelectionListener

class TimerProfileFunctionsFragment : SCGenericFragment(), TimerProfileBaseFragment,
    DragSelectionImplementer {

    companion object {
        /**
         * This is the property id sent through notifyPropertyChanged whenever the slots are
         * rebuilt.
         */
        const val SLOT_FIELD_PROPERTY_ID = 1
    }

    internal var binding: FragmentTimerProfileFunctionsBinding? = null

    /**
     * The view model is scoped to the parent fragment, so both fragments read and change the same
     * selection state.
     */
    internal val viewModel: TimerProfileFunctionsViewModel by viewModels({ requireParentFragment() })

    private val daysAdapter = DaysAdapter(::onDaySelected)
    internal val slotsAdapter = FunctionSlotsAdapter(::onSlotSelected)

    /**
     * This is lazy because it needs requireContext(). It is first created in onViewCreated when it
     * is attached to the slots list.
     */
    private val dragSelectionItemTouchListener: DragSelectionItemTouchListener by lazy {
        DragSelectionItemTouchListener(
            requireContext(),
            object : OnItemsSelectionListener {
                override fun onViewHoldersSelectionConfirmed(
                    rv: RecyclerView,
                    longPressedViewHolder: RecyclerView.ViewHolder?,
                    selection: List<RecyclerView.ViewHolder?>
                ) {
                    // Read-only profiles ignore every drag-selection event.
                    if (!viewModel.isEditable) return

                    val viewHolders =
                        selection.filterIsInstance<FunctionSlotsAdapter.SlotViewHolder>()
                    // Only slot view holders that have slot data contribute ids; anything else in
                    // the selection is dropped.
                    val slots = viewHolders.mapNotNull { slotsAdapter.getSlotData(it)?.slotId }

                    // If no slot ids remain, no dialog is opened.
                    if (slots.isNotEmpty()) {
                        onSlotsSelected(slots)
                    }
                }

                override fun onViewHoldersSelectionCanceled() {
                    // A cancelled drag hides the popover and rebuilds the slots, discarding the
                    // temporary dragging state.
                    if (!viewModel.isEditable) return

                    hidePopover()
                    refreshSlots()
                }

                override fun onViewHoldersSelectionChanged(
                    rv: RecyclerView, longPressedViewHolder: RecyclerView.ViewHolder?,
                    currentViewHolder: RecyclerView.ViewHolder,
                    selection: List<RecyclerView.ViewHolder?>,
                    droppedSelection: List<RecyclerView.ViewHolder?>
                ) {
                    if (!viewModel.isEditable) return

                    if (longPressedViewHolder != null) {
                        // If the long-pressed holder has no slot data, the update is skipped
                        // entirely and no popover is shown.
                        val selectionState =
                            slotsAdapter.getSlotData(longPressedViewHolder)?.isSelected ?: return

                        // Slots still in the selection get the dragging look; slots the drag has
                        // left are restored.
                        setSelected(selection.filterNotNull(), selectionState, true)
                        setSelected(droppedSelection.filterNotNull(), selectionState, false)

                        binding?.timebandSelectionPopover?.let { popoverBinding ->
                            val viewHolders =
                                selection.filterIsInstance<FunctionSlotsAdapter.SlotViewHolder>()

                            val slots =
                                viewHolders.mapNotNull { slotsAdapter.getSlotData(it)?.slotId }

                            if (slots.isNotEmpty()) {
                                // Each slot is half an hour: even slots start on the hour, odd ones at half past
                                val minSlot = slots.minOrNull()!!
                                val startTime =
                                    "${String.format("%02d", minSlot / 2)}:${if (minSlot % 2 == 1) "30" else "00"}"

                                val maxSlot = slots.maxOrNull()!!
                                val endTime =
                                    "${String.format("%02d", maxSlot / 2)}:${if (maxSlot % 2 == 1) "59" else "29"}"

                                popoverBinding.show(
                                    "$startTime - $endTime",
                                    { binding?.constraintLayout },
                                    currentViewHolder
                                )
                            } else {
                                // With no slot ids in the selection, the popover is hidden
                                // instead.
                                popoverBinding.root.visibility = View.GONE
                            }
                        }
                    }
                }

                private fun setSelected(
                    list: List<RecyclerView.ViewHolder>,
                    finalValue: Boolean,
                    currentlyDragging: Boolean
                ) {
                    list.filterIsInstance<FunctionSlotsAdapter.SlotViewHolder>()
                        .mapNotNull { holder ->
                            slotsAdapter.getSlotData(holder)?.let { holder to it }
                        }.forEach { (holder, slotData) ->
                            slotData.isGestureCurrentlySelected = currentlyDragging

                            holder.updateSelection(
                                if (currentlyDragging) {
                                    // While dragging, a slot shows the opposite of the
                                    // long-pressed slot's stored state, so a drag toggles the
                                    // whole range. Dropped slots fall back to their stored data.
                                    slotData.copy(isSelected = !finalValue)
                                } else {
                                    slotData
                                }
                            )
                        }
                }
            },
            TimebandOnTouchEventListener(
                getTimebandScrollControl = { parentFragment as? TimebandScrollControl },
                getIsActive = { isResumed }
            )
        )
    }

    /**
     * Called when the fragment is first created.
     * Retrieves function list.
     *
     * @param savedInstanceState Bundle containing the fragment's saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.getFunctionsList() { _, _, _ ->
            // The result is ignored here.
        }

        // These result keys must match the ones the set-function dialog puts in its result bundle.
        childFragmentManager.setFragmentResultListener(
            "setFunctionsResult",
            this
        ) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            viewModel.changeSlotSelection(
                bundle.getSerializable("setFunctionsSlots") as List<Int>,
                (bundle.getSerializable("setFunctionsSelectedFunction")
                        as TimerProfileSetFunctionResultViewModel.UIFunction).function
            )
            // The adapter is rebuilt so the new functions show up at once.
            refreshSlots()
        }

        childFragmentManager.setFragmentResultListener(
            "copyToResult",
            this
        ) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            viewModel.copyTo(bundle.get("copyDestinationDays") as? List<TimebandDay> ?: return@setFragmentResultListener)
        }
    }

    /**
     * Called when the fragment's view is created.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container The ViewGroup that is the parent view of the fragment's UI.
     * @param savedInstanceState Bundle containing the fragment's saved state.
     *
     * @return View of the fragment's UI
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTimerProfileFunctionsBinding.inflate(inflater)
        this.binding = binding

        return binding.root
    }

    /**
     * Called when the fragment's view has been created.
     *
     * @param view View of the fragment's UI
     * @param savedInstanceState Bundle containing the fragment's saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view was already torn down, no setup is done.
        val binding = this.binding ?: return


        //region - Resize views
        val resizeFactorRes: Int
        val slotsContainerPaddingRes: Int
        val slotsPaddingVerticalRes: Int

        // Installer mode on a non-smartphone device uses larger root and slot paddings.
        if (!AvailableFeaturesChecker.isInstallerForSmartphone() && AvailableFeaturesChecker.isInstallerMode()) {
            resizeFactorRes = R.dimen.margin_big
            slotsContainerPaddingRes = R.dimen.margin_triple
            slotsPaddingVerticalRes = R.dimen.margin_big
        } else {
            resizeFactorRes = R.dimen.margin_zero
            slotsContainerPaddingRes = R.dimen.margin
            slotsPaddingVerticalRes = R.dimen.margin_and_half
        }

        SCUtils.getDimensionInPx(view.context, resizeFactorRes).let { padding ->
            binding.root.setPadding(padding, padding, padding, padding)
        }

        val slotsContainerPadding =
            SCUtils.getDimensionInPx(view.context, slotsContainerPaddingRes)
        binding.linearLayoutSlots.setPadding(
            slotsContainerPadding,
            slotsContainerPadding,
            slotsContainerPadding,
            slotsContainerPadding
        )

        val slotsPaddingVertical =
            SCUtils.getDimensionInPx(view.context, slotsPaddingVerticalRes)
        // This overrides the top and bottom padding set just above, so slotsContainerPadding
        // remains only on the left and right.
        binding.linearLayoutSlots.setPadding(
            binding.linearLayoutSlots.paddingLeft,
            slotsPaddingVertical,
            binding.linearLayoutSlots.paddingRight,
            slotsPaddingVertical
        )

        (binding.recyclerViewSlots.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            slotsPaddingVertical
        //endregion


        //region - Days RecyclerView
        binding.recyclerViewDays.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerViewDays.adapter = daysAdapter
        // A short change animation is used for days; the slots list below uses none, so selection
        // updates redraw immediately.
        binding.recyclerViewDays.itemAnimator?.changeDuration = 35
        binding.recyclerViewDays.isNestedScrollingEnabled = false
        //endregion

        //region - Copy to button
        binding.buttonCopyTo.visibility = if (viewModel.isEditable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.buttonCopyTo.text =
            JWLocalizer.get(R.string.common_label_TIMEBAND_COPY_TO, view.context)
        binding.buttonCopyTo.setOnClickListener {
            // The copy dialog is given the day being viewed as its source.
            TimebandCopyToDialog.newInstance(viewModel.currentSelectedDay)
                .show(
                    childFragmentManager,
                    TimebandCopyToDialog::class.java.name
                )
        }
        //endregion

        //region - Slots RecyclerView
        binding.recyclerViewSlots.layoutManager = object :
            GridLayoutManager(view.context, 1) {
            /**
             * Override of the method to prevent the RecyclerView from scrolling vertically.
             *
             * @return false to prevent vertical scrolling.
             */
            override fun canScrollVertically() = false
        }
        binding.recyclerViewSlots.adapter = slotsAdapter
        binding.recyclerViewSlots.itemAnimator?.changeDuration = 0
        // Vertical scrolling is left to the enclosing container; this list cannot scroll on its
        // own.
        binding.recyclerViewSlots.isNestedScrollingEnabled = false
        binding.recyclerViewSlots.addOnItemTouchListener(dragSelectionItemTouchListener)
        //endregion

        //region - Time bands selection popover
        binding.timebandSelectionPopover.let { popoverBinding ->
            val color = SCUtils.getColorFromResID(
                popoverBinding.root.context,
                R.color.scPrimaryDarker
            )
            popoverBinding.viewArrowDown.setColor(color, color)
            popoverBinding.viewArrowDown.setArrow(ArrowView.Arrow.Down)

            // The popover starts hidden and appears only during a drag.
            popoverBinding.root.visibility = View.GONE
        }
        //endregion

        refreshUI()
    }

    /**
     * Called when the view previously created by onCreateView has been detached from the fragment.
     * Cleans up resources associated with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // After this point, callbacks reach the views only through binding?, so they do nothing.
        binding = null
    }

    /**
     * Handles the selection of a day in the days RecyclerView.
     * Interrupts the current gesture before changing the day.
     *
     * @param dayId The ID of the selected day.
     */
    internal fun onDaySelected(dayId: Int) {
        // The drag is stopped before the day changes, so a selection cannot carry over onto the
        // new day's slots.
        interruptCurrentGesture()

        viewModel.changeDay(dayId)
        refreshUI()
    }

    /**
     * Handles the selection of a slot in the slots RecyclerView.
     * Opens a dialog to set the function of the selected slot.
     *
     * @param slotId The ID of the selected slot.
     */
    internal fun onSlotSelected(slotId: Int) {
        // A single tap goes through the same path as a drag with one slot.
        onSlotsSelected(listOf(slotId))
    }

    /**
     * Handles the selection of multiple slots in the slots RecyclerView.
     * Opens a dialog to set the function of the selected slots.
     *
     * @param slots A list of IDs of the selected slots.
     */
    internal fun onSlotsSelected(slots: List<Int>) {
        if (viewModel.isEditable) {
            // If the set-function dialog is already showing, a second one is not opened. The early
            // return also leaves the popover and slots untouched.
            if (childFragmentManager.findFragmentByTag(TimerProfileSetFunctionDialog::class.java.name) != null) {
                return
            }
            viewModel.getFunctionsList { success, items, error ->
                if (success && items.isNotEmpty()) {
                    // The dialog list always starts with an unselected "default" entry, followed
                    // by the fetched functions.
                    TimerProfileSetFunctionDialog.newInstance(
                        listOf(
                            TimerProfileSetFunctionResultViewModel.UIFunction(
                                Function.unselectedFunction,
                                JWLocalizer.get(R.string.generic_default, context)
                            )
                        ) + (items.map { item ->
                            TimerProfileSetFunctionResultViewModel.UIFunction(
                                item,
                                JWLocalizer.get(
                                    item.description,
                                    context
                                )
                            )
                        }),
                        slots
                    ).show(
                        childFragmentManager,
                        TimerProfileSetFunctionDialog::class.java.name
                    )
                } else {
                    showOkAlertDialog(
                        error?.getJWErrorMessageLabel(),
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                }
            }
        }

        // This runs whether or not the profile is editable, and before the asynchronous function
        // list returns.
        hidePopover()
        refreshSlots()
    }

    /**
     * Refreshes the UI of the fragment.
     */
    override fun refreshUI() {
        refreshDays()
        refreshSlots()
        refreshDayNameTextView()
    }

    /**
     * Refreshes the days RecyclerView.
     * Updates the list of days and their selection state in the adapter.
     */
    private fun refreshDays() {
        val currentDay = viewModel.currentSelectedDay
        // Days follow the UI order, and only the one equal to currentSelectedDay is marked
        // selected.
        daysAdapter.submitList(TimebandDay.sortedForUIAllDays.map {
            DaysAdapter.TimebandDayData(
                it,
                it == currentDay
            )
        })
    }

    /**
     * Refreshes the day name TextView.
     */
    private fun refreshDayNameTextView() {
        binding?.let { binding ->
            binding.textViewDayName?.let { textViewDayName ->
                val title =
                    TimebandDay.sortedForUIAllDays.firstOrNull {
                        // If the current day is not in the list, the title falls back to an empty
                        // string.
                        it == viewModel.currentSelectedDay
                    }?.wideLabelResId?.let { JWLocalizer.get(it, textViewDayName.context) }
                        ?: ""

                textViewDayName.text = title

                (parentFragment as TimerProfileCommonDetailFragment).refreshNameChip(title)
            }
        }
    }

    /**
     * Refreshes the slots RecyclerView.
     * Updates the list of slots and their selection state in the adapter.
     * Also notifies the view model that the slots property changed.
     */
    internal fun refreshSlots() {
        val dayId = viewModel.currentSelectedDay
        val timerProfileItem =
            viewModel.currentSelection.firstOrNull { it.dayOrder == dayId }
        // Each id in slotsRange gets exactly one entry. A slot with no stored item gets a null
        // function, a false third flag and counts as valid.
        slotsAdapter.submitList(viewModel.slotsRange.map { slotId ->
            timerProfileItem?.slots?.firstOrNull { it.slot == slotId }.let {
                FunctionSlotsAdapter.FunctionSlotData(
                    slotId,
                    it?.function,
                    (it?.function?.code ?: 0) != 0,
                    it == null || it.isFunctionValid
                )
            }
        })

        // Listeners are told the slot field changed every time the list is rebuilt, including
        // after a cancel or a dialog result.
        viewModel.notifyPropertyChanged(SLOT_FIELD_PROPERTY_ID)
    }

    /**
     * Hides the time bands selection popover.
     */
    internal fun hidePopover() {
        binding?.timebandSelectionPopover?.root?.visibility = View.GONE
    }

    /**
     * Interrupts the current gesture and selection.
     */
    override fun interruptCurrentGesture() {
        dragSelectionItemTouchListener.stopSelection()
    }

    /**
     * Requests an update of the popover position based on the provided scrolling parameters and location.
     *
     * @param isScrollingUp True if scrolling up, false if scrolling down.
     * @param finalY The final y-coordinate of the popover.
     * @param initialY The initial y-coordinate of the popover.
     */
    override fun requestPopoverUpdate(isScrollingUp: Boolean, finalY: Int, initialY: Int) {
        binding?.let { binding ->
            binding.timebandSelectionPopover.let { popover ->
                val x = popover.getCenterX()
                // The y position is shifted by the scroll delta. For a center of 400 with finalY
                // 250 and initialY 300, the lookup happens at y 350.
                val y: Float =
                    popover.getCenterY() + finalY - initialY

                binding.recyclerViewSlots.getViewHolder(x, y)?.let {
                    // The popover is repositioned only when its center x exactly equals the
                    // holder's x plus half the root view's width. Otherwise it keeps its position.
                    if (x == (it.itemView.x + (it.itemView.rootView.measuredWidth / 2f))) {
                        popover.updatePosition({ this.binding?.constraintLayout }, it)
                    }
                }
            }
        }
    }

    /**
     * Sets the title for the fragment.
     * Does nothing here.
     */
    override fun setTitle() {
    }
}
