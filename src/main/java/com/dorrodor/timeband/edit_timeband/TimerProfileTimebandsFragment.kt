/*
 * Shows a column of days and a grid of slots for the chosen day, and lets the user toggle slots by
 * tapping or by a long-press drag. Both adapters call back into onDaySelected and onSlotSelected,
 * which update the view model shared with the parent fragment and then resubmit the adapter lists
 * built from it. During a drag, dragSelectionItemTouchListener previews the new state directly on
 * the view holders and shows a popover with the covered time range. Only confirming the drag
 * writes to the view model. The copy-to dialog reports back through a fragment result registered
 * in onCreate.
 */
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
import com.dorrodor.databinding.FragmentTimerProfileTimebandsBinding
import com.dorrodor.timeband.common.DragSelectionImplementer
import com.dorrodor.timeband.common.TimebandOnTouchEventListener
import com.dorrodor.timeband.common.TimebandScrollControl
import com.dorrodor.timeband.common.getCenterX
import com.dorrodor.timeband.common.getCenterY
import com.dorrodor.timeband.common.getViewHolder
import com.dorrodor.timeband.common.show
import com.dorrodor.timeband.common.updatePosition
import com.dorrodor.timeband.copy_to.TimebandCopyToDialog
import com.dorrodor.timeband.edit_timeband.adapter.DaySlotsAdapter
import com.dorrodor.timeband.edit_timeband.adapter.DaysAdapter
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileTimebandsViewModel
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.ui.recyclerview.DragSelectionItemTouchListener
import com.dorrodor.utils.ui.recyclerview.OnItemsSelectionListener

