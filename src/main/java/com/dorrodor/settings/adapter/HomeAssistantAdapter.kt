/*
 * Lists home-assistant providers under one header row. Each item row shows the provider's name and
 * icon and how many mobile sessions are linked to it. For Google Home outside installer mode, the
 * row also shows a settings button. Tapping a row sends its provider to callbackOnClick, and the
 * settings button sends it to callbackOpenSettings. A row whose provider is null ignores taps.
 */
package com.dorrodor.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.homeassistant.HomeAssistant
import com.dorrodor.business.model.homeassistant.Provider
import com.dorrodor.databinding.HomeAssistantHeaderListBinding
import com.dorrodor.databinding.HomeAssistantItemBinding
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

class HomeAssistantAdapter(
        private val callbackOnClick: (Provider) -> Unit,
        private val callbackOpenSettings: (Provider) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each Pair holds a session count and an assistant. Assigning a new array does not notify the
     * adapter.
     */
    var itemsFlat = emptyArray<Pair<Int, HomeAssistant>>()

    /**
     * The view-type ints are these ordinals, so reordering the values changes which holder each
     * position gets.
     */
    enum class ViewType {
        ITEM, HEADER
    }

    // Position 0 is the header; items follow it
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ViewType.HEADER
            1 -> ViewType.ITEM
            else -> ViewType.ITEM
        }.ordinal
    }

    /**
     * Turns the ordinal back into a ViewType with values(), the inverse of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(ViewType.values()[viewType]) {
        ViewType.HEADER -> HomeAssistantHeaderViewHolder(parent)
        ViewType.ITEM -> HomeAssistantViewHolder(parent)
    }

    override fun getItemCount(): Int {
        val sum = itemsFlat.size
        // Adds a row for the header only when there are at least two items. With 3 items the list
        // has 4 rows; with 0 or 1 item the count equals the item count.
        return if (sum > 1) sum + 1 else sum
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Item rows read itemsFlat[position - 1] to skip the header, so position 1 binds
        // itemsFlat[0].
        when (viewHolder) {
            is HomeAssistantViewHolder -> viewHolder.bind(itemsFlat[position - 1].first, itemsFlat[position - 1].second)
            is HomeAssistantHeaderViewHolder -> viewHolder.bind()
            else -> Unit
        }
    }

    inner class HomeAssistantViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_assistant_item, parent, false)) {
        private val binding = HomeAssistantItemBinding.bind(itemView)

        fun bind(totalSession: Int, item: HomeAssistant) {
            // The listener is set again on each bind, so a recycled row reports the provider it
            // now shows.
            binding.homeAssistantContainer.setOnClickListener {
                item.provider?.let { safeProvider -> callbackOnClick(safeProvider) }
            }
            // A provider that is null or not listed here gets an empty name.
            binding.nameHomeAssistant.text = when (item.provider) {
                Provider.GOOGLE_HOME_ASSISTANT -> {
                    JWLocalizer.get(R.string.account_thirdPartyManagement_googleHomeAssistant, itemView.context)
                }
                Provider.ALEXA_HOME_ASSISTANT -> {
                    JWLocalizer.get(R.string.account_thirdPartyManagement_alexaHomeAssistant, itemView.context)
                }
                Provider.GOOGLE_ACTIONS-> {
                    JWLocalizer.get(R.string.account_thirdPartyManagement_googleActions, itemView.context)
                }
                else -> ""
            }

            // The icon is set only for a matched provider; for any other, setImageDrawable is not
            // called.
            when (item.provider) {
                Provider.GOOGLE_HOME_ASSISTANT -> {
                    R.drawable.ic_google_home
                }
                Provider.ALEXA_HOME_ASSISTANT -> {
                    R.drawable.ic_alexa
                }
                Provider.GOOGLE_ACTIONS -> {
                    R.drawable.ic_google_assistant
                }
                else -> {
                    null
                }
            }?.let {
                binding.icon.setImageDrawable(SCUtils.getDrawable(itemView.context, it))
            }

            // The settings area is set to GONE in every other case, so a recycled row does not
            // keep the Google Home button.
            if (item.provider == Provider.GOOGLE_HOME_ASSISTANT && !AvailableFeaturesChecker.isInstallerMode()) {
                binding.containerSettings.visibility = View.VISIBLE
                binding.containerSettings.setOnClickListener {
                    item.provider?.let { safeProvider -> callbackOpenSettings(safeProvider) }
                }
            } else {
                binding.containerSettings.visibility = View.GONE
            }

            // A positive count fills the sessionCount placeholder with its text, so 2 becomes "2";
            // zero or less uses the no-mobile string and a different color.
            if (totalSession > 0) {
                binding.description.text = JWLocalizer.get(
                        R.string.account_thirdPartyManagement_mobileAssociated,
                        itemView.context,
                        mapOf("sessionCount" to totalSession.toString())
                )
                binding.description.setTextColor(SCUtils.getColorFromResID(itemView.context, R.color.scBlueLighter))
            } else {
                binding.description.text = JWLocalizer.get(
                        R.string.account_thirdPartyManagement_noMobileAssociated,
                        itemView.context)
                binding.description.setTextColor(SCUtils.getColorFromResID(itemView.context, R.color.scDarker70))
            }
        }
    }

    inner class HomeAssistantHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_assistant_header_list, parent, false)) {
        private val binding = HomeAssistantHeaderListBinding.bind(itemView)

        /**
         * The header binds no data, only the fixed message from JWLocalizer.
         */
        fun bind() {
            binding.header.text = JWLocalizer.get(R.string.account_thirdPartySync_message, itemView.context)
        }
    }
}
