/*
 * Dialog that shows one archived access point configuration with its parameter list and lets the
 * user export it as PDF or JSON. It is built through loadAndGetInstance, which loads the view
 * model first and creates the fragment only on success, handing the loaded view model over
 * directly. Each export asks the view model to produce the bytes, then opens the system
 * create-document picker. The launcher callback writes the view model's tempByteArray to the
 * chosen file. Bound views exist only between getContentView and onDestroyView.
 */
package com.dorrodor.installer.configurationsarchive.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointConfigurationDetailsFragmentBinding
import com.dorrodor.installer.configurationsarchive.adapter.AccessPointConfigurationDetailsParametersAdapter
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.IOException

class AccessPointConfigurationDetailsFragment : SCDialogFragment() {
    companion object {
        /**
         * Exactly one of onError or onLoaded runs, from the load callback; a non-null throwable
         * there means the load failed and no fragment is made.
         */
        fun loadAndGetInstance(
            onLoaded: (AccessPointConfigurationDetailsFragment) -> Unit,
            onError: (Throwable) -> Unit,
            accessPointConfiguration: AccessPointConfiguration,
            showModePopup: Boolean = true
        ) {
            val viewModel = AccessPointConfigurationDetailsViewModel(accessPointConfiguration)

            viewModel.load {
                if (it != null) {
                    onError(it)
                } else {
                    val instance = AccessPointConfigurationDetailsFragment()
                    instance.viewModel = viewModel
                    val bundle = Bundle()
                    bundle.putBoolean("showModePopup", showModePopup)
                    instance.arguments = bundle
                    onLoaded(instance)
                }
            }
        }
    }

    private var binding: com.dorrodor.databinding.AccessPointConfigurationDetailsFragmentBinding? =
        null
    /**
     * Set only by loadAndGetInstance; reading it on an instance made any other way throws.
     */
    private lateinit var viewModel: AccessPointConfigurationDetailsViewModel

    /**
     * Missing arguments give false, so the dialog falls back to normal mode.
     */
    private val showModePopup by lazy {
        val value = arguments?.getBoolean("showModePopup") ?: false
        value
    }

    override val mode: Mode
        get() = if (showModePopup) Mode.POPUP else Mode.NORMAL

    /**
     * Smartphone installer builds on non-tablets use 95% of the screen in both directions;
     * otherwise 80% of the width and 90% of the height.
     */
    override val screenSizeRationW = if (!AvailableFeaturesChecker.isTablet() && AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.8f
    override val screenSizeRationH = if (!AvailableFeaturesChecker.isTablet() && AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.9f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model loadAndGetInstance gives, so
        // it closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTitle(): String = getLocalized(R.string.accessPoint_configurationsArchives_details_title)

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = AccessPointConfigurationDetailsFragmentBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        binding!!.recyclerViewParameters.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewParameters.adapter = adapter

        addNegativeButton(JWLocalizer.get(R.string.generic_close, context)) { dismiss() }
        addButton(JWLocalizer.get(R.string.common_label_PDF, context), null, false) { downloadPDF() }
        addButton(JWLocalizer.get(R.string.common_label_JSON, context), null, false) { exportJSON() }

        return binding!!.root
    }

    /**
     * First used in getContentView, after viewModel has been set.
     */
    private val adapter: AccessPointConfigurationDetailsParametersAdapter by lazy {
        AccessPointConfigurationDetailsParametersAdapter(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here stops the fragment from holding the destroyed view.
        binding = null
    }

    private fun exportJSON() {
        showProgressDialog()

        // The signed-in user's locale takes precedence over the app setting.
        val locale = settings.user?.locale ?: settings.locale
        // A null error means the bytes are ready in the view model; only then is the save picker
        // opened.
        viewModel.exportJSON(locale) { error ->
            hideProgressDialog()

            error?.let {
                showOkAlertDialog(
                    it.getJWErrorMessageLabel(),
                    R.string.error_generic_message,
                    R.string.generic_error
                )
            } ?: run {
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "application/json"
                // The configuration name becomes the suggested file name; a name of Main gives
                // Main.json.
                intent.putExtra(Intent.EXTRA_TITLE, viewModel.item.name + ".json")
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                saveFileResultLauncher.launch(intent)
            }
        }
    }

    private fun downloadPDF() {
        showProgressDialog()

        val locale = settings.user?.locale ?: settings.locale
        // Same flow as exportJSON, with a PDF type and a .pdf file name.
        viewModel.downloadPDF(locale) { error ->
            hideProgressDialog()

            error?.let {
                showOkAlertDialog(
                    it.getJWErrorMessageLabel(),
                    R.string.error_generic_message,
                    R.string.generic_error
                )
            } ?: run {
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "application/pdf"
                intent.putExtra(Intent.EXTRA_TITLE, viewModel.item.name + ".pdf")
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                saveFileResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered while the fragment is constructed, since launchers must be registered before the
     * fragment starts. The bytes written are those from the most recent export that succeeded.
     */
    private val saveFileResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // A cancelled picker leaves no file written.
                return@registerForActivityResult
            }
            result.data?.data?.let { uri ->
                this.context?.contentResolver?.let { resolver ->
                    try {
                        // If no stream can be opened for the chosen document, nothing is written.
                        resolver.openOutputStream(uri)?.use { stream ->
                            stream.write(viewModel.tempByteArray)
                            stream.flush()
                        }
                    } catch (e: IOException) {
                        // The document could not be written to the chosen location.
                    }
                }
            }
        }
}