class TimerProfileTimebandsFragment :
    SCGenericFragment(),
    TimerProfileBaseFragment, DragSelectionImplementer {

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can run outside that
     * window read it through a null check.
     */
    internal var binding: FragmentTimerProfileTimebandsBinding? = null
    /**
     * Scoped to the parent fragment, so this fragment and any other that asks the same parent for
     * this type share one instance, and it outlives this fragment's view.
     */
    internal val viewModel: TimerProfileTimebandsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Both adapters are created with the fragment and survive view destruction; onViewCreated
     * attaches them to the new recyclers.
     */
    private val daysAdapter = DaysAdapter(::onDaySelected)
    internal val slotsAdapter = DaySlotsAdapter(::onSlotSelected)

    /**
     * Built on first access, which calls requireContext(), so it must first be touched while
     * attached; onViewCreated does so when adding it to the slots recycler.
     */
    private val dragSelectionItemTouchListener by lazy {
        DragSelectionItemTouchListener(
            requireContext(),
            object : OnItemsSelectionListener {
                override fun onViewHoldersSelectionCanceled() {
                    // In read-only mode every gesture callback returns at once, so no preview or
                    // write happens.
                    if (!viewModel.isEditable) return
                    hidePopover()
                    // Cancelling wrote nothing to the view model, so rebuilding the list from it
                    // discards the previewed states left on the view holders.
                    refreshSlots()
                }

                override fun onViewHoldersSelectionChanged(
                    rv: RecyclerView,
                    longPressedViewHolder: RecyclerView.ViewHolder?,
                    currentViewHolder: RecyclerView.ViewHolder,
                    selection: List<RecyclerView.ViewHolder?>,
                    droppedSelection: List<RecyclerView.ViewHolder?>
                ) {
                    if (!viewModel.isEditable) return
                    // The long-pressed slot sets the direction of the whole drag: starting on a
                    // selected slot deselects, starting on an unselected one selects.
                    longPressedViewHolder?.let {
                        val longPressedSlotData =
                            slotsAdapter.getSlotData(it)
                        longPressedSlotData?.isSelected?.let { longPressedSlotIsSelected ->
                            /**
                             * Update selected items state
                             */
                            fun setSelected(
                                holders: List<RecyclerView.ViewHolder>,
                                setSelected: Boolean,
                                gestureCurrentlySelected: Boolean
                            ) {
                                // Only slot holders whose data can be resolved are touched.
                                // Holders still under the gesture show the inverse of the
                                // long-pressed state, while dropped ones fall back to their stored
                                // data. Example: long-pressed slot unselected, so covered slots
                                // preview isSelected = true.
                                holders.filterIsInstance<DaySlotsAdapter.SlotViewHolder>()
                                    .mapNotNull { viewHolder ->
                                        slotsAdapter.getSlotData(viewHolder)
                                            ?.let { viewHolder to it }
                                    }.forEach { p ->
                                        val data = p.second
                                        data.isGestureCurrentlySelected = true
                                        if (gestureCurrentlySelected) {
                                            p.first
                                                .updateSelection(
                                                    data.copy(isSelected = !setSelected)
                                                )
                                        } else {
                                            p.first.updateSelection(data)
                                        }
                                    }
                            }

                            // Current selection is applied before the dropped holders. Null
                            // entries are removed first.
                            setSelected(selection.filterNotNull(), longPressedSlotIsSelected, true)
                            setSelected(droppedSelection.filterNotNull(), longPressedSlotIsSelected, false)

                            /**
                             * Update popover
                             */
                            val popover = binding?.timebandSelectionPopover ?: return@let
                            val selectedSlotsIds =
                                selection.filterIsInstance<DaySlotsAdapter.SlotViewHolder>()
                                    .mapNotNull { viewHolder -> slotsAdapter.getSlotData(viewHolder)?.id }
                            if (selectedSlotsIds.isNotEmpty()) {
                                // The non-null assertions hold because the list was just checked
                                // to be non-empty.
                                val min = selectedSlotsIds.minOrNull()!!
                                val max = selectedSlotsIds.maxOrNull()!!
                                // Each id is one half hour: id / 2 is the hour and an odd id
                                // starts at :30. Example: min 3 gives "01:30", max 5 gives
                                // "02:59", max 4 gives "02:29", so the label reads "01:30 -
                                // 02:59".
                                val minHour =
                                    "${"%02d".format(min.div(2))}:${if (min % 2 == 1) "30" else "00"}"
                                val maxHour =
                                    "${"%02d".format(max.div(2))}:${if (max % 2 == 1) "59" else "29"}"
                                // The popover is placed relative to the holder under the finger.
                                // The layout is passed as a lambda and read when needed.
                                popover.show("$minHour - $maxHour", { binding?.constraintLayout }, currentViewHolder)
                            } else {
                                // An empty selection hides the popover rather than showing an
                                // empty range.
                                popover.root.visibility = View.GONE
                            }
                        }
                    }
                }

                // Confirmation forces every selected slot to the opposite of the long-pressed
                // slot's state, whatever each slot held before. Then the popover is hidden and the
                // list is rebuilt from the view model, replacing the previews.
                override fun onViewHoldersSelectionConfirmed(
                    rv: RecyclerView,
                    longPressedViewHolder: RecyclerView.ViewHolder?,
                    selection: List<RecyclerView.ViewHolder?>
                ) {
                    if (!viewModel.isEditable) return
                    longPressedViewHolder?.let {
                        val longPressedSlotData =
                            slotsAdapter.getSlotData(it)
                        longPressedSlotData?.isSelected?.let { longPressedSlotIsSelected ->
                            selection.filterIsInstance<DaySlotsAdapter.SlotViewHolder>()
                                .mapNotNull { viewHolder -> slotsAdapter.getSlotData(viewHolder)?.id }
                                .forEach { id ->
                                    viewModel.changeSlot(id, forcedValue = !longPressedSlotIsSelected)
                                }
                            hidePopover()
                            refreshSlots()
                        }
                    }
                }
            },
            TimebandOnTouchEventListener(
                getTimebandScrollControl = { parentFragment as? TimebandScrollControl },
                getIsActive = { isResumed }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on childFragmentManager because the dialog is shown there, and tied to this
        // fragment's lifecycle. A bundle without a list under "copyDestinationDays" is ignored.
        childFragmentManager.setFragmentResultListener(
            "copyToResult",
            this
        ) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            val days = bundle.get("copyDestinationDays") as? List<TimebandDay>
                ?: return@setFragmentResultListener
            viewModel.copyTo(days)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the following non-null assertion cannot fail because binding
        // was just assigned.
        binding = FragmentTimerProfileTimebandsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding ?: return

        /**
         * Apply screen padding
         */
        val globalPadding = if (!AvailableFeaturesChecker.isInstallerForSmartphone
            && AvailableFeaturesChecker.isInstallerMode
        ) R.dimen.margin_big else R.dimen.margin_zero
        val innerPadding = if (!AvailableFeaturesChecker.isInstallerForSmartphone
            && AvailableFeaturesChecker.isInstallerMode
        ) R.dimen.margin_triple else R.dimen.margin
        val linearLayoutVerticalPadding = if (!AvailableFeaturesChecker.isInstallerForSmartphone
            && AvailableFeaturesChecker.isInstallerMode
        ) R.dimen.margin_big else R.dimen.margin_and_half
        currentBinding.root.setPadding(
            SCUtils.getDimensionInPx(view.context, globalPadding),
            SCUtils.getDimensionInPx(view.context, globalPadding),
            SCUtils.getDimensionInPx(view.context, globalPadding),
            SCUtils.getDimensionInPx(view.context, globalPadding)
        )
        currentBinding.linearLayoutSlots.setPadding(
            SCUtils.getDimensionInPx(view.context, innerPadding),
            SCUtils.getDimensionInPx(view.context, innerPadding),
            SCUtils.getDimensionInPx(view.context, innerPadding),
            SCUtils.getDimensionInPx(view.context, innerPadding)
        )
        // Replaces only the top and bottom padding set just above, keeping the left and right
        // inner padding.
        currentBinding.linearLayoutSlots.setPadding(
            currentBinding.linearLayoutSlots.paddingLeft,
            SCUtils.getDimensionInPx(view.context, linearLayoutVerticalPadding),
            currentBinding.linearLayoutSlots.paddingRight,
            SCUtils.getDimensionInPx(view.context, linearLayoutVerticalPadding)
        )
        (currentBinding.recyclerViewSlots.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            SCUtils.getDimensionInPx(view.context, linearLayoutVerticalPadding)

        /**
         * Days recycler
         */
        currentBinding.recyclerViewDays.layoutManager = LinearLayoutManager(view.context)
        currentBinding.recyclerViewDays.adapter = daysAdapter
        // Short change animation so that toggling the selected day restyles quickly.
        currentBinding.recyclerViewDays.itemAnimator?.changeDuration = 35L
        currentBinding.recyclerViewDays.isNestedScrollingEnabled = false

        /**
         * Copy to button
         */
        currentBinding.buttonCopyTo.visibility = if (viewModel.isEditable) View.VISIBLE else View.GONE
        currentBinding.buttonCopyTo.text =
            JWLocalizer.get(R.string.common_label_TIMEBAND_COPY_TO, view.context)
        currentBinding.buttonCopyTo.setOnClickListener {
            // The dialog is seeded with the current day; its answer arrives through the listener
            // registered in onCreate.
            TimebandCopyToDialog
                .newInstance(viewModel.currentSelectedDay)
                .let { dialog ->
                    dialog.show(
                        childFragmentManager,
                        dialog.javaClass.name
                    )
                }
        }

        /**
         * Slots recycler
         */
        val spanCount = if (AvailableFeaturesChecker.isInstallerForSmartphone) 6 else if (AvailableFeaturesChecker.isInstallerMode) 8 else 4
        currentBinding.recyclerViewSlots.layoutManager =
            object : GridLayoutManager(view.context, spanCount) {
                // The grid never scrolls by itself, so vertical drags are not consumed as scrolls
                // by the grid.
                override fun canScrollVertically(): Boolean = false
            }
        currentBinding.recyclerViewSlots.adapter = slotsAdapter
        // Zero change duration makes the per-holder preview updates during a drag appear without
        // animation.
        currentBinding.recyclerViewSlots.itemAnimator?.changeDuration = 0
        currentBinding.recyclerViewSlots.isNestedScrollingEnabled = false
        // This first access builds the lazy touch listener.
        currentBinding.recyclerViewSlots.addOnItemTouchListener(
            dragSelectionItemTouchListener
        )

        /**
         * Slots popover
         */
        currentBinding.timebandSelectionPopover?.run {
            with(viewArrowDown) {
                val color = SCUtils.getColorFromResID(root.context, R.color.scPrimaryDarker)
                setColor(
                    color,
                    color
                )
                setArrow(ArrowView.Arrow.Down)
                root.visibility = View.GONE
            }
        }

        /**
         * Info button
         */
        currentBinding.infoContainer.setOnClickListener {
            showOkAlertDialog(
                R.string.common_label_TIMEBAND_legend,
                R.string.generic_warning
            )
        }

        // Fills days, slots and the day label from the current view model state.
        refreshUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the adapters and the touch listener stay with the fragment
        // for the next view.
        binding = null
    }

    internal fun onDaySelected(dayId: Int) {
        // Stops any drag first, so a gesture over the old day's grid cannot continue into the new
        // day's slots.
        interruptCurrentGesture()
        viewModel.changeDay(dayId)
        refreshUI()
    }

    internal fun onSlotSelected(slotIndex: Int) {
        if (viewModel.isEditable) {
            // Without forcedValue the slot's state is toggled by the view model; the list is then
            // rebuilt to show it.
            viewModel.changeSlot(slotIndex)
            refreshSlots()
        }
    }

    override fun refreshUI() {
        refreshDays()
        refreshSlots()
        refreshDayNameTextView()
    }

    private fun refreshDays() {
        val currentSelectedDay = viewModel.currentSelectedDay
        // Lists every day in display order and flags only the one equal to the current day;
        // submitList then updates the rows that differ.
        val data = TimebandDay.sortedForUIAllDays.map {
            DaysAdapter.TimebandDayData(
                it,
                it == currentSelectedDay
            )
        }
        daysAdapter.submitList(data)
    }

    private fun refreshDayNameTextView() {
        val currentBinding = binding ?: return
        val textViewDayName = currentBinding.textViewDayName ?: return
        // With no matching day the label is an empty string. The parent must be a
        // TimerProfileCommonDetailFragment, otherwise the cast throws.
        val label = TimebandDay.sortedForUIAllDays.find {
            it == viewModel.currentSelectedDay
        }?.let {
            JWLocalizer.get(it.wideLabelResId, textViewDayName.context)
        } ?: ""
        textViewDayName.text = label
        (parentFragment as TimerProfileCommonDetailFragment).refreshNameChip(label)
    }

    internal fun refreshSlots() {
        val currentSelectedDay = viewModel.currentSelectedDay
        // If the current day has no entry in the selection, every slot in slotsRange comes out
        // unselected.
        val takenSlots = viewModel.currentSelection.find { it.dayOrder == currentSelectedDay }?.slots
        val slots =
            viewModel.slotsRange.map { DaySlotsAdapter.SlotData(it, takenSlots?.contains(it) ?: false) }
        slotsAdapter.submitList(slots)
    }

    internal fun hidePopover() {
        binding?.timebandSelectionPopover?.root?.visibility = View.GONE
    }

    override fun interruptCurrentGesture() {
        // Ends the drag so that no further selection callbacks follow; called on day change and
        // through DragSelectionImplementer.
        dragSelectionItemTouchListener.stopSelection()
    }

    override fun setTitle() {
        // do nothing
    }

    /**
     * After a scroll, finds the slot that now sits under the popover's centre moved by the scroll
     * delta. Example: centre y 400, initialY 100, finalY 160 gives a lookup at y 460. The popover
     * is moved only if that slot's horizontal centre equals the tracked x exactly.
     */
    override fun requestPopoverUpdate(isScrollingUp: Boolean, finalY: Int, initialY: Int) {
        val currentBinding = binding ?: return

        val popoverBinding = currentBinding.timebandSelectionPopover ?: return

        val trackedX = popoverBinding.getCenterX()
        val trackedY = popoverBinding.getCenterY()

        currentBinding.recyclerViewSlots.getViewHolder(
            trackedX,
            trackedY + finalY - initialY
        )?.let { viewHolder ->
            if (trackedX == (viewHolder.itemView.x + (viewHolder.itemView.measuredWidth) / 2f)) {
                popoverBinding.updatePosition(
                    { binding?.constraintLayout },
                    viewHolder
                )
            }
        }
    }
}
