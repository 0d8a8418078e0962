/*
 * Fills a settings list with one card per SettingCardModel, showing its icon and localized title,
 * and reports card taps to a CardCallback. A single remembered container marks the selected card
 * across getView calls. When the hosting SCActivity is in split-view mode, that selection is
 * tinted. In that mode the first PERMISSION card drawn while nothing is selected is clicked
 * programmatically, so the list opens with a card selected.
 */
package com.dorrodor.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.settings.model.SettingCardModel
import com.dorrodor.settings.model.SettingCardType
import com.dorrodor.utils.SCUtils

class SettingsSplitViewAdapter(context: Context, users: List<SettingCardModel>, val listener: CardCallback) :
    ArrayAdapter<SettingCardModel>(context, R.layout.setting_item_card, users) {

    /**
     * Container of the last card whose click kept the selection, set only by the click handler. It
     * is read both to clear the old tint and to decide whether the PERMISSION preselection still
     * has to run.
     */
    private var currentContainerSelection: LinearLayoutCompat? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val type = item?.type
        val view: View
        val viewHolder: ViewHolder
        // A new row is inflated and its views are cached in a ViewHolder stored as the tag. A
        // recycled row reuses that holder, so every convertView passed in must carry a ViewHolder
        // tag.
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(context)
                .inflate(R.layout.setting_item_card, parent, false)

            viewHolder.icon = view.findViewById(R.id.icon)
            viewHolder.title = view.findViewById(R.id.settingTitle)
            viewHolder.container = view.findViewById(R.id.container)

            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.icon?.background = SCUtils.getDrawable(context, item?.icon ?: 0)

        viewHolder.title?.text = JWLocalizer.get(item?.title ?: 0, context)

        // The listener is replaced on every bind and captures this call's item and type, so a
        // recycled container reports the item it now shows.
        viewHolder.container?.setOnClickListener { clickedView ->
            val keepSelection = type != null && keepSelection(type)

            // The context must be an SCActivity or this cast throws. Tinting happens only in
            // split-view mode, but the selection below is recorded in either mode.
            if ((context as SCActivity).loadContentViewSplittedActivity) {
                if (keepSelection) {
                    // The previous selection is cleared to transparent before the clicked card is
                    // tinted, so a card tapped again stays tinted.
                    currentContainerSelection?.setBackgroundColor(
                        SCUtils.getColorFromResID(
                            context, R.color.transparent
                        )
                    )
                    viewHolder.container?.setBackgroundColor(
                        SCUtils.getColorFromResID(
                            context, R.color.scPrimary20
                        )
                    )
                }
            }

            // keepSelection returns false only for HELP, so tapping a HELP card leaves the
            // previous selection and its tint in place while still notifying the listener.
            if (keepSelection) {
                currentContainerSelection = viewHolder.container
            }
            item?.let { listener.onclick(clickedView, it.type) }
        }

        // In split view, preselect the permission card when nothing is selected yet
        if (type != null && currentContainerSelection == null
            && type == SettingCardType.PERMISSION
        ) {
            if ((context as SCActivity).loadContentViewSplittedActivity) {
                // performClick runs the handler above, which stores this container as the
                // selection. Since nothing resets it to null, this preselection happens at most
                // once.
                viewHolder.container?.performClick()
            }
        }

        return view
    }

    private class ViewHolder {
        var icon: AppCompatImageView? = null
        var title: SCTextView? = null
        var container: LinearLayoutCompat? = null
    }

    interface CardCallback {
        fun onclick(view: View, type: SettingCardType)
    }

    private fun keepSelection(type: SettingCardType): Boolean {
        return when (type) {
            SettingCardType.HELP -> false
            else -> true
        }
    }
}
