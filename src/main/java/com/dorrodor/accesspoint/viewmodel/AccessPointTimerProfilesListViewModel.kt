/*
 * Loads the timer profiles of one access point and keeps only those the current user may see.
 * loadPage chains three asynchronous steps, each inside the previous callback: cached parameters,
 * then the access point's function list, then the timer profiles. The parameters decide which
 * functions count as visible, and that stored function list decides whether function timers show,
 * so the steps must keep this order. The nested Factory builds the view model from an access
 * point, a send use case and an optional user.
 */
package com.dorrodor.accesspoint.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO
import com.brivemex.sdk.api.services.accessautomation.response.FunctionDTO
import com.dorrodor.R
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.Function
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.timeband.model.TimerType
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

class AccessPointTimerProfilesListViewModel(
    val accessPoint: AccessPoint,
    val sendTimebandUseCase: SendTimebandUseCase,
    val myUser: User?,
    listener: ((List<AccessPointTimerProfile>) -> Unit)? = null
) :
    ModelListViewModel<AccessPointTimerProfile>(listener) {

    private val timebandService: TimerArchiveServiceDao =
        JWServicesFactory.AccessAutomation.timebandService
    /**
     * Null until a function request succeeds; it then holds only the functions whose
     * checkVisibility passes against parameters. A failed request leaves the previous value in
     * place.
     */
    private var functions: List<Function>? = null

    override var noItemsTitle: Int = R.string.common_label_TIMEBAND_noItems_title
    override var noItemsDetails: Int = 0
    override var noItemsImage: Int = R.drawable.ic_mn_timer_archive

    override var headerLayout: Int = 0

    override fun deleteItem(
        item: AccessPointTimerProfile,
        completion: (Boolean, Throwable?) -> Unit
    ) {

    }

    /**
     * Parameters keyed by idx and replaced on each load; if two parameters share an idx,
     * associateBy keeps the last one.
     */
    var parameters: Map<Int, AccessPointParameter> = LinkedHashMap()


    override fun loadPage(page: Int, completion: (List<AccessPointTimerProfile>?) -> Unit) {
        // If the scId, board type or firmware is missing, this completes with an empty list.
        val scid = accessPoint.scId
        val boardType = accessPoint.boardType
        val firmware = accessPoint.firmware
        if (scid == null || boardType == null || firmware == null) {
            // Cleared on this early exit and in both request callbacks, so every way out of
            // loadPage resets it.
            loadingPageIndex = null
            completion(listOf())
            return
        }
        AccessPointStatusSynchronizer.loadParametersFromCache(accessPoint) {
            // Must be set before getFunctionsList runs, because its visibility filter reads this
            // map.
            parameters = it.associateBy { it.idx }
            // The callback's arguments are not used: this step only refreshes the functions field
            // that isItemVisible reads, and the profile request runs whether the function request
            // succeeded or failed.
            getFunctionsList { b, list, throwable ->
                timebandService.getTimerProfilesForAutomation(scid, boardType, firmware).handleCall({
                    loadingPageIndex = null
                    // Keeps only FUNCTIONALITY and USERS_RTX profiles, then applies the per-user
                    // rules; for example, a disabled FUNCTIONALITY profile shows in installer mode
                    // only when at least one visible function exists.
                    val items = it.items
                        .map { it as AccessPointTimerProfileDTO }
                        .map { it.toBusiness() }
                        .filter {
                            (it.type == TimerType.FUNCTIONALITY || it.type == TimerType.USERS_RTX) && isItemVisible(
                                it
                            )
                        }.toList()
                    completion(items)
                },
                    {
                        loadingPageIndex = null
                        // A failed profile request gives the list an empty result rather than an
                        // error.
                        completion(listOf())
                    },
                    connectionListener)
            }
        }
    }

    override fun createNew(): AccessPointTimerProfile = AccessPointTimerProfile.new

    // Installers and owners see every profile; other users only enabled function timers
    // and, without full manager rights, pending or active profiles that include them.
    private fun isItemVisible(item: AccessPointTimerProfile): Boolean {
        return if (AvailableFeaturesChecker.isInstallerMode()) {
            if (item.type == TimerType.FUNCTIONALITY) {
                // True when any function is visible or the timer itself is enabled; while
                // functions is still null this reduces to item.enabled.
                functions?.isNotEmpty() == true || item.enabled == true
            } else {
                true
            }
        } else if (accessPoint.iAmEndUserOwnerOrInstallerManager()) {
            if (item.type == TimerType.FUNCTIONALITY) {
                functions?.isNotEmpty() == true || item.enabled == true
            } else {
                true
            }
        } else {
            if (item.type == TimerType.FUNCTIONALITY) {
                if (item.enabled == true) {
                    // An enabled function timer also needs a non-null, non-empty list of visible
                    // functions; disabled ones are always hidden here.
                    functions.isNullOrEmpty().not()
                } else {
                    false
                }
            } else if (accessPoint.iAmEndUserFullManager()) {

                true
            } else {

                // Example: an ACTIVE USERS_RTX profile whose userIds contain this user's userId is
                // shown, while the same profile in any other status is hidden; with myUser null
                // the comparison is against null.
                if (item.status == TimerStatus.PENDING || item.status == TimerStatus.ACTIVE)
                    item.userIds.any { it.userId == myUser?.userId }
                else {
                    false
                }
            }
        }
    }

    private fun getFunctionsList(completion: (Boolean, List<Function>, Throwable?) -> Unit) {
        val boardType = accessPoint.boardType ?: return
        val firmware = accessPoint.firmware ?: return
        timebandService.getAccessPointFunctions(boardType, firmware).handleCall({
            val result = it.items
                .map { it as FunctionDTO }
                .map { it.toBusiness() }
                .toList()
            // The completion receives the unfiltered list, while the field keeps only the visible
            // subset.
            functions = result.filter { it.checkVisibility(parameters) }
            completion(true, result, null)
        }, {
            completion(false, listOf(), it)
        })
    }


    companion object {
        class Factory(
            private val accessPoint: AccessPoint,
            private val sendTimebandUseCase: SendTimebandUseCase,
            private val myUser: User?
        ) :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                // Only this view model class is built here; any other class goes to the
                // interface's default create.
                if (modelClass.isAssignableFrom(AccessPointTimerProfilesListViewModel::class.java)) {
                    return AccessPointTimerProfilesListViewModel(
                        accessPoint = accessPoint,
                        sendTimebandUseCase = sendTimebandUseCase,
                        myUser
                    ) as T
                }
                return super.create(modelClass, extras)
            }
        }
    }
}
