/*
 * Wraps the user held in Settings and refuses construction when none is stored, so callers can
 * read the user without null checks.
 */
package com.dorrodor.settings.model

import android.content.Context
import com.dorrodor.business.model.user.User
import com.dorrodor.utils.Settings

class UserProvider(
    val context: Context
) {

    val settings: Settings = Settings.get(context)

    init {
        if (settings.user == null) throw IllegalStateException("An UserProvider can be use only when the user stored into the shared preferences is not null")
    }

    fun getUser(): User = settings.user!!

    fun setUser(user: User) {
        settings.user = user
    }
    var user: User
        /**
         * JvmName keeps these accessors from clashing on the JVM with the explicit getUser and
         * setUser methods.
         */
        @JvmName("userProp") get() = getUser()
        @JvmName("setUserProp") set(value) = setUser(value)
}
