/*
 * Shows the dialog that follows a component replacement on an access point, from which the
 * installer continues the intervention draft, opens the available firmwares or starts programming.
 * getContentView builds the content from the view model's boardReplacementInfo and the arguments.
 * getInstance must create the dialog, because it supplies the view model and the intervention id.
 * Each programming path first reloads the access point through the view model and writes it as
 * JSON into the arguments. It then dismisses, notifies onCancelListener and hands over to the next
 * screen.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.business.mappers.toIntervention
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointComponentsReplacedFragmentBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.installer.parameters.view.AccessPointSetupParametersFragment
import com.dorrodor.intervention.view.InterventionDetailsFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.handleCall

class ComponentsReplacedDialogFragment : SCDialogFragment() {


    companion object {
        private const val INTERVENTION_SC_ID = "interventionScId"
        private const val HAS_PROGRAMMING_PARAMETERS = "hasProgrammingParameters"


        /**
         * Writes both keys into the caller's own bundle and sets that same bundle as the
         * arguments, so the caller's bundle gains them too. The view model is kept only in a
         * field, not in the bundle.
         */
        fun getInstance(
            arguments: Bundle,
            viewModel: AdvancedAccessPointEditItemViewModel,
            interventionScId: String?,
            hasProgrammingParameters: Boolean
        ): ComponentsReplacedDialogFragment {
            return ComponentsReplacedDialogFragment().apply {
                this.viewModel = viewModel


                arguments.putString(INTERVENTION_SC_ID, interventionScId)
                arguments.putBoolean(HAS_PROGRAMMING_PARAMETERS, hasProgrammingParameters)
                setArguments(arguments)
            }
        }
    }


    /**
     * Set only by getInstance; reading it on an instance made any other way throws because it is
     * lateinit.
     */
    private lateinit var viewModel: AdvancedAccessPointEditItemViewModel
    /**
     * Called by the Back button and by every programming path just before it navigates away.
     */
    var onCancelListener: (() -> Unit)? = null


    private val interventionScId get() = arguments?.getString(INTERVENTION_SC_ID)
    /**
     * Reads false when the arguments are null or the key is absent.
     */
    private val hasProgrammingParameters get() = arguments?.getBoolean(HAS_PROGRAMMING_PARAMETERS) == true
    /**
     * Width is 0.95 of the screen for the smartphone installer on a non-tablet and 0.8 otherwise.
     */
    override val screenSizeRationW: Float = if(!AvailableFeaturesChecker.isTablet() && AvailableFeaturesChecker.isInstallerForSmartphone()){0.95f}else{0.8f}
    /**
     * Its condition is the negation of the width condition, so the smartphone case gets 0.95 and
     * every other case gets 0.9.
     */
    override val screenSizeRationH: Float = if(AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()){0.9f}else{0.95f}
    override fun getTitle(): String = JWLocalizer.get(R.string.accessPoint_componentsReplaced_title, context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model getInstance gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }


    /**
     * Nulled in onDestroyView, so later callbacks reach views only through safe calls.
     */
    private var binding: AccessPointComponentsReplacedFragmentBinding? = null
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccessPointComponentsReplacedFragmentBinding.inflate(inflater, container, false)


        binding?.run {
            buttonDraft.setOnClickListener {
                continueDraft()
            }
            buttonFirmwareMismatch.setOnClickListener {
                openFirmwares()
            }
            // A non-null boardReplacementInfo selects the board layout; null falls to the run
            // block below.
            this@ComponentsReplacedDialogFragment.viewModel.boardReplacementInfo?.let { boardReplacementInfo ->
                layoutDraft.visibility = View.VISIBLE


                // The mismatch section appears only when the old firmware is known, and the
                // message fills the oldFirmware and newFirmware placeholders.
                boardReplacementInfo.oldFirmware?.let {
                    textViewFirmwareMismatchMessage.text = getLocalized(R.string.accessPoint_componentsReplaced_firmwareMismatch_message, mapOf(
                        "oldFirmware" to it,
                        "newFirmware" to boardReplacementInfo.new.firmware
                    ))
                    layoutFirmwareMismatch.visibility = View.VISIBLE
                }


                layoutProgram.visibility = View.VISIBLE
                // With the flag set this adds two or three buttons: standard, wizard only when the
                // access point has one, and configuration.
                if(hasProgrammingParameters){
                    addButton(
                        getLocalized(R.string.accessPoint_componentsReplaced_program_standard),
                        listener = {
                            openStandardProgramming()
                        }
                    )
                    if(this@ComponentsReplacedDialogFragment.viewModel.accessPoint.hasWizard){
                        addButton(
                            getLocalized(R.string.accessPoint_componentsReplaced_program_wizard),
                            listener = {
                                openWizardProgramming()
                            }
                        )
                    }
                    addButton(
                        getLocalized(R.string.accessPoint_componentsReplaced_program_configuration),
                        listener = {
                            openConfigurationProgramming()
                        }
                    )
                }
            } ?: run{
                // With no board replacement info, the only action offered is continuing the draft.
                layoutOnlyDraft.visibility = View.VISIBLE
                addButton(getLocalized(R.string.accessPoint_componentsReplaced_maintenanceService_continueDraft)) {
                    continueDraft(close = false)
                }
            }
            // The listener runs before the dismiss.
            addNegativeButton(getLocalized(R.string.common_label_back)) {
                onCancelListener?.invoke()
                dismiss()
            }
        }
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Does nothing when no intervention id was passed. Otherwise it shows the loader while the
     * intervention loads. The first handleCall callback dismisses and pushes the details of the
     * loaded intervention, and the second hides the loader again.
     */
    private fun continueDraft(close: Boolean = false) {
        interventionScId?.let { interventionScId ->
            setupViewLoader(true)
            JWServicesFactory.AccessAutomation.interventionService.getIntervention(interventionScId).handleCall({
                dismiss()
                if (close) onCancelListener?.invoke()


                pushFragment(
                    fragment = InterventionDetailsFragment.getInstance(
                        historyItem = it.item.toIntervention(),
                        accessPoint = viewModel.accessPoint
                    ),
                    containerResId = R.id.frame_container,
                    tag = "InterventionDetailsFragment"
                )
            }, {
                setupViewLoader(false)
            })
        }
    }


    /**
     * Forwards this dialog's arguments unchanged, including the two keys added by getInstance, and
     * leaves the dialog open.
     */
    private fun openFirmwares() {
        pushFragment(
            fragment = AccessPointAvailableFirmwaresFragment.getInstance(requireArguments()),
            containerResId = R.id.frame_container
        )
    }


    /**
     * completion runs inside the view model's reload callback and after the JSON is stored.
     * Screens that read "AccessPoint" from the arguments afterwards therefore see the reloaded
     * access point.
     */
    private fun reloadAfterBoardReplace(completion: () -> Unit) {
        viewModel.reloadAfterBoardReplace {
            val accessPoint = viewModel.accessPoint
            // Store the reloaded access point as JSON in the arguments
            (arguments ?: Bundle()).putSerializable("AccessPoint",
                    SCBundleUtils.gson.toJson(accessPoint)
                )
            completion()
        }
    }
    /**
     * Keeps a progress dialog up during the reload, then pushes the setup parameters screen with
     * the refreshed arguments.
     */
    private fun openStandardProgramming() {
        showProgressDialog()
        reloadAfterBoardReplace{
            hideProgressDialog()
            dismiss()
            onCancelListener?.invoke()


            pushFragment(
                fragment = AccessPointSetupParametersFragment.getInstance(requireArguments(), true),
                containerResId = R.id.frame_container
            )
        }
    }
    /**
     * After dismissing, it starts the wizard on the grandparent fragment only if that fragment is
     * an AccessPointCommonFragment; otherwise nothing further happens.
     */
    private fun openWizardProgramming() {
        showProgressDialog()
        reloadAfterBoardReplace{
            hideProgressDialog()
            dismiss()
            onCancelListener?.invoke()


            (parentFragment?.parentFragment as? AccessPointCommonFragment)?.triggerWizard()
        }
    }
    /**
     * Same sequence as the wizard path, but starts the setup configuration on the grandparent
     * fragment.
     */
    private fun openConfigurationProgramming() {
        showProgressDialog()
        reloadAfterBoardReplace{
            hideProgressDialog()
            dismiss()
            onCancelListener?.invoke()


            (parentFragment?.parentFragment as? AccessPointCommonFragment)?.startSetupConfiguration()
        }
    }


    /**
     * Does nothing once the view has been destroyed, because binding is then null.
     */
    private fun setupViewLoader(isEnable: Boolean) {
        binding?.viewLoader?.visibility = if (isEnable) View.VISIBLE else View.GONE
    }
}
