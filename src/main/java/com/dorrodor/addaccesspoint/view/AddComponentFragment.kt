/*
 * Shows a non-cancelable dialog where the user picks a component type, then identifies a component
 * by scanning its barcode or by typing product code, brand and model. The factory puts steps and
 * flags in the arguments bundle but sets the component to replace and the listener directly on the
 * instance; getContentView reads them back and wires the list, the form and a continuous scanner.
 * A scan goes through onSuccessfullyScanned to the listener's checkComponent, then to
 * replaceComponent or addComponent; manual entry uses search() to prefill and add() to validate
 * before addComponent. lastResult and isRecognizing stop a code being handled twice until
 * resetScanner clears them.
 */
package com.dorrodor.addaccesspoint.view

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.google.zxing.integration.android.IntentIntegrator
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO.Type
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.dorrodor.R
import com.dorrodor.addaccesspoint.AddComponentListener
import com.dorrodor.addaccesspoint.adapter.AccessPointSelectComponentTypeAdapter
import com.dorrodor.addaccesspoint.viewmodel.getLabel
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.databinding.AccessPointAddComponentBinding
import com.dorrodor.intervention.view.InterventionDetailsFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.Serializable

/**
 * Works in add mode or replace mode, chosen by whether componentToReplace is set. The outcome is
 * reported only through addComponentListener; the dialog itself returns nothing to its caller.
 */
class AddComponentFragment : SCDialogFragment() {

    /**
     * Keys for the arguments bundle. getInstance writes them and getContentView and selectStep
     * read them back.
     */
    companion object {
        private const val NEXT_STEPS = "nextSteps"
        private const val SKIPPABLE = "skippable"
        private const val HAS_OTHER_MOTOR = "hasOtherMotor"
        private const val FORCE_LIST_VIEW = "forceListView"
        private const val CONTROL_BOARD_DATA = "controlBoardData"

        /**
         * The steps, the three flags and the control board data go into the bundle.
         * componentToReplace and the listener are assigned as plain properties and are not stored
         * in the bundle. skippable defaults to false.
         */
        fun getInstance(skippable: Boolean = false,
                        controlBoardData: ControlBoardData?,
                        nextSteps: List<Type>,
                        hasOtherMotor: Boolean,
                        forceListView: Boolean,
                        componentToReplace: AccessPointComponent?,
                        listener: AddComponentListener): AddComponentFragment {
            return AddComponentFragment().apply {
                arguments = Bundle().apply {
                    // Bundles cannot hold enum lists directly, so each Type is stored by its name
                    // and rebuilt with Type.valueOf in getContentView. For example, a list holding
                    // only CONTROL_BOARD becomes the array ["CONTROL_BOARD"].
                    putStringArray(NEXT_STEPS, nextSteps.map { it.name }.toTypedArray())
                    putBoolean(SKIPPABLE, skippable)
                    putBoolean(HAS_OTHER_MOTOR, hasOtherMotor)
                    putBoolean(FORCE_LIST_VIEW, forceListView)
                    // The key is written only for non-null data, so a missing key later reads back
                    // as null through the safe cast.
                    controlBoardData?.let {
                        putSerializable(CONTROL_BOARD_DATA, it)
                    }
                }

                this.componentToReplace = componentToReplace
                this.addComponentListener = listener
            }
        }
    }

    /**
     * Only used when the selected step is CONTROL_BOARD. isReadOnly disables the three fields and
     * hides search, precompilationData prefills them, and validProductCodes limits which scanned
     * product codes are accepted. A null list means any code passes that check.
     */
    data class ControlBoardData(val isReadOnly: Boolean, val precompilationData: PrecompilationData?, val validProductCodes: List<String>?) : Serializable

    data class PrecompilationData(val productCode: String?,
                                  val brand: String?,
                                  val model: String?
    ) : Serializable {
        /**
         * Derives model as a label key instead of taking it directly. For example, productCode
         * "ABC" gives "access-point.component-type.ABC", and a null productCode gives a null
         * model. selectStep passes this key through getLocalized before showing it.
         */
        constructor(productCode: String?, brand: String?) :
            this(productCode, brand, if (productCode != null) "access-point.component-type.$productCode" else null)
    }

