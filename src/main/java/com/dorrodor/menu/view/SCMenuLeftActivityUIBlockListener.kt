package com.dorrodor.menu.view

/**
 * By implementing this interface, one Activity expose to a [SCMenuLeftActivity] instance it's blocking status
 */
interface SCMenuLeftActivityUIBlockListener {
    /**
     * Called when the Activity is asked for its left menu blocked status
     * @param activity the menu activity asking
     * @return true if the left menu is blocked
     */
    fun isLeftMenuBlocked(activity: SCMenuLeftActivity): Boolean
}
