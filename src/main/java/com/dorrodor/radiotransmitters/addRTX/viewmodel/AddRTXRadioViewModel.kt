/*
 * Holds the access point, its receiver buttons and the SimplyId/idTx pairs for the add flow, and
 * reloads them on demand. Each property can be read from outside, but only refreshRadio and
 * refreshAccessPoint replace its value, and they do so only on success. refresh starts both
 * reloads and reports one combined result. isPack and isTwoButtons are read from the current
 * lists, so they change after a refresh.
 */
package com.dorrodor.radiotransmitters.addRTX.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.radiotransmitters.addRTX.usecase.GetRadioButtonsAndDataForAutomationUseCase
import com.dorrodor.radiotransmitters.model.ButtonWithIdxs
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

class AddRTXRadioViewModel(
    accessPoint: AccessPoint,
    buttons: List<ButtonWithIdxs>,
    simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
    private val accessPointService: AccessPointServiceDao,
    private val getRadioButtonsAndDataForAutomationUseCase: GetRadioButtonsAndDataForAutomationUseCase
): ViewModel(){

    //region propriétés
    var accessPoint = accessPoint
        private set

    var simplyIdAndIdTxList = simplyIdAndIdTxList
        private set

    var buttonsWithIdxs = buttons
        private set

    /**
     * True for two or more SimplyId entries, so a single entry is not a pack.
     */
    val isPack: Boolean
        get() = simplyIdAndIdTxList.size > 1

    /**
     * Exactly two buttons; one or three gives false.
     */
    val isTwoButtons: Boolean
        get() = buttonsWithIdxs.size == 2
    //endregion

    //region méthodes publiques
    fun refresh(completion: (Boolean) -> Unit){
        // Local flags captured by both callbacks; whichever request finishes second sees both set
        // and reports success.
        var isRadioRefreshed = false
        var isAccessPointRefreshed = false

        val afterBothRequests = {
            if(isRadioRefreshed && isAccessPointRefreshed){
                //Les deux requetes sont terminées, on répond nickel
                completion(true)
            }
        }

        refreshRadio {
            when(it){
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Success -> {
                    isRadioRefreshed = true
                    afterBothRequests()
                }
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Error -> {
                    // The radio flag stays false, so the later access point callback cannot also
                    // report true, and completion is called just once with false.
                    completion(false)
                }
            }
        }

        // This path always marks itself done, even on error, so only the radio reload can make
        // refresh fail.
        refreshAccessPoint {
            isAccessPointRefreshed = true
            afterBothRequests()
        }
    }

    private fun refreshRadio(completion: (GetRadioButtonsAndDataForAutomationUseCase.Result) -> Unit){
        //On recharge les boutons et identifiants du récepteur pour l'accessPoint (scId requis)
        if(accessPoint.scId == null){
            // With no scId the reload fails at once with a generic error label, and no request is
            // sent.
            completion(GetRadioButtonsAndDataForAutomationUseCase.Result.Error(Throwable().getJWErrorMessageLabel()))
            return
        }

        val simplyIds = simplyIdAndIdTxList.map { it.simplyId }
        // force = true asks for fresh data rather than a cached result.
        getRadioButtonsAndDataForAutomationUseCase.execute(accessPoint, simplyIds, force = true){ response ->
            when(response){
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Success -> {
                    // The lists are replaced only on success; on error the old values stay.
                    buttonsWithIdxs = response.buttonWithIdxs
                    simplyIdAndIdTxList = response.simplyIdAndIdTxList
                }
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Error -> {}
            }

            // The raw result is passed on so refresh can tell success from failure.
            completion(response)
        }
    }

    private fun refreshAccessPoint(completion: () -> Unit){
        // With no scId there is nothing to reload, so it completes at once and keeps the current
        // access point.
        val scid = accessPoint.scId ?: return completion()

        handleCall(
            accessPointService.getAccessPoint(scid),
            onSuccess = {
                //Le point d'accès existe encore, on le refresh
                accessPoint = it.item.toAccessPointDetails()
                completion()
            },
            onError = {
                //En cas d'échec, on garde le point d'accès actuel
                completion()
            }
        )
    }
    //endregion

    //region companion
    companion object {
        fun getFactory(
            accessPoint: AccessPoint,
            buttons: List<ButtonWithIdxs>,
            simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
            accessPointService: AccessPointServiceDao,
            getRadioButtonsAndDataForAutomationUseCase: GetRadioButtonsAndDataForAutomationUseCase
        ): ViewModelProvider.Factory {
            // Passes the given data into the constructor, so each new instance starts from what
            // the caller supplied.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass.isAssignableFrom(AddRTXRadioViewModel::class.java)) {
                        AddRTXRadioViewModel(accessPoint, buttons, simplyIdAndIdTxList, accessPointService, getRadioButtonsAndDataForAutomationUseCase) as T
                    } else {
                        // Any other requested class fails here rather than getting the wrong view
                        // model.
                        throw IllegalArgumentException("Couldn't create viewModel")
                    }
                }
            }
        }
    }
    //endregion
}