    /**
     * Non-null means the dialog replaces this component: the title, the main button and the scan
     * and add paths all switch to replaceComponent. The skip button dereferences it with !!, so it
     * must be set whenever the dialog is skippable.
     */
    var componentToReplace: AccessPointComponent? = null

    private var binding: AccessPointAddComponentBinding? = null

    /**
     * Stays null until selectStep accepts a step. getTitle uses it to choose its text, and both
     * add paths use it with !! once a component is submitted.
     */
    private var selectedStep: AccessPointComponentDTO.Type? = null

    /**
     * Set when a scanned code is sent for recognition. It blocks further scans until resetScanner
     * clears it, which each scan error dialog does on either button. The success paths dismiss the
     * dialog without clearing it.
     */
    private var isRecognizing = false

    /**
     * Created at the end of getContentView, so the scan callback uses a safe call in case it runs
     * before then.
     */
    private var beepManager: BeepManager? = null

    private var addComponentListener: AddComponentListener? = null

    /**
     * False until add() finds a blank field. After that, the three validators require non-blank
     * text. Nothing in this class sets it back to false.
     */
    private var showMandatoryField = false

    /**
     * Holds the last accepted barcode result. A later result with the same text is ignored until
     * onResume or resetScanner sets this back to null.
     */
    private var lastResult: BarcodeResult? = null
    /**
     * Set only when the listener returns no match for a scanned code. A later manual add passes it
     * as lastUnrecognizedCode.
     */
    private var lastScannedCodeContent: String? = null

    /**
     * Filled by a successful search() and by a scanned control board that fails the product code
     * check. It is cleared by any validator run and by a failed search. addComponent reuses it as
     * the recognized component.
     */
    private var lastSearchedComponent: AccessPointComponentWithRecognizedTypeDTO? = null

    private var nextSteps: List<Type> = emptyList()

    private var controlBoardData: ControlBoardData? = null
    private var hasOtherMotor: Boolean = false

    /**
     * Fraction of the screen width the dialog takes: 1 in end-user mode, 0.95 for an installer on
     * a smartphone, otherwise 0.8. It is evaluated once, when the instance is built.
     */
    override val screenSizeRationW: Float =
        when {
            AvailableFeaturesChecker.isEndUserMode() -> 1f
            AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
            else -> 0.8f
        }

    /**
     * Height fraction: 0.95 in end-user mode or on an installer smartphone, otherwise 0.9.
     */
    override val screenSizeRationH: Float =
        when {
            AvailableFeaturesChecker.isEndUserMode() || AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
            else -> 0.9f
        }

    /**
     * There are three cases. With no step selected, it shows the select title. With a step and
     * componentToReplace set, it shows the replace title. With a step and nothing to replace, it
     * shows the add title. Both step titles fill "step" with the step's label, or with "" when
     * getLabel returns null. The label depends on hasOtherMotor.
     */
    override fun getTitle(): String? = if (selectedStep != null) {
                                           componentToReplace?.let {
                                               getLocalized(
                                                   stringRes = R.string.accessPoint_addComponent_title_replace,
                                                   args = mapOf(
                                                       "step" to (selectedStep?.getLabel(
                                                           context = activity,
                                                           hasOtherMotor = hasOtherMotor
                                                       ) ?: "")
                                                   )
                                               )
                                           }
                                           ?: getLocalized(
                                               stringRes = R.string.accessPoint_addComponent_title_add,
                                               args = mapOf(
                                                   "step" to (selectedStep?.getLabel(
                                                       context = activity,
                                                       hasOtherMotor = hasOtherMotor
                                                   ) ?: "")
                                               )
                                           )
                                       } else {
                                           getLocalized(stringRes = R.string.accessPoint_addComponent_title_select)
                                       }

