/*
 * Shows an access point's timer profiles as a sectioned list: a header and the first functionality
 * profile, then a header and every users-RTX profile, with an optional loading row at the end.
 * setNewItems splits incoming data into the two sections and rebuilds allItems. allItems is a flat
 * list of row kinds that getItemCount, getItemViewType and onBindViewHolder all index by adapter
 * position. Header rows get their fixed localized title when created and need no binding. Item
 * rows take their colors from an item view model. Only functionality profiles get an enable
 * switch, whose changes go to onSwitchChanged, which can report back the value to show.
 */
package com.dorrodor.accesspoint.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfileItemViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfilesListViewModel
import com.dorrodor.databinding.AccessPointTimerProfileItemBinding
import com.dorrodor.databinding.SectionHeaderBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.timeband.model.TimerType
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.SCUtils

/**
 * onSwitchChanged receives the profile, the requested state and a callback that sets the switch to
 * the value it should end up showing.
 */
class AccessPointTimerProfileAdapter(
        private val viewModel: AccessPointTimerProfilesListViewModel,
        listener: ListAdapterListener<AccessPointTimerProfile>,
        private val onSwitchChanged: (AccessPointTimerProfile, Boolean, ((Boolean) -> Unit)) -> Unit
) : ModelListAdapter<AccessPointTimerProfile>(viewModel, listener) {

        /**
         * Ordinals plus one are the view type ids, shared by getItemViewType and
         * onCreateSpecificViewHolder, so reordering entries changes which holder each id builds.
         */
        private enum class ViewType {
                FIRST_SECTION_HEADER,
                SECOND_SECTION_HEADER,
                ITEM
        }

        /**
         * Only one functionality profile is shown even if data holds several; null means this
         * section and its header are left out.
         */
        private var firstSection: AccessPointTimerProfile? = null
        private var secondSection = listOf<AccessPointTimerProfile>()

        /**
         * One entry per visible row in order, excluding the loading row; for one functionality
         * profile and two users-RTX profiles it is [FIRST_SECTION_HEADER, ITEM,
         * SECOND_SECTION_HEADER, ITEM, ITEM].
         */
        private val allItems: MutableList<ViewType> = mutableListOf()


        override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<AccessPointTimerProfile>.ListViewHolder  {
                // Undoes the +1 shift from getItemViewType: type 1 maps to FIRST_SECTION_HEADER, 2
                // to SECOND_SECTION_HEADER, 3 to ITEM.
                return when(ViewType.values()[viewType - 1]) {
                        ViewType.FIRST_SECTION_HEADER -> {
                                FirstSectionHeaderViewHolder(parent)
                        }
                        ViewType.SECOND_SECTION_HEADER -> {
                                SecondSectionHeaderViewHolder(parent)
                        }
                        ViewType.ITEM -> {
                                AccessPointTimerProfileItemViewHolder(parent)
                        }
                }
        }

        override fun onBindViewHolder(viewHolder: ListAdapter<AccessPointTimerProfile>.ListViewHolder, position: Int) {
                // Header holders set their title once in init, so they need nothing here.
                when (viewHolder) {
                        is FirstSectionHeaderViewHolder -> {

                        }
                        is SecondSectionHeaderViewHolder -> {

                        }
                        is AccessPointTimerProfileItemViewHolder -> {
                                // When the functionality section exists, its single item always
                                // sits at position 1, right after its header.
                                if (firstSection != null && position == 1) {
                                        viewHolder.bind(firstSection!!)
                                        return
                                }
                                // Users-RTX items follow their header, so the list index is the
                                // position minus the header index minus one. With the example
                                // allItems above, the header is at 2 and position 4 binds
                                // secondSection[1]. Without a functionality section, the header is
                                // at 0 and position 1 binds secondSection[0]. If there is no such
                                // header, nothing is bound.
                                allItems.indexOf(ViewType.SECOND_SECTION_HEADER).run {
                                        if (this == -1) return@run

                                        viewHolder.bind(secondSection[position - (this + 1)])
                                }
                        }
                }
        }

        override fun setNewItems(data: List<AccessPointTimerProfile>) {
                // Profiles of any other type are not displayed.
                firstSection = data.firstOrNull { it.type == TimerType.FUNCTIONALITY }
                secondSection = data.filter { it.type == TimerType.USERS_RTX }

                // allItems is rebuilt before super.setNewItems, so any count or view type query
                // made from the superclass already sees the new rows.
                allItems.clear()

                if (firstSection != null) {
                        allItems.add(ViewType.FIRST_SECTION_HEADER)
                        allItems.add(ViewType.ITEM)
                }

                if (secondSection.isNotEmpty()) {
                        allItems.add(ViewType.SECOND_SECTION_HEADER)
                        for (profile in secondSection) {
                                allItems.add(ViewType.ITEM)
                        }
                }
                super.setNewItems(data)
        }

        // View type 0 is the loading row; section types are shifted by one
        override fun getItemViewType(position: Int): Int {
                // The loading row takes the position after every allItems entry, so allItems is
                // never indexed with it.
                return if (isLoadingMore() && position >= itemCount - 1) 0
                else allItems[position].ordinal + 1
        }

        /**
         * Adds one for the loading row while more data is loading; with three rows and loading,
         * the count is 4 and position 3 is the loading row.
         */
        override fun getItemCount(): Int {
                val loadingItemCount = if (isLoadingMore()) {
                        1
                } else {
                        0
                }
                return allItems.size + loadingItemCount
        }

        /**
         * The title is fixed per header kind, so it is set once at creation rather than on each
         * bind.
         */
        inner class FirstSectionHeaderViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.section_header) {

                val binding = SectionHeaderBinding.bind(itemView)

                init {
                        binding.sectionName.text = JWLocalizer.get(R.string.common_label_TIMEBAND_type_automationFunctionality, itemView.context)
                }
        }

        inner class SecondSectionHeaderViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.section_header) {

                val binding = SectionHeaderBinding.bind(itemView)

                init {
                        binding.sectionName.text = JWLocalizer.get(R.string.common_label_TIMEBAND_type_usersRtx, itemView.context)
                }
        }

        inner class AccessPointTimerProfileItemViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.access_point_timer_profile_item) {

                val binding = AccessPointTimerProfileItemBinding.bind(itemView)

                /**
                 * Builds a fresh item view model on every bind and applies the identifier and name
                 * colors it picks.
                 */
                override fun bind(item: AccessPointTimerProfile) {
                        super.bind(item)
                        // scId must be non-null whenever a functionality profile is bound, since
                        // it is unwrapped with !! for the permissions check.
                        val scId = viewModel.accessPoint.scId
                        val myUuidm = viewModel.accessPoint.myUuidm
                        val itemViewModel = AccessPointTimerProfileItemViewModel(item)
                        binding.viewModel = itemViewModel

                        val identifierAndNameTextColor = SCUtils.getColorFromResID(itemView.context, itemViewModel.getIdentifierAndNameTextColor())
                        val identifierBackground = SCUtils.getDrawableFromResID(itemView.context, itemViewModel.getIdentifierBackgroundResource())

                        binding.textViewIdentifier.setTextColor(identifierAndNameTextColor)
                        binding.textViewIdentifier.background = identifierBackground
                        binding.textViewName.setTextColor(identifierAndNameTextColor)

                        // Only functionality profiles carry a switch. It is set to the profile's
                        // enabled flag, with null read as off, and hidden while the profile status
                        // is EMPTY.
                        if (item.type == TimerType.FUNCTIONALITY) {
                                changeSwitchValue(item, item.enabled == true)
                                binding.switchBtn.visibility = if (item.status == TimerStatus.EMPTY) GONE else VISIBLE

                                val permissionsManager = AccessPointPermissionsManager(scId!!)
                                // Toggling requires edit permission for this profile kind and a
                                // non-null myUuidm; otherwise the switch is dimmed to 0.75 alpha
                                // and disabled.
                                if (permissionsManager.canEditTimerProfile(item.isFunctionType()) && myUuidm != null) {
                                        binding.switchBtn.alpha = 1f
                                        binding.switchBtn.isEnabled = true
                                        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
                                                checkedChangeListener(item, isChecked)
                                        }
                                } else {
                                        binding.switchBtn.alpha = 0.75f
                                        binding.switchBtn.isEnabled = false
                                        binding.switchBtn.isClickable = false
                                }
                        } else {
                                binding.switchBtn.visibility = GONE
                        }
                }

                /**
                 * Shows the new state right away, then hands it to onSwitchChanged; the callback
                 * lets the caller later set the switch to the value it should keep.
                 */
                private fun checkedChangeListener(item: AccessPointTimerProfile, isChecked: Boolean) {
                        changeSwitchValue(item, isChecked)
                        onSwitchChanged(item, isChecked) { switchValue ->
                                changeSwitchValue(item, switchValue)
                        }
                }

                private fun changeSwitchValue(item: AccessPointTimerProfile, value: Boolean) {
                        // The listener is detached while isChecked is set, so this programmatic
                        // change does not run checkedChangeListener and call onSwitchChanged
                        // again. It is then attached again for user taps.
                        binding.switchBtn.setOnCheckedChangeListener(null)
                        binding.switchBtn.isChecked = value
                        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
                                checkedChangeListener(item, isChecked)
                        }
                }
        }
}
