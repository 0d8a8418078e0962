package com.dorrodor.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/***
 * Drawer layout that can be completely block from user's touch event
 */
class BlockableDrawerLayout : androidx.drawerlayout.widget.DrawerLayout {
    /**
     * By default Menu is left, else it's a right one
     */
    var isLeft = true

    /**
     * Blocking the touch of the user screen
     */
    var isBlocked: () -> Boolean = { false }

    /**
     * Open position according to [isLeft] value
     */
    val gravity get() = if (isLeft) GravityCompat.START else GravityCompat.END

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    )


    /**
     * Does not intercept touch events while blocked and the drawer is not visible;
     * errors thrown by the parent implementation are ignored
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // isBlocked is checked on every event, so blocking can change at any time. A drawer that
        // is already visible still gets events. START and END follow the layout direction.
        if (isBlocked.invoke() && !isDrawerVisible(gravity))
            return false

        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Throwable) {
            false
        }
    }

    /*
Block all touch events while the menu is closed & blocked
 */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false leaves a blocked event unconsumed.
        return if (isBlocked.invoke() && !isDrawerVisible(gravity))
            false
        else
            super.onTouchEvent(ev)
    }
}