    /**
     * Reads the arguments again each time the view is built. Because the dialog cannot be
     * cancelled, only Cancel, Skip or a successful add or replace closes it.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        isCancelable = false

        // Type.valueOf throws on an unknown name. The names come from getInstance, so they always
        // match a Type. A missing array gives an empty list.
        nextSteps = arguments?.getStringArray(NEXT_STEPS)
            ?.map { Type.valueOf(it) }
            ?: emptyList()

        controlBoardData = arguments?.getSerializable(CONTROL_BOARD_DATA) as? ControlBoardData

        hasOtherMotor = arguments?.getBoolean(HAS_OTHER_MOTOR, false) ?: false

        binding = AccessPointAddComponentBinding.inflate(inflater, container, false)

        with(binding!!) {
            editTextProductCode.setHeaderLabel(R.string.accessPoint_addComponent_productCode)
            // Whenever this validator runs, it discards the last search result, so an old
            // recognition cannot be paired with edited text. The check reads serialNumber, which
            // is backed by this same product code field.
            editTextProductCode.validationListener = object : HeaderAndEditTextView.ValidationListener {
                override fun isValid(value: String): Boolean {
                    lastSearchedComponent = null
                    if (showMandatoryField) {
                        return !serialNumber.isNullOrBlank()
                    } else {
                        return true
                    }
                }

                override fun onShowValidationRules() {}
            }

            editTextBrand.setHeaderLabel(R.string.accessPoint_addComponent_brand)
            editTextBrand.validationListener = object : HeaderAndEditTextView.ValidationListener {
                override fun isValid(value: String): Boolean {
                    lastSearchedComponent = null
                    if (showMandatoryField) {
                        return !brand.isNullOrBlank()
                    } else {
                        return true
                    }
                }

                override fun onShowValidationRules() {}
            }

            editTextModel.setHeaderLabel(R.string.accessPoint_addComponent_model)
            editTextModel.validationListener = object : HeaderAndEditTextView.ValidationListener {
                override fun isValid(value: String): Boolean {
                    lastSearchedComponent = null
                    if (showMandatoryField) {
                        return !model.isNullOrBlank()
                    } else {
                        return true
                    }
                }

                override fun onShowValidationRules() {}
            }

            // The keyboard is hidden before dismissing so it does not stay open over the screen
            // underneath.
            addNegativeButton(getLocalized(R.string.generic_cancel)) {
                hideKeyboard()
                dismiss()
            }

            // The type list is shown when forced, or when there is not exactly one step. With zero
            // steps, size != 1 is true, so the list branch runs and first() is never reached on an
            // empty list. With exactly one step and no forcing, that step is selected directly.
            if (requireArguments().getBoolean(FORCE_LIST_VIEW, false) || nextSteps.size != 1) {
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = AccessPointSelectComponentTypeAdapter(nextSteps, hasOtherMotor) { step ->
                    selectStep(step)
                }

                recyclerView.visibility = View.VISIBLE
            }
            else {
                selectStep(nextSteps.first())
            }

            // Pressing Done on the model field, the last of the three, submits the form just like
            // the main button. Returning false leaves the editor's default Done handling in place.
            editTextModel.setImeOption(EditorInfo.IME_ACTION_DONE)
            editTextModel.binding.editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    add()
                }
                false
            }

            buttonSearch.setOnClickListener {
                search()
            }

            // Skipping reports the current component as replaced by null, then closes the dialog.
            buttonSkip.setOnClickListener {
                addComponentListener?.replaceComponent(componentToReplace!!, null)

                dismiss()
            }

            // IntentIntegrator is used here only to build an intent holding scanner settings:
            // locked orientation, beep enabled and an empty prompt. The embedded scannerView reads
            // these settings from it.
            var integrator = IntentIntegrator(activity)
            integrator.setOrientationLocked(true)
            integrator.setBeepEnabled(true)
            integrator.setPrompt("")
            scannerView.initializeFromIntent(integrator.createScanIntent())
            // Continuous decoding calls back over and over while a code stays in view. The null
            // check drops empty frames. The synchronized comparison with lastResult lets each
            // distinct text through once. For example, "A" then "A" triggers one recognition, and
            // "A" then "B" triggers two, the second of which is still stopped by isRecognizing.
            scannerView.decodeContinuous(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    if (result?.text == null) {
                        return
                    }

                    synchronized(this@AddComponentFragment) {
                        if (lastResult == null || result.text != lastResult?.text) {
                            lastResult = result

                            beepManager?.playBeepSoundAndVibrate()

                            onSuccessfullyScanned(result.text)
                        }
                    }
                }

                override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
            })
            // Margins of 0.1 on each axis shape the scanning frame inside the view.
            scannerView.barcodeView?.setMarginFraction(0.1, 0.1)
            scannerView.barcodeView?.setOffset(0, 0)

            beepManager = BeepManager(requireActivity())
        }

        return binding!!.root
    }

    /**
     * When the parent is InterventionDetailsFragment, CONTROL_BOARD is refused with a warning and
     * selectedStep is left unchanged, so the list stays on screen. Otherwise the step is stored,
     * the fields are enabled or locked, the list is swapped for the scanner and form, and a main
     * button is added.
     */
    private fun selectStep(step: Type) {
        if (parentFragment is InterventionDetailsFragment && step == Type.CONTROL_BOARD) {
            showOkAlertDialog(messageLabelResId = R.string.maintenanceService_notAllowedForControlBoard,
                              titleLabelResId = R.string.generic_warning)
            return
        }

        this.selectedStep = step

        if (step == Type.CONTROL_BOARD) {
            // Missing control board data counts as editable, so all fields and the search button
            // stay available.
            val isReadOnly = controlBoardData?.isReadOnly ?: false

            binding?.editTextProductCode?.isEnabled = !isReadOnly
            binding?.editTextBrand?.isEnabled = !isReadOnly
            binding?.editTextModel?.isEnabled = !isReadOnly
            binding?.buttonSearch?.visibility = if (isReadOnly) View.GONE else View.VISIBLE

            controlBoardData?.precompilationData?.let { precompilationData ->
                binding?.apply {
                    editTextProductCode.setTextValue(precompilationData.productCode)
                    editTextBrand.setTextValue(precompilationData.brand)
                    // If precompilationData was built with the two-argument constructor, model
                    // holds a label key. It is only translated when non-null.
                    editTextModel.setTextValue(precompilationData.model?.let { getLocalized(it) }) // As model is a label, we translate its value

                    textViewMessage2.text =
                        getLocalized(R.string.accessPoint_addComponent_message2_withPrecompilationData)
                }
            }
        } else {
            // For any step other than CONTROL_BOARD, every field is editable and search is
            // available, whatever the control board data holds.
            binding?.editTextProductCode?.isEnabled = true
            binding?.buttonSearch?.visibility = View.VISIBLE

            binding?.editTextBrand?.isEnabled = true
            binding?.editTextModel?.isEnabled = true
        }

        // Called after selectedStep is stored, so getTitle returns the add or replace title
        // instead of the select title.
        setTitle()

        binding?.recyclerView?.visibility = View.GONE
        binding?.scannerView?.visibility = View.VISIBLE

        // Installer mode shows the form inside scrollView, and other modes show formContainer.
        if (AvailableFeaturesChecker.isInstallerMode()) {
            binding?.scrollView?.visibility = View.VISIBLE
        }
        else {
            binding?.formContainer?.visibility = View.VISIBLE
        }

        val isSkippable = arguments?.getBoolean(SKIPPABLE, false) == true
        if (isSkippable) {
            binding?.layoutSkip?.visibility = View.VISIBLE
        }
        else {
            binding?.layoutSkip?.visibility = View.GONE
        }

        // The button label follows the mode, and a tap runs the same add() as the keyboard's Done
        // action.
        addButton(getLocalized(if (componentToReplace != null) {
                                   R.string.accessPoint_addComponent_replace
                               }
                               else {
                                   R.string.accessPoint_addComponent_add
                               })) { add() }
    }

