/*
 * Turns a DetailSelectionState into the labels, visibility flags and border color of a data-bound
 * navigation header, and passes back presses on to a listener. Each value is worked out again on
 * every read from the state given to the constructor, which the view model never replaces, so
 * nothing is cached. When the state carries an access point, realTimeStatus asks
 * AccessPointStatusSynchronizer for its status, and borderColor is derived from that result.
 * AccessPointSelection carries no labels and no access point, so every nullable value is null and
 * both image views are hidden.
 */
package com.dorrodor.digitalservices.viewmodel.common

import android.content.Context

import androidx.databinding.BaseObservable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.utils.SCColor

class AccessRightNavigationHeaderViewModel(private val state: DetailSelectionState) : BaseObservable() {

    /**
     * Callback for the header's back action, fired only through onBackPressed, which passes this
     * view model as the argument.
     */
    interface Listener {
        fun backPressed(viewModel: AccessRightNavigationHeaderViewModel)
    }

    var listener: Listener? = null

    /**
     * Null for AccessPointSelection; for UserSelection it is the access point name when
     * showAutomationData is set, otherwise a localized generic automation label; for
     * MobileSelection it is either the localized "you" label or the whitelisted user's name.
     */
    fun getTopLabel(context: Context): String? {
            return when (state) {
                is DetailSelectionState.AccessPointSelection -> {
                    null
                }
                is DetailSelectionState.UserSelection -> {
                    if(state.showAutomationData){
                        state.accessPoint.name
                    } else {
                        JWLocalizer.get(R.string.common_label_OTHER_AUTOMATION, context)
                    }
                }

                is DetailSelectionState.MobileSelection -> {
                    val currentUser = state.currentUser
                    // No whitelisted user, or the whitelisted user is the current one
                    if (state.whitelistedUser == null || currentUser?.userId == state.whitelistedUser?.scUserId) {
                        JWLocalizer.get(R.string.common_userDetails_you, context)
                    } else {
                        // fullName may itself be null, which leaves the top label empty.
                        state.whitelistedUser?.fullName
                    }
                }
            }
        }

    /**
     * Only MobileSelection has a bottom line, because its top line already shows the user; it uses
     * the same name-or-generic-label rule as the UserSelection top label.
     */
    fun getBottomLabel(context: Context): String? {
            return when (state) {
                is DetailSelectionState.AccessPointSelection -> {
                    null
                }
                is DetailSelectionState.UserSelection -> {
                    null
                }
                is DetailSelectionState.MobileSelection -> {
                    if(state.showAutomationData){
                        state.accessPoint.name
                    } else {
                        JWLocalizer.get(R.string.common_label_OTHER_AUTOMATION, context)
                    }
                }
            }
        }

    /**
     * Kept in step with getBottomLabel, so it is true only for the one state whose bottom label is
     * filled in.
     */
    val isBottomLabelVisible: Boolean
        get() {
            return when (state) {
                is DetailSelectionState.AccessPointSelection -> {
                    false
                }
                is DetailSelectionState.UserSelection -> {
                    false
                }
                is DetailSelectionState.MobileSelection -> {
                    true
                }
            }
        }

    /**
     * Only ONLINE gives a transparent border; every other status gives white, including null when
     * there is no access point.
     */
    val borderColor: SCColor
        get() {
            return if (realTimeStatus == AccessPoint.RealTimeStatus.ONLINE) {
                SCColor.transparent
            } else {
                SCColor.scWhite
            }
        }


    /**
     * This flag and isUserImageViewVisible show at most one of the two images: the access point
     * image for UserSelection and the user image for MobileSelection.
     */
    val isAccessPointImageViewVisible: Boolean
        get() {
            return when (state) {
                is DetailSelectionState.AccessPointSelection -> false
                is DetailSelectionState.UserSelection -> true
                is DetailSelectionState.MobileSelection -> false
            }
        }

    val isUserImageViewVisible: Boolean
        get() {
            return when (state) {
                is DetailSelectionState.AccessPointSelection -> false
                is DetailSelectionState.UserSelection -> false
                is DetailSelectionState.MobileSelection -> true
            }
        }

    /**
     * Null for AccessPointSelection, and that null carries through to realTimeStatus and
     * installationStatus.
     */
    val accessPoint: AccessPoint?
        get() {
            return when (state) {
                is DetailSelectionState.AccessPointSelection -> null
                is DetailSelectionState.UserSelection -> state.accessPoint
                is DetailSelectionState.MobileSelection -> state.accessPoint
            }
        }

    /**
     * Asks the synchronizer again on every read, so the border follows the current status without
     * any refresh call.
     */
    val realTimeStatus: AccessPoint.RealTimeStatus?
        get() = accessPoint?.let {
            AccessPointStatusSynchronizer.realTimeStatus(it)
        }

    val installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?
        get() {
            return accessPoint?.installationStatus
        }

    /**
     * Does nothing while no listener is set.
     */
    fun onBackPressed() {
        listener?.backPressed(this)
    }
}
