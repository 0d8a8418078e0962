/*
 * Shows the archive of access point configurations as a filterable list and imports new
 * configurations from JSON files. Its view model belongs to the parent fragment, and the list
 * header binds to that same view model. Tapping an item loads a details dialog while a progress
 * dialog is shown. The create action asks for confirmation, opens a file chooser for JSON, copies
 * the chosen file into a temporary file and passes it to an import dialog.
 */
package com.dorrodor.installer.configurationsarchive.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.getName
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.databinding.AccessPointConfigurationsArchiveHeaderBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.File
import java.io.FileOutputStream

open class AccessPointConfigurationsArchiveListFragment : ModelListFragment<AccessPointConfiguration>() {

    override var addFilterButton = true
    /**
     * The owner is the parent fragment, so this fragment shares the view model instance with the
     * parent and its other children.
     */
    override val viewModel: AccessPointConfigurationsArchiveViewModel by viewModels({ requireParentFragment() })

    override var adapter: ListAdapter<AccessPointConfiguration>? = null

    private var headerBinding: AccessPointConfigurationsArchiveHeaderBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header binding and reload callback are set up only when the header content layout
        // exists; otherwise filter reloads have no callback from here.
        binding?.viewHeader?.findViewById<LinearLayoutCompat>(R.id.layout_header_content)?.let { headerView ->
            headerBinding = AccessPointConfigurationsArchiveHeaderBinding.bind(headerView)

            viewModel.run {
                forceVisibileHeaderIfEmpty = true
                // A filter reload first refreshes the data-bound header, then rebuilds the list.
                onReloadForFilters = {
                    notifyChange()
                    updateListView(true)
                }
                headerBinding?.viewModel = this
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the header binding with the view so it does not outlive the destroyed view.
        headerBinding = null
    }

    override fun invoke(items: List<AccessPointConfiguration>) {
        super.invoke(items)

        // The predicate is replaced on each list update and reads viewModel.items at swipe time,
        // so read-only configurations and negative positions cannot be swiped away.
        swipeToDeleteCallback.isDisabledForPosition = { index ->
            index < 0 || viewModel.items[index].amIReadOnly
        }
    }

    override fun openDetails(item: AccessPointConfiguration) {
        checkAction {
            showProgressDialog()
            // Both callbacks hide the progress dialog before anything else, so it closes whether
            // loading succeeds or fails.
            AccessPointConfigurationDetailsFragment.loadAndGetInstance({
                hideProgressDialog()
                it.show(childFragmentManager, "details")
            }, {
                hideProgressDialog()
                showOkAlertDialog(it.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
            }, item)
        }
    }

    override fun filter() {
        FilterPopupFragment.getInstance(FilterPopupFragment.Mode.FILTER_FOR_ACCESS_POINT_CONFIGURATION, true)
                .show(childFragmentManager, "filters")
    }

    override fun createNew() {
        checkAction {
            AlertDialog.Builder(requireActivity()).run {
                setTitle(getLocalized(R.string.generic_warning))
                setMessage(getLocalized(R.string.accessPoint_configurationsArchives_import_warning))
                setPositiveButton(getLocalized(R.string.common_label_IMPORT)) { dialog, _ ->
                    dialog.dismiss()
                    // The chooser asks only for openable content with a JSON type; the result is
                    // checked again in the launcher.
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "application/json"
                    }.let { selectFileIntent ->
                        addDocumentResultLauncher.launch(Intent.createChooser(selectFileIntent, JWLocalizer.get(R.string.generic_openWith, this@AccessPointConfigurationsArchiveListFragment.context)))
                    }
                }
                setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ -> dialog.dismiss() }
                show()
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val addDocumentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        result.data?.data?.let { fileUri ->
            context?.let { context ->
                val mimeType = context.contentResolver.getType(fileUri)
                // The type the content resolver reports is checked; a null or any other type shows
                // a generic error.
                if (mimeType == "application/json") {
                    // If the documents folder is unavailable, getExternalFilesDir returns null and
                    // createTempFile falls back to the system temporary directory.
                    val cacheFile = File.createTempFile(
                        context.packageName,
                        ".json",
                        context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    )

                    // When openInputStream returns null, nothing is copied, and the import dialog
                    // still opens with an empty file.
                    FileOutputStream(cacheFile).use { outputStream ->
                        context.contentResolver.openInputStream(fileUri)?.use { inputStream -> inputStream.copyTo(outputStream) }
                        outputStream.flush()
                    }
                    AccessPointImportConfigurationFragment.getInstance(cacheFile, fileUri.getName(context)).show(childFragmentManager, "import")
                } else {
                    showOkAlertDialog(
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                }
            }
        }
    }
}