    /**
     * After the view is gone, the field getters and every binding?. call return null or do
     * nothing. Late listener callbacks therefore do not touch a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // The camera permission is checked on every start, because the embedded scanner needs it
        // to decode. Request code 99 and the shared launcher come from the base class.
        checkPermission(Manifest.permission.CAMERA,
                        99,
                        R.drawable.ic_camera,
                        R.string.scanQRCode_cameraPermission,
                        multiplePermissionLauncher,
                        null)
    }

    override fun onResume() {
        super.onResume()

        // Clearing lastResult lets the same code be accepted again after returning to the screen.
        // Only then is the camera resumed.
        lastResult = null

        binding?.scannerView?.resume()
    }

    override fun onPause() {
        super.onPause()

        binding?.scannerView?.pause()
    }

    /**
     * Returns false when there is no listener, so the duplicate check never blocks a scan on its
     * own.
     */
    private fun checkSerialNumberAlreadyUsed(serialNumber: String): Boolean {
        return addComponentListener?.isComponentSerialNumberAlreadyUsed(serialNumber) ?: false
    }

    /**
     * The isRecognizing guard keeps a second code from starting another request while one is in
     * flight or its error dialog is open. Without a listener, no request or progress dialog is
     * made.
     */
    private fun onSuccessfullyScanned(code: String) {
        if (isRecognizing) {
            return
        }
        isRecognizing = true

        hideKeyboard()

        if (addComponentListener != null) {
            showProgressDialog()
        }

        // The scan path passes false as the second argument, while search() passes true.
        addComponentListener?.checkComponent(code = code,
                                             false,
                                             onSuccess = { response ->
                                                 hideProgressDialog()

                                                 if (response != null) {
                                                     // A list of allowed product codes is applied to
                                                     // control board scans only. For example, with ["P1",
                                                     // "P2"], a recognized code "P3" is rejected. A
                                                     // response with no recognized type is also rejected,
                                                     // because contains(null) is false. The rejected
                                                     // response is still kept as lastSearchedComponent.
                                                     if (selectedStep == Type.CONTROL_BOARD && this.controlBoardData?.validProductCodes != null) {
                                                         if (!this.controlBoardData!!.validProductCodes!!.contains(response.recognizedComponentType?.productCode)) {
                                                             this.lastSearchedComponent = response

                                                             showOkAlertDialog(R.string.accessPoint_addComponent_error_serialNumberNotMatching, R.string.generic_error, object: SCActivity.DialogCallBack {
                                                                 override fun dialogCallBackNegative() {
                                                                     resetScanner()
                                                                 }

                                                                 override fun dialogCallBackPositive() {
                                                                     resetScanner()
                                                                 }
                                                             })

                                                             return@checkComponent
                                                         }
                                                     }

                                                     // Uses !!, so the response must carry a serial
                                                     // number. A serial number the listener reports as
                                                     // already used is shown in the error message, and
                                                     // then the scanner is reset.
                                                     if (checkSerialNumberAlreadyUsed(serialNumber = response.serialNumber!!)) {
                                                         val errorMessage = JWLocalizer.get(R.string.accessPoint_addComponent_error_serialNumberAlreadyUsed,
                                                                                            activity,
                                                                                            mapOf("serialNumber" to response.serialNumber))
                                                         showOkAlertDialog(errorMessage,
                                                                           getLocalized(R.string.generic_error),
                                                                           object: SCActivity.DialogCallBack {
                                                                               override fun dialogCallBackNegative() {
                                                                                   resetScanner()
                                                                               }

                                                                               override fun dialogCallBackPositive() {
                                                                                   resetScanner()
                                                                               }
                                                                           })

                                                         return@checkComponent
                                                     }

                                                     // When searching manually, the user selects
                                                     // the component type first. This step doesn't
                                                     // permit to select the type during searching.
                                                     response.type = selectedStep

                                                     // In replace mode, the new component is built from
                                                     // the response with mandatory set to true, linked to
                                                     // the recognized type, and sent at once. The dialog
                                                     // closes without waiting for a result.
                                                     if (componentToReplace != null) {
                                                         val c = AccessPointComponent(type = selectedStep,
                                                                                      model = response.model,
                                                                                      brand = response.brand,
                                                                                      serialNumber = response.serialNumber,
                                                                                      mandatory = true,
                                                                                      recognizedComponentTypeId = response.recognizedComponentType?.id)
                                                         c.recognizedType = response

                                                         addComponentListener?.replaceComponent(componentToReplace!!, c)

                                                         dismiss()
                                                     }
                                                     else {
                                                         // In add mode, lastUnrecognizedCode is "" because
                                                         // this code was recognized. A failed add shows the
                                                         // error's label, or the generic message, and resets
                                                         // the scanner so another scan can follow.
                                                         showProgressDialog()

                                                         addComponentListener?.addComponent(recognizedComponent = response,
                                                                                            lastUnrecognizedCode = "",
                                                                                            selectedStep = selectedStep!!,
                                                                                            completion = { error ->
                                                                                                hideProgressDialog()

                                                                                                if (error == null) {
                                                                                                    // No need to show an alert
                                                                                                    dismiss()
                                                                                                }
                                                                                                else {
                                                                                                    val errorMessage = error.getJWErrorMessageLabel() ?: JWLocalizer.get(
                                                                                                        R.string.error_generic_message,
                                                                                                        this.activity)

                                                                                                    showOkAlertDialog(errorMessage,
                                                                                                                      getLocalized(R.string.generic_error),
                                                                                                                      object: SCActivity.DialogCallBack {
                                                                                                                          override fun dialogCallBackNegative() {
                                                                                                                              resetScanner()
                                                                                                                          }

                                                                                                                          override fun dialogCallBackPositive() {
                                                                                                                              resetScanner()
                                                                                                                          }
                                                                                                                      })
                                                                                                }
                                                                                            })
                                                     }
                                                 }
                                                 else {
                                                     // Remembered so that adding the component by hand
                                                     // afterwards still passes the code that was not
                                                     // recognized.
                                                     lastScannedCodeContent = code

                                                     val errorMessage = JWLocalizer.get(R.string.install_accessPointComponents_errorRecognizing,
                                                                                        activity,
                                                                                        mapOf("code" to code))

                                                     showOkAlertDialog(errorMessage,
                                                                       getLocalized(R.string.generic_error),
                                                                       object: SCActivity.DialogCallBack {
                                                                           override fun dialogCallBackNegative() {
                                                                               resetScanner()
                                                                           }

                                                                           override fun dialogCallBackPositive() {
                                                                               resetScanner()
                                                                           }
                                                                       })
                                                 }
                                             },
                                             onError = { error ->
                                                 hideProgressDialog()

                                                 val errorMessage = error.getJWErrorMessageLabel() ?: JWLocalizer.get(R.string.install_accessPointComponents_errorRecognizing,
                                                                                                                      activity,
                                                                                                                      mapOf("code" to code))
                                                 showOkAlertDialog(errorMessage,
                                                                   getLocalized(R.string.generic_error),
                                                                   object: SCActivity.DialogCallBack {
                                                                       override fun dialogCallBackNegative() {
                                                                           resetScanner()
                                                                       }

                                                                       override fun dialogCallBackPositive() {
                                                                           resetScanner()
                                                                       }
                                                                   })
                                             })
    }

