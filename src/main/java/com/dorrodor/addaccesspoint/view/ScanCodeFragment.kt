/*
 * Shows a camera preview that decodes barcodes continuously and turns the first new code into a
 * result for the host activity. The mode comes from the arguments and picks the title and
 * messages. A scan, or a code already in the activity's intent, goes through add(). add() writes
 * the code into the fragment's own arguments, pops this fragment and passes the bundle to the
 * activity's Listener. The Listener is set in onAttach, so it exists before onCreateView can call
 * add().
 */
package com.dorrodor.addaccesspoint.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.ScanQrCodeFragmentBinding

class ScanCodeFragment: SCGenericFragment() {
    companion object {
        const val EXTRA_MODE = "mode"
        const val EXTRA_CODE_CONTENT = "codeContent"

        /**
         * Stores the mode under EXTRA_MODE in the given bundle, or in a new bundle when it is
         * null; a null mode later resolves to PSK_OR_OTK.
         */
        fun getInstance(bundle: Bundle?, mode: Mode?): ScanCodeFragment {
            val instance = ScanCodeFragment().apply {
                arguments = bundle ?: Bundle()
                arguments?.putSerializable(EXTRA_MODE, mode)
            }
            return instance
        }
    }

    enum class Mode {
        PSK,
        OTK,
        PSK_OR_OTK
    }

    interface Listener {
        fun onQRCodeContentRetrieved(args: Bundle?)
    }

    override fun getTitle() = getLocalized(when (mode) {
        Mode.PSK -> R.string.scanQRCode_title_psk
        Mode.OTK -> R.string.scanQRCode_title_otk
        Mode.PSK_OR_OTK -> R.string.scanQRCode_title_pskOrOtk
    })

    /**
     * Reads the mode once, on first use; a missing or non-Mode value falls back to PSK_OR_OTK.
     */
    private val mode by lazy { arguments?.getSerializable(EXTRA_MODE) as? Mode ?: Mode.PSK_OR_OTK }
    private var binding: ScanQrCodeFragmentBinding? = null
    /**
     * Holds the last accepted scan so that the continuous decoder does not report the same text
     * twice; it is cleared in onResume.
     */
    private var lastResult: BarcodeResult? = null
    private var beepManager: BeepManager? = null
    private var listener: Listener? = null
    private var content: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScanQrCodeFragmentBinding.inflate(inflater, container, false)
        // Hides the email hint only in PSK mode.
        binding?.showEmailInfo = mode != Mode.PSK

        binding?.textViewMessage?.setText(getLocalized(when (mode) {
            Mode.PSK -> R.string.scanQRCode_message_psk
            Mode.OTK -> R.string.scanQRCode_message_otk
            Mode.PSK_OR_OTK -> R.string.scanQRCode_message_pskOrOtk
        }))
        binding?.textViewCheckMail?.setText(getLocalized(when (mode) {
            Mode.PSK_OR_OTK -> R.string.scanQRCode_checkEmailInvitation_pskOrOtk
            else -> R.string.scanQRCode_checkEmailInvitation
        }))

        // When the activity was started with code content, it is handed on at once and the scanner
        // is never used for this instance.
        activity?.intent?.extras?.getString(EXTRA_CODE_CONTENT)?.let {
            content = it
            add()
        }

        setTitle()

        val formats = listOf(
            BarcodeFormat.QR_CODE.name,
            BarcodeFormat.DATA_MATRIX.name,
            BarcodeFormat.CODE_128.name,
            BarcodeFormat.ITF.name
        )

        // The integrator only builds an intent that configures the embedded scanner view, with a
        // fixed orientation, beep, an empty prompt and the four formats above; no separate scan
        // activity is started.
        val integrator = IntentIntegrator(activity).apply {
            setOrientationLocked(true)
            setBeepEnabled(true)
            setPrompt("")
            setBarcodeImageEnabled(true)
            setDesiredBarcodeFormats(formats)
        }

        val intent: Intent = integrator.createScanIntent()
        binding?.scannerView?.initializeFromIntent(intent)
        binding?.scannerView?.decodeContinuous(object: BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                // Frames that decode to null or empty text are ignored.
                if (result.text.isNullOrEmpty()) {
                    return
                }
                // Locks on the fragment so that the check and update of lastResult happen as one
                // step; an identical text repeated right away is dropped.
                synchronized(this@ScanCodeFragment) {
                    if (lastResult != null && result.text == lastResult?.text) {
                        return
                    } else {
                        lastResult = result
                        beepManager?.playBeepSoundAndVibrate()
                        onSuccessfullyScanned(result.text)
                    }
                }
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint?>) {}
        })

        //dimming areas margins
        binding?.scannerView?.barcodeView?.setMarginFraction(0.1, 0.1)
        //moves scanning area up or down
        binding?.scannerView?.barcodeView?.setOffset(0, 0)

        // Created after decoding is set up; a result that arrives earlier finds beepManager null
        // and is accepted without sound.
        beepManager = BeepManager(activity)

        checkPermission(
            permission = Manifest.permission.CAMERA,
            code = 99,
            drawableRes = R.drawable.ic_camera,
            messageRes = R.string.scanQRCode_cameraPermission,
            resultLauncher = multiplePermissionLauncher,
            onGrantedAlready = null,
        )

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding-based calls, including those from late scanner callbacks, do
        // nothing.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast when the host activity does not implement Listener.
        listener = try {
            activity as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement SCGenericFragment.Listener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing this lets the same code be accepted again after the fragment comes back into
        // view.
        lastResult = null
        binding?.scannerView?.resume()
        (activity as? SCActivity)?.apply {
            setupToolbar()
            setTitle(this@ScanCodeFragment.getTitle())
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the fragment is not visible; onResume restarts it.
        binding?.scannerView?.pause()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun onSuccessfullyScanned(codeContent: String?) {
        content = codeContent
        add()
    }

    /**
     * Reuses the fragment's arguments, so the mode and any device from the caller travel with the
     * code; with no arguments, a new bundle holds only the code.
     */
    private fun add() {
        val content = this.content
        val args = arguments ?: Bundle()
        args.putString(EXTRA_CODE_CONTENT, content)

        // The fragment is removed before the listener runs, so the listener sees the back stack
        // without the scanner.
        popLastFragment()
        val parentListener = listener
        parentListener?.onQRCodeContentRetrieved(args)
    }
}
