/*
 * Maps each PairRequest.UserType to a string resource for display; the JvmName annotation fixes
 * the Java class name that holds this extension.
 */
@file:JvmName("WhitelistedUserKt")

package com.dorrodor.business.model.accesspoint

import androidx.annotation.StringRes
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.dorrodor.R

@StringRes
fun PairRequest.UserType.getLabelResId() : Int {
    // This when has no else branch, so it compiles as an expression only while these three cases
    // cover every UserType constant.
    return when (this) {
        PairRequest.UserType.MANAGER_USER -> R.string.pairUser_userType_manager
        PairRequest.UserType.STANDARD_USER -> R.string.pairUser_userType_standard
        PairRequest.UserType.INSTALLER -> R.string.pairUser_userType_installer
    }
}