    /**
     * Called from every scan error dialog, on either button. Clearing both fields lets the scanner
     * accept codes again, including the one that just failed.
     */
    internal fun resetScanner() {
        lastResult = null
        isRecognizing = false
    }

    /**
     * Uses the product code field as the code to look up, or "" when no text is available. This
     * path never sets isRecognizing, so its error dialogs do not call resetScanner.
     */
    private fun search() {
        val serialNumber = serialNumber ?: ""

        hideKeyboard()

        if (addComponentListener != null) {
            showProgressDialog()
        }

        addComponentListener?.checkComponent(code = serialNumber,
                                             true,
                                             onSuccess = { response ->
                                                 hideProgressDialog()

                                                 if (response != null) {
                                                     binding?.editTextProductCode?.setTextValue(response.serialNumber)
                                                     binding?.editTextBrand?.setTextValue(response.brand)
                                                     // Uses !!, so a successful search must return a
                                                     // model. The model is treated as a label key and
                                                     // translated before being shown.
                                                     binding?.editTextModel?.setTextValue(getLocalized(response.model!!)) // As model returns a label, we translate its value

                                                     // When searching manually, the user selects
                                                     // the component type first. This step doesn't
                                                     // permit to select the type during searching.
                                                     response.type = selectedStep

                                                     // Assigned after the fields are filled. If filling
                                                     // them runs the validators, which clear this value,
                                                     // the new result still survives.
                                                     lastSearchedComponent = response
                                                 }
                                                 else {
                                                     // A failed search drops any older result, so a later
                                                     // add uses only the typed values.
                                                     lastSearchedComponent = null

                                                     val errorMessage = JWLocalizer.get(R.string.install_accessPointComponents_errorRecognizing,
                                                                                        activity,
                                                                                        mapOf("code" to serialNumber))
                                                     showOkAlertDialog(errorMessage,
                                                                       getLocalized(R.string.generic_error))
                                                 }
                                             },
                                             onError = { error ->
                                                 hideProgressDialog()

                                                 val errorMessage = error.getJWErrorMessageLabel() ?: JWLocalizer.get(R.string.install_accessPointComponents_errorRecognizing,
                                                                                                                      activity,
                                                                                                                      mapOf("code" to serialNumber))
                                                 showOkAlertDialog(errorMessage,
                                                                   getLocalized(R.string.generic_error))
                                             })
    }

