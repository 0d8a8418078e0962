/*
 * Shows a list of assignable services whose data comes from one of two view models shared with the
 * parent fragment. Which view model is used is picked from a string that newInstance stores in the
 * arguments, next to a flag for the legend. Once the view exists, swiping to delete is turned off
 * for every row, and a header is bound to the counters of the chosen view model when it is a
 * BaseAssignViewModel. Each new batch of items updates whether the legend is shown, and
 * onDestroyView drops the header binding.
 */
package com.dorrodor.digitalservices.view.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.databinding.AutomationSystemSwipeItemsListBinding
import com.dorrodor.databinding.BaseAssignHeaderBinding
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel.AssignableService
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightToEndUserListViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel

class BaseAssignListFragment : ModelListFragment<AssignableService>() {

    /**
     * Each value string matches its constant name, so ViewModelType.valueOf can turn the stored
     * string back into the enum.
     */
    enum class ViewModelType(val value: String) {
        ASSIGN_PRIORITY_TECH("ASSIGN_PRIORITY_TECH"),
        ASSIGN_ACCESS_RIGHT_TO_ENDUSER("ASSIGN_ACCESS_RIGHT_TO_ENDUSER")
    }

    companion object {
        private const val SHOW_LEGEND = "showLegend"
        private const val VIEW_MODEL_TYPE = "viewModelType"

        /**
         * viewModelType has no default, so every caller has to choose one.
         */
        fun newInstance(showLegend: Boolean = true, viewModelType: ViewModelType) =
            BaseAssignListFragment().apply {
                arguments = bundleOf(
                    SHOW_LEGEND to showLegend,
                    VIEW_MODEL_TYPE to viewModelType.value
                )
            }
    }

    override var adapter: ListAdapter<AssignableService>? = null
    /**
     * Recomputed from the arguments on every access, so it needs arguments to be set, as
     * newInstance does.
     */
    override val viewModel: ModelListViewModel<AssignableService>
        get() = viewModelForType()
    override var hasMenu: Boolean = false
    override var addMenuButton: Boolean = false
    override var searchMenuButton: Boolean = false
    private var headerBinding: BaseAssignHeaderBinding? = null

    fun viewModelForType(): ModelListViewModel<AssignableService> {
        // A missing key falls back to ASSIGN_PRIORITY_TECH, while an unknown string makes valueOf
        // throw IllegalArgumentException.
        return when (ViewModelType.valueOf(requireArguments().getString(VIEW_MODEL_TYPE, ViewModelType.ASSIGN_PRIORITY_TECH.value)!!)) {
            ViewModelType.ASSIGN_PRIORITY_TECH -> assignPriorityTechViewModel
            ViewModelType.ASSIGN_ACCESS_RIGHT_TO_ENDUSER -> assignAccessRightToEndUserListViewModel
        }
    }

    /**
     * Scoped to the parent fragment so the list and its parent share one instance;
     * requireParentFragment throws if this fragment isn't nested.
     */
    private val assignPriorityTechViewModel: AssignPriorityTechViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val assignAccessRightToEndUserListViewModel: AssignAccessRightToEndUserListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    var showLegend = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to the field's current value, true, when the key is absent.
        showLegend = requireArguments().getBoolean(SHOW_LEGEND, showLegend)
        super.onViewCreated(view, savedInstanceState)
        // Returning true for every position disables swipe-to-delete on all rows.
        swipeToDeleteCallback.isDisabledForPosition = {
            true
        }

        binding?.viewHeader?.findViewById<LinearLayoutCompat?>(R.id.layout_header_content)?.let {
            headerBinding = BaseAssignHeaderBinding.bind(
                it
            ).apply {
                // For any other view model type, as? yields null and the header gets no counters.
                viewModel = (viewModelForType() as? BaseAssignViewModel)?.countersViewModel
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding doesn't keep the destroyed view alive.
        headerBinding = null
    }

    /**
     * Tapping an item intentionally does nothing.
     */
    override fun openDetails(item: AssignableService) { }

    override fun invoke(items: List<AssignableService>) {
        super.invoke(items)
        // The legend shows only when enabled and the list has items; before the header is bound,
        // this line is skipped.
        headerBinding?.viewLegend?.isVisible = showLegend && !viewModelForType().isEmpty()
    }
}
