/*
 * Models a three-step drill-down (access point, then whitelisted user, then mobile) as a
 * Serializable sealed state whose methods each return the next state. The access point and the
 * showAutomationData flag are carried forward at each step. Back navigation rebuilds the previous
 * state from them.
 */
package com.dorrodor.digitalservices.business

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.user.User
import java.io.Serializable

sealed class DetailSelectionState : Serializable {
    object AccessPointSelection : DetailSelectionState() {
        fun getNewStateOnAccessPointSelected(
            accessPoint: AccessPoint,
            myUser: User?
        ): DetailSelectionState {
            // Owner, full manager or installer manager goes on to choose a user; anyone else skips
            // straight to their own mobile with no whitelisted user and automation data shown.
            return if(accessPoint.iAmInstallerManager() || accessPoint.iAmEndUserOwner() ||accessPoint.iAmEndUserFullManager()) {
                UserSelection(accessPoint, true)
            } else {
                MobileSelection(accessPoint, null, myUser, true)
            }
        }

        fun getNewStateOnAccessPointSelected(
            automationViewAccessRight: AutomationViewAccessRight,
            myUser: User?
        ): DetailSelectionState {
            val accessPoint = automationViewAccessRight.accessPoint
            // Without an access point the selection stays in AccessPointSelection; otherwise the
            // right's showAutomationData flag decides whether automation data is shown from then
            // on.
            return accessPoint?.let {
                UserSelection(
                    accessPoint,
                    automationViewAccessRight.showAutomationData
                )
            } ?: this
        }
    }

    class UserSelection(val accessPoint: AccessPoint, val showAutomationData: Boolean) : DetailSelectionState() {
        fun getNewStateOnBack(): DetailSelectionState = AccessPointSelection

        fun getNewStateOnUserSelected(
            user: WhitelistedUser,
            myUser: User?
        ): DetailSelectionState {
            return MobileSelection(accessPoint, user, myUser, showAutomationData)
        }
    }

    class MobileSelection(
        val accessPoint: AccessPoint,
        val whitelistedUser: WhitelistedUser?,
        val currentUser: User?,
        val showAutomationData: Boolean
    ) : DetailSelectionState() {
        fun getNewStateOnBack(): DetailSelectionState {
            // A null whitelistedUser means the user step was skipped (see
            // getNewStateOnAccessPointSelected), so back returns to the access point list instead
            // of a user list.
            return if (whitelistedUser != null) {
                UserSelection(accessPoint, showAutomationData)
            } else {
                AccessPointSelection
            }
        }
    }
}
