package com.dorrodor.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

/**
 * An ExpandableListView whose groups can open and close with an animation: opening scrolls the
 * group into view and fades its children in.
 */
class AnimatedExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExpandableListView(context, attrs) {

    private var adapter: AnimatedExpandableListAdapter? = null

    fun setAdapter(adapter: AnimatedExpandableListAdapter) {
        this.adapter = adapter
        super.setAdapter(adapter)
    }

    fun expandGroupWithAnimation(groupPosition: Int): Boolean {
        adapter?.animatedGroup = groupPosition
        return expandGroup(groupPosition, true)
    }

    fun collapseGroupWithAnimation(groupPosition: Int): Boolean = collapseGroup(groupPosition)

    /**
     * Subclasses give their children through the getReal* methods; the children of a group that is
     * opening with an animation fade in once.
     */
    abstract class AnimatedExpandableListAdapter : BaseExpandableListAdapter() {

        internal var animatedGroup: Int? = null

        abstract fun getRealChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View

        abstract fun getRealChildrenCount(groupPosition: Int): Int

        final override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent)
            if (animatedGroup == groupPosition) {
                view.startAnimation(AlphaAnimation(0f, 1f).apply { duration = ANIMATION_DURATION })
                if (isLastChild) animatedGroup = null
            }
            return view
        }

        final override fun getChildrenCount(groupPosition: Int): Int = getRealChildrenCount(groupPosition)
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
