/*
 * Shows the order history rows inside OrderHistoryFragment, with a filter header, a filter popup
 * and a dialog listing each order's documents. showRelatedDocuments creates an
 * OrderHistoryDocumentsViewModel for the chosen order. downloadDocument asks that view model for a
 * file and, on success, opens the system picker for creating a document. saveDocumentLauncher then
 * writes the view model's tempByteArray to the chosen location and resets it. downloadDocument
 * does nothing until showRelatedDocuments has set documentsViewModel.
 */
package com.dorrodor.digitalservices.view.orderhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.OrderHistoryItem
import com.dorrodor.databinding.OrderHistoryHeaderBinding
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryDocumentsViewModel
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.configurationsarchive.view.FilterPopupFragment
import java.io.IOException

/**
 * The orders of the user, filtered by date; the documents of an order are listed in a dialog and
 * each one is saved where the user picks.
 */
class OrderHistoryListFragment : ModelListFragment<OrderHistoryItem>(), OrderHistoryAdapterListener,
    OrderHistoryDocumentsAdapterListener {

    /**
     * Scoped to the parent fragment, so this is OrderHistoryFragment.listViewModel.
     */
    override val viewModel: OrderHistoryViewModel by viewModels({ requireParentFragment() })
    override var adapter: ListAdapter<OrderHistoryItem>? = null
    override var addMenuButton = false
    override var searchMenuButton = false
    override var addFilterButton = true
    private var headerBinding: OrderHistoryHeaderBinding? = null
    private var documentsViewModel: OrderHistoryDocumentsViewModel? = null

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    private val saveDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val bytes = documentsViewModel?.tempByteArray
        if (result.resultCode == Activity.RESULT_OK && bytes != null) {
            // A failed write (storage full, provider error) leaves the document unwritten.
            try {
                result.data?.data?.let { uri -> context?.contentResolver?.openOutputStream(uri)?.use { it.write(bytes) } }
            } catch (e: IOException) {
            }
        }
        // Runs on cancel and on failure too, so the held bytes are dropped whatever the outcome.
        documentsViewModel?.resetTemporaryByteArray()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row reports swipe as disabled, so orders can't be swiped away.
        swipeToDeleteCallback.isDisabledForPosition = { true }
        // The header is bound only if the header view contains layout_header_content; otherwise
        // neither headerBinding nor onReloadForFilters is set.
        binding?.viewHeader
            ?.findViewById<LinearLayout>(R.id.layout_header_content)
            ?.let {
                val binding = OrderHistoryHeaderBinding.bind(it)
                headerBinding = binding
                viewModel.forceVisibileHeaderIfEmpty = true
                // When the filters change, this refreshes the header's bound values and then the
                // list.
                viewModel.onReloadForFilters = {
                    viewModel.notifyChange()
                    updateListView(true)
                }
                binding.viewModel = viewModel
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view so that the binding doesn't keep the destroyed view tree.
        headerBinding = null
    }

    override fun filter() {
        // Shown in the child fragment manager under the tag "filters".
        FilterPopupFragment.getInstance(FilterPopupFragment.Mode.FILTER_ORDER_HISTORY, false).show(childFragmentManager, "filters")
    }

    override fun showRelatedDocuments(item: OrderHistoryItem) {
        val context = context ?: return
        // Replaced on each call, so later downloads and the save step refer to the order whose
        // documents were opened last.
        documentsViewModel = OrderHistoryDocumentsViewModel(item.documents, item.cartId)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Rows report to this fragment, which receives downloadDocument calls through
            // OrderHistoryDocumentsAdapterListener.
            adapter = OrderHistoryDocumentsAdapter(item.documents, this@OrderHistoryListFragment)
        }
        AlertDialog.Builder(context)
            .setView(list)
            .setPositiveButton(getLocalized(R.string.generic_close)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun downloadDocument(id: String, position: Int) {
        val documentsViewModel = documentsViewModel ?: return
        showProgressDialog()
        // The callback's work is posted with runOnUiThread, so the dialogs and the launcher are
        // touched on the main thread whichever thread reports.
        documentsViewModel.downloadPdf(id, position) { success, name, _ ->
            runOnUiThread {
                hideProgressDialog()
                if (success) {
                    // The picker lets the user choose where to save and offers the document name
                    // as the file title; the bytes are written once saveDocumentLauncher gets the
                    // result.
                    saveDocumentLauncher.launch(
                        Intent(Intent.ACTION_CREATE_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("application/pdf")
                            .putExtra(Intent.EXTRA_TITLE, name)
                    )
                } else {
                    showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                }
            }
        }
    }
}
