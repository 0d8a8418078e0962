/*
 * Shows a warranty's components as a one-column list of group rows, each row an optional key with
 * its components, and turns the adapter's row actions into dialogs and view model calls. The view
 * model builds the adapter's rows and gets this fragment at creation; rows later come back through
 * invoke. Removing and adding components go through confirmation dialogs and end in the caller's
 * fullRefresh. selectAllNotGroup keeps the ungrouped selection map and the nested open-group
 * adapter's map in step and sets the edit and add-group buttons. updateList takes a new warranty
 * and swaps in a freshly built adapter.
 */
package com.dorrodor.warranty.view.warranty_component.list_view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.FiscalDocument
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.WarrantyGroupComponentItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListFragment
import com.dorrodor.itemdecoration.DividerItemDecoration
import com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsDialogFragment
import com.dorrodor.warranty.view.warranty_component.list_view.adapters.WarrantyGroupComponentsAdapter
import com.dorrodor.warranty.view.warranty_component.list_view.adapters.WarrantyGroupComponentsAdapter.TypeOfGroup

class WarrantyComponentListFragment : ListFragment<Pair<String?, List<AccessPointComponent>>>(), WarrantyGroupComponentsListener {

    override var gridSize: Int = 1
    override lateinit var viewModel: WarrantyComponentListViewModel
    /**
     * Passed to every adapter this fragment builds, in onCreateView and again in updateList.
     */
    private lateinit var selectCheckBoxCallBack: (Boolean) -> Unit
    /**
     * Called with false after a successful removal from a group; it is set only by newInstance.
     */
    private lateinit var updatedAllSelectedListener: ((Boolean) -> Unit)
    override lateinit var adapter: WarrantyGroupComponentsAdapter
    /**
     * Defaults to a no-op, so a refresh requested before newInstance sets it does nothing.
     */
    var fullRefresh: (() -> Unit) = {}

    companion object {

        fun newInstance(
            warranty: AccessPoint,
            listener: (Boolean) -> Unit,
            selectCheckBoxCallBack: (Boolean) -> Unit,
            fullRefresh: (() -> Unit),
            user: User?
        ): WarrantyComponentListFragment {
            // Every lateinit property read later is set here. onCreateView needs viewModel and
            // selectCheckBoxCallBack, so build this fragment only through this factory; one the
            // framework restores without them leaves in onAttach.
            val fragment = WarrantyComponentListFragment()
            fragment.viewModel = WarrantyComponentListViewModel(warranty, fragment, user)
            fragment.fullRefresh = fullRefresh
            fragment.updatedAllSelectedListener = listener
            fragment.selectCheckBoxCallBack = selectCheckBoxCallBack
            return fragment
        }
    }

    /**
     * Replaces the adapter's rows; posting to the UI thread lets a caller on any thread do this,
     * since adapter changes must run on the main thread.
     */
    override fun invoke(items: List<Pair<String?, List<AccessPointComponent>>>) {
        runOnUiThread {
            adapter.setNewItems(items)
        }
    }

    override fun setTitle() {
        // No title for fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework restores this fragment without what newInstance gives, so it leaves; the
        // warranty screen pushes a new list with its own view model.
        if (!::viewModel.isInitialized) return dismiss()
    }

