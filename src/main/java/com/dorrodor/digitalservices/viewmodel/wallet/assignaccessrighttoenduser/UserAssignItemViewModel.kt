/*
 * Provides the display text for one user row: a "you" label or the full name, and an uppercased
 * role label chosen by isEndUserOwner.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.WhitelistedUser

class UserAssignItemViewModel(
    private val user: WhitelistedUser,
    private val currentUserId: String?
) : BaseObservable() {

    fun getUserName(context: Context): String? {
        // If scUserId and currentUserId are both null, they compare equal and the row shows the
        // "you" label.
        return if (user.scUserId == currentUserId)
            JWLocalizer.get(R.string.common_userDetails_you, context)
        else user.fullName
    }

    fun getRoleLabel(context: Context): String {
        val labelRes = if (user.isEndUserOwner()) R.string.common_label_USER_MANAGER else R.string.common_label_USER
        return JWLocalizer.get(labelRes, context).uppercase()
    }
}
