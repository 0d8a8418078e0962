/*
 * Shows a row of localized calendar header labels, one cell per Title string resource.
 * onBindViewHolder looks up the text with JWLocalizer and writes it through the holder's setup
 * lambda, which receives the holder's binding. The diff treats titles with equal resource ids as
 * the same item and never as changed, so resubmitting equal ids does not rebind them.
 */
package com.dorrodor.timeband.edit_timeband.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.TimebandCalendarDayTitleBinding

class CalendarLegendAdapter: ListAdapter<CalendarLegendAdapter.Title, CalendarLegendAdapter.TitleViewHolder>(diffCallback) {

    /**
     * This is a plain class without equals, so the diff compares only resId.
     */
    class Title(@StringRes val resId: Int)

    class TitleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding: TimebandCalendarDayTitleBinding = TimebandCalendarDayTitleBinding.bind(itemView)

        /**
         * Lets the adapter write to the private binding without exposing the binding as a
         * property.
         */
        fun setup(applySetup: (TimebandCalendarDayTitleBinding) -> Unit) {
            applySetup(binding)
        }
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<Title> get() = object : DiffUtil.ItemCallback<Title>() {
            override fun areItemsTheSame(oldItem: Title, newItem: Title): Boolean {
                return oldItem.resId == newItem.resId
            }

            override fun areContentsTheSame(oldItem: Title, newItem: Title): Boolean {
                // Contents never differ once the ids match, because a Title holds nothing but
                // resId.
                return true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.timeband_calendar_day_title, parent, false)
            .let { TitleViewHolder(it) }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.setup {
            // The lambda runs at once inside setup, so getItem reads the position currently being
            // bound.
            it.textViewDayName.text = JWLocalizer.get(getItem(position).resId, it.root.context)
        }
    }
}