    override fun openDetails(item: Pair<String?, List<AccessPointComponent>>) {
        // No open datail for fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // adapter is a lateinit override, so it is assigned here before the base class builds the
        // view.
        var mListeners = viewModel.createListForAdapter()
        adapter = WarrantyGroupComponentsAdapter(
            mListeners,
            this,
            selectCheckBoxCallBack
        ) { viewModel.isEditable() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padding is cleared and a list-style divider added on top of whatever the base layout
        // sets.
        binding?.recyclerView?.setPadding(0, 0, 0, 0)
        binding?.recyclerView?.addItemDecoration(
            DividerItemDecoration(
                activity,
                null,
                groupHighDivider = false,
                isList = true
            )
        )
    }

    override fun removeFromGroup(item: AccessPointComponent) {
        checkAction {
            createAndShowDialog(
                labelRes = R.string.warranties_removeFromGroup,
                messageRes = R.string.warranties_removeFromGroup_message,
                positiveRes = R.string.generic_yes,
                positiveListener = {
                    showProgressDialog()
                    viewModel.removeFromGroup(item) { success, errorMessage, errorMessageText ->
                        if (success) {
                            // Success resets the caller's "all selected" state to false.
                            updatedAllSelectedListener.invoke(false)
                        } else {
                            // Server text wins over a resource id; when both are null no alert is
                            // shown, but the refresh below still runs.
                            if (errorMessageText != null) {
                                showOkAlertDialog(
                                    errorMessageText,
                                    getLocalized(R.string.generic_error)
                                )
                            } else if (errorMessage != null) {
                                showOkAlertDialog(
                                    errorMessage,
                                    R.string.generic_error
                                )
                            }
                        }
                        // Runs after both success and failure, so the list is reloaded either way.
                        fullRefresh()
                    }
                },
                negativeRes = R.string.generic_cancel
            ) {
            }
        }
    }

    /**
     * Example: selecting with open ungrouped items a (closed false) and b (closed true) fills the
     * map with {a=false, b=true}; items without scId are skipped, and deselecting empties the map.
     */
    fun selectAllNotGroup(isSelected: Boolean) {
        if (isSelected) {
            viewModel.getNonGroupedItemsOpen().forEach {
                it.scId?.let { unwrappedScId ->
                    adapter.unGroupOpenSelectedItem[unwrappedScId] =
                        it.warrantyClosed
                }
            }
        } else {
            adapter.unGroupOpenSelectedItem.clear()
        }
        // The nested adapter's map is replaced with the same entries and redrawn, so both lists
        // show one selection.
        adapter.warrantyGroupOpenComponentsAdapter?.groupOpenSelectedItems?.clear()
        adapter.warrantyGroupOpenComponentsAdapter?.groupOpenSelectedItems?.putAll(adapter.unGroupOpenSelectedItem)
        adapter.warrantyGroupOpenComponentsAdapter?.notifyDataSetChanged()
        if (viewModel.isEditable()) {
            // With selection on, an empty map and no nested adapter, the null check yields false,
            // so the edit button stays visible; it hides only when deselecting or when both the
            // map and the nested components are empty.
            if (((adapter.unGroupOpenSelectedItem.isEmpty() &&
                        adapter.warrantyGroupOpenComponentsAdapter?.components?.isEmpty() == true)) ||
                !isSelected
            ) {
                adapter.bindingUngroupOpen?.editButton?.visibility = View.GONE
            } else {
                adapter.bindingUngroupOpen?.editButton?.visibility = View.VISIBLE
            }
            // Every header binding is cast to WarrantyGroupComponentItemBinding; each header's
            // add-group button shows only while an ungrouped item is selected, and its edit button
            // always shows.
            adapter.listGroupOpenHeaderBinding.values.forEach {
                (it as WarrantyGroupComponentItemBinding).addGroupButton.visibility =
                    if (adapter.unGroupOpenSelectedItem.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                it.editButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Picks the ungrouped items whose scId is a key in the selection map; items with a null scId
     * are never put there by selectAllNotGroup.
     */
    fun editNonGroup() {
        val nonGroup = viewModel.getNonGroupedItems().filter {
            adapter.unGroupOpenSelectedItem.containsKey(it.scId)
        }
        editGroup(nonGroup, TypeOfGroup.UNGROUP_OPEN)
    }

    fun updateList(warranty: AccessPoint) {
        // Set first so updateListView and createListForAdapter both read the new warranty.
        viewModel.warranty = warranty
        updateListView()
        var mListeners = viewModel.createListForAdapter()
        adapter = WarrantyGroupComponentsAdapter(
            mListeners,
            this,
            selectCheckBoxCallBack
        ) { viewModel.isEditable() }
        // The old adapter is dropped along with its selection maps.
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * Only UNGROUP_OPEN edits go through checkAction; other group types open the dialog directly,
     * which gets fullRefresh to run afterwards.
     */
    override fun editGroup(items: List<AccessPointComponent>, typeOfGroup: TypeOfGroup) {
        val showDialog = {
            EditComponentsDialogFragment.newInstance(
                items,
                typeOfGroup,
                viewModel.getClosedGroupIdentifiers(),
                fullRefresh,
                viewModel.isEditable()
            ).show(childFragmentManager, "EditComponentsDialogFragment")
        }
        if (typeOfGroup == TypeOfGroup.UNGROUP_OPEN) {
            checkAction { showDialog() }
        } else {
            showDialog()
        }
    }

    override fun addDirectlyToGroup(
        items: List<AccessPointComponent>,
        typeOfGroup: TypeOfGroup,
        alreadyGroupedItems: List<AccessPointComponent>
    ) {
        checkAction {
            showOkAlertDialog(
                R.string.common_label_ADD_TO_DOCUMENT_CONFIRM,
                R.string.general_label_confirm_action,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackNegative() {
                        // Nothting to do
                    }

                    override fun dialogCallBackPositive() {
                        showProgressDialog()
                        // The new documents are built from an already grouped component, so with
                        // none given nothing is saved.
                        val firstComponent =
                            alreadyGroupedItems.firstOrNull() ?: return
                        // Both documents come from the same first component and differ only in the
                        // boolean flag.
                        val fiscalDocumentPos =
                            FiscalDocument(firstComponent, true)
                        val fiscalDocumentOpen =
                            FiscalDocument(firstComponent, false)

                        // Purchase source and supplier id are copied from the first grouped
                        // component.
                        viewModel.save(
                            items,
                            fiscalDocumentPos,
                            fiscalDocumentOpen,
                            firstComponent.buyFromFaac,
                            firstComponent.supplier?.scId,
                            true
                        ) { success, errorId, errorMessageText ->
                            hideProgressDialog()
                            // Unlike removeFromGroup, the list is refreshed only on success.
                            if (success) {
                                fullRefresh()
                            } else {
                                if (errorMessageText != null) {
                                    showOkAlertDialog(
                                        errorMessageText,
                                        getLocalized(R.string.generic_error)
                                    )
                                } else {
                                    // A null errorId falls back to the generic error message.
                                    showOkAlertDialog(errorId ?: R.string.error_generic_message, R.string.generic_error)
                                }
                            }
                        }
                    }
                },
                true
            )
        }
    }
}
