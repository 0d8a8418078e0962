/*
 * Base fragment for getting simply IDs either from a camera scan or from text typed into a field;
 * both paths turn the text into IDs with viewModel.getSimplyIds and pass them to onSimplyIds.
 * Subclasses supply the view model and override onScanned, onSimplyIds and resetScanner. Camera
 * results are accepted only when their text differs from the last accepted one. Once a scan is
 * handed on, isRecognizing blocks any further scans until resetScanner is called. lastResult is
 * cleared on every resume, and the camera permission is requested once the view is created.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.HeaderView
import com.dorrodor.databinding.ScanSimplyIdFragmentBinding
import com.dorrodor.radiotransmitters.addRTX.viewmodel.ScanSimplyIdViewModelCommon

abstract class ScanSimplyIdFragmentCommon : SCGenericFragment() {
    private var binding: ScanSimplyIdFragmentBinding? = null
    /**
     * Last accepted scan; a new result with the same text is ignored.
     */
    private var lastResult: BarcodeResult? = null
    private var beepManager: BeepManager? = null
    /**
     * Set by the first accepted scan in onScanned and cleared only by resetScanner.
     */
    private var isRecognizing: Boolean = false

    internal abstract val viewModel: ScanSimplyIdViewModelCommon

    override fun onStart() {
        // Cleared before super.onStart so the base fragment sees it as false when starting.
        setTitleOnStart = false
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScanSimplyIdFragmentBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding ?: return

        // Edit text product code
        binding.editTextProductCode.setHeaderLabel(R.string.common_label_RADIO_addRTX_simplyId)
        // This validator accepts every value, so typed text is never rejected by the field itself.
        binding.editTextProductCode.validationListener = object : HeaderAndEditTextView.ValidationListener {
            override fun isValid(value: String): Boolean = true
            override fun onShowValidationRules() {}
        }
        binding.editTextProductCode.setTextValue(viewModel.currentInsertedQRCodeContent)
        binding.editTextProductCode.listener = object : HeaderView.HeaderListener {
            override fun onValueChanged(value: String?) {
                // A null value is stored as an empty string, and the search button state is
                // recomputed on each change.
                viewModel.setCurrentQRCodeContent(value ?: "")
                binding.buttonSearch.isEnabled = viewModel.isSearchButtonEnabled()
            }
        }

        // Search button
        binding.buttonSearch.isEnabled = viewModel.isSearchButtonEnabled()
        binding.buttonSearch.setOnClickListener {
            // Search uses the text stored in the view model rather than reading the field. It goes
            // straight to onSimplyIds, so it is not blocked by isRecognizing.
            onSimplyIds(viewModel.getSimplyIds(viewModel.currentInsertedQRCodeContent))
        }

        binding.scannerView.apply {
            // The integrator only builds the scan intent that configures scannerView; no activity
            // is started here.
            val intentIntegrator = IntentIntegrator(activity)

            // Configure integrator
            intentIntegrator.setOrientationLocked(true)
            intentIntegrator.setBeepEnabled(true)
            intentIntegrator.setPrompt("")

            // Init
            initializeFromIntent(intentIntegrator.createScanIntent())

            decodeContinuous(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    if (result?.text != null) {
                        // Prevent duplicate scans
                        synchronized(this@ScanSimplyIdFragmentCommon) {
                            if (result.text == lastResult?.text) {
                                return
                            }
                            lastResult = result

                            // beepManager is null after onDestroyView, so no beep happens then.
                            beepManager?.playBeepSoundAndVibrate()

                            onScanned(result.text)
                        }
                    }
                }

                override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
            })
        }

        // Customize barcode reader
        binding.scannerView.barcodeView?.setMarginFraction(0.1, 0.1)
        binding.scannerView.barcodeView?.setOffset(0, 0)

        // Beep issue help
        beepManager = BeepManager(requireActivity())

        // Ask for permission
        checkPermission(
            permission = Manifest.permission.CAMERA,
            code = 99,
            drawableRes = R.drawable.ic_camera,
            messageRes = R.string.scanQRCode_cameraPermission,
            resultLauncher = multiplePermissionLauncher,
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        beepManager = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing lastResult on resume lets the same code be accepted again after the screen
        // returns.
        lastResult = null
        binding?.scannerView?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding?.scannerView?.pause()
    }

    internal open fun onScanned(codeContent: String) {
        // Unlike the lastResult check, this also blocks different codes: after one scan is handed
        // on, all later ones are dropped until resetScanner.
        if (isRecognizing) return
        isRecognizing = true

        onSimplyIds(viewModel.getSimplyIds(codeContent))
    }

    /**
     * Clears both guards, so the next camera result is accepted even if it repeats the last one.
     */
    internal open fun resetScanner() {
        lastResult = null
        isRecognizing = false
    }

    /**
     * Both the search button and accepted scans end here; the base version only hides the
     * keyboard.
     */
    internal open fun onSimplyIds(simplyIds: List<String>) {
        hideKeyboard()
    }
}
