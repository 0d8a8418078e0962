/*
 * Runs the SimplyId scan step of adding a radio transmitter to an access point. Each scan result
 * is sent to the view model to load the matching buttons and ids, with a progress dialog shown
 * while it runs. On success the access point, buttons and ids go back to the parent as a fragment
 * result under SCAN_SIMPLY_ID; on error an alert is shown and the scanner is reset once it is
 * dismissed. The access point must be in the arguments, as createInstance puts it there, because
 * both the view model factory and the result read it.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.radiotransmitters.addRTX.usecase.GetRadioButtonsAndDataForAutomationUseCase
import com.dorrodor.radiotransmitters.addRTX.viewmodel.ScanSimplyIdViewModelForAdd

class ScanSimplyIdFragmentForAdd: ScanSimplyIdFragmentCommon() {

    //region propriétés
    private val accessPoint by lazy { requireArguments().getSerializable(ACCESS_POINT) as AccessPoint }

    private val getRadioButtonsAndDataForAutomationUseCase = GetRadioButtonsAndDataForAutomationUseCase(JWServicesFactory.AccessAutomation.radioTXService)

    /**
     * The factory runs on first access to viewModel and reads accessPoint, so the arguments must
     * already be set by then.
     */
    override val viewModel: ScanSimplyIdViewModelForAdd by viewModels {
        ScanSimplyIdViewModelForAdd.getFactory(accessPoint, getRadioButtonsAndDataForAutomationUseCase, this)
    }

    override fun getTitle(): String
        = getLocalized(R.string.common_label_RADIO_addRTX_title)

    //endregion

    //region initialisation
    override fun onSimplyIds(simplyIds: List<String>){
        super.onSimplyIds(simplyIds)

        // Hidden again in the callback before either outcome is handled, so the dialog never stays
        // up after a response.
        showProgressDialog()
        viewModel.getRadio(simplyIds) {
            hideProgressDialog()
            // Only the two result types are handled here.
            when(it){
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Success -> {
                    //Retour positif de l'api
                    //On envoi le tout au parent
                    setFragmentResult(SCAN_SIMPLY_ID, bundleOf(
                        ACCESS_POINT to accessPoint,
                        BUTTONS to it.buttonWithIdxs,
                        IDS to it.simplyIdAndIdTxList
                    ))
                }
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Error -> {
                    //Retour d'erreur de l'api
                    //On affiche le message d'erreur puis on reset le scanner
                    showOkAlertDialog(it.errorMessage?.let { label -> JWLocalizer.get(label, context) }, R.string.error_generic_message, R.string.generic_error, object: SCActivity.DialogCallBack{
                        // Resetting lets the user scan again after a failed lookup; with no cancel
                        // button, this is the only way out of the dialog.
                        override fun dialogCallBackPositive() {
                            resetScanner()
                        }
                        override fun dialogCallBackNegative() {}
                    }, showCancelButton = false)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only a change back to visible triggers the refresh; being hidden does nothing.
        if(!hidden){
            //Le fragment revient au premier plan
            refreshTitle()
        }
    }

    //endregion

    //region méthodes privées
    private fun refreshTitle(){
        // If the parent is not an SCGenericFragment, the safe call skips it and the title is left
        // unchanged.
        val parent = parentFragment
        (if(parent is SCGenericFragment) parent else null)?.setTitle()
    }
    //endregion

    //region companion
    companion object {

        /**
         * These keys are shared by the arguments bundle and the result bundle, and the receiver
         * reads the result with them.
         */
        const val ACCESS_POINT = "accessPoint"
        const val BUTTONS = "buttons"
        const val IDS = "ids"

        const val SCAN_SIMPLY_ID = "scanSimplyId"

        /**
         * Only the access point goes into the arguments; the buttons and ids come later from the
         * scan.
         */
        fun createInstance(accessPoint: AccessPoint): ScanSimplyIdFragmentForAdd {
            val fragment = ScanSimplyIdFragmentForAdd()
            val args = bundleOf(ACCESS_POINT to accessPoint)
            fragment.arguments = args
            return fragment
        }
    }
    //endregion
}