    /**
     * Read live from the views each time. They return null once the binding is gone.
     */
    private val serialNumber: String?
        get() = binding?.editTextProductCode?.getValue()

    private val model: String?
        get() = binding?.editTextModel?.getValue()

    private val brand: String?
        get() = binding?.editTextBrand?.getValue()

    /**
     * The keyboard is hidden and focus is cleared before reading the fields. If any of the three
     * fields is blank, showMandatoryField is turned on and each field runs check() to show its
     * error, and nothing is submitted. For example, serial "123", brand "" and model "M" is
     * blocked by the empty brand.
     */
    private fun add(addDummyComponent: Boolean = false) {
        if (addDummyComponent) {
            addComponent(model = "", serialNumber = "", brand = "")
        } else {
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            binding?.root?.findFocus()
                ?.apply {
                    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    clearFocus()
                }
            if (serialNumber.isNullOrBlank() || model.isNullOrBlank() || brand.isNullOrBlank()) {
                showMandatoryField = true

                binding?.editTextProductCode?.check()
                binding?.editTextModel?.check()
                binding?.editTextBrand?.check()

                return
            }

            addComponent(model = model!!,
                         serialNumber = serialNumber!!,
                         brand = brand!!)
        }
    }

    /**
     * In replace mode, the typed values are used together with the id and type of
     * lastSearchedComponent, if there is one, and the dialog closes at once. In add mode,
     * lastSearchedComponent is sent when present, so the typed values only matter when there is no
     * search result.
     */
    private fun addComponent(model: String, serialNumber: String, brand: String) {
        if (componentToReplace != null) {
            val c = AccessPointComponent(type = selectedStep,
                                         model = model,
                                         brand = brand,
                                         serialNumber = serialNumber,
                                         mandatory = true,
                                         recognizedComponentTypeId = lastSearchedComponent?.recognizedComponentType?.id)
            c.recognizedType = lastSearchedComponent

            addComponentListener?.replaceComponent(componentToReplace!!, c)

            dismiss()

            return
        }

        if (addComponentListener != null) {
            showProgressDialog()
        }

        // The fallback DTO has a null id and carries the selected step with the typed serial
        // number, model and brand. lastUnrecognizedCode may be null when no scan failed.
        addComponentListener?.addComponent(recognizedComponent = lastSearchedComponent ?: AccessPointComponentWithRecognizedTypeDTO(id = null,
                                                                                                                           type = selectedStep,
                                                                                                                           serialNumber = serialNumber,
                                                                                                                           model = model,
                                                                                                                           brand = brand),
                                           lastUnrecognizedCode = lastScannedCodeContent,
                                           selectedStep = selectedStep!!,
                                           completion = { error ->
                                               hideProgressDialog()

                                               if (error == null) {
                                                   // No need to show an alert
                                                   dismiss()
                                               }
                                               else {
                                                   // On error the dialog stays open so the user can
                                                   // correct the fields and try again. Success closes
                                                   // it without an alert.
                                                   showOkAlertDialog(error.localizedMessage,
                                                                     R.string.error_generic_message,
                                                                     R.string.generic_error)
                                               }
                                           })
    }
}
