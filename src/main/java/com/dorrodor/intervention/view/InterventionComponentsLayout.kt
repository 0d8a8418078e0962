/*
 * Shows a list of intervention component rows, one inflated AccessPointComponentBinding per
 * InterventionComponentViewModel, inside the components container of an
 * AccessPointComponentsBinding. Data binding drives it through the companion adapters: values
 * rebuilds the rows, isDraft and isPending control the add button, and onValueChangeListener
 * stores the listener. The row spinners are only set up when init has already received the host
 * fragment, so init must come before rows are added. User edits flow back through the listener:
 * the add button calls onAddComponentClicked, and action spinner picks or row deletions send the
 * list from getAll to onItemsChanged.
 */
package com.dorrodor.intervention.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndSpinnerView
import com.dorrodor.databinding.AccessPointComponentBinding
import com.dorrodor.databinding.AccessPointComponentsBinding
import com.dorrodor.intervention.viewmodel.InterventionComponentViewModel

/**
 * ViewGroup (inherits from linearlayoutcompat) to hold several elements like [AccessPointComponentBinding] children.
 * They can be added features like "add", "delete" or "get all" children
 */
class InterventionComponentsLayout : LinearLayoutCompat {

    /**
     * Kept so that setIsPending can combine it with the pending state when it decides the add
     * button's visibility.
     */
    var isDraft: Boolean = false
    var isPending: Boolean = false

    var listener: InterventionComponentsListener? = null

    val binding: AccessPointComponentsBinding
    private var parentFragment: SCGenericFragment? = null

    companion object{
        @BindingAdapter("onValueChangeListener")
        @JvmStatic
        fun InterventionComponentsLayout.setValueListener(listener: InterventionComponentsListener) {
            this.listener = listener
        }

        /*
         * Replaces the shown components with the given values
         */
        @BindingAdapter("values")
        @JvmStatic
        fun InterventionComponentsLayout.setValues(values: List<InterventionComponentViewModel>) {
            reload(values)
        }

        /*
         * Stores the draft state and shows the add button only for drafts.
         */
        @BindingAdapter("isDraft")
        @JvmStatic
        fun InterventionComponentsLayout.setIsDraft(isDraft: Boolean) {
            // This setter decides visibility from isDraft alone, so the add button reflects
            // whichever of this setter and setIsPending runs last.
            this.isDraft = isDraft
            binding.addComponent.visibility = if (isDraft) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        @BindingAdapter("isPending")
        @JvmStatic
        fun InterventionComponentsLayout.setIsPending(isPending: Boolean?) {
            // A null pending value counts as not pending. Example: isDraft true with isPending
            // null gives VISIBLE, and isDraft true with isPending true gives GONE.
            this.isPending = isPending ?: false

            // the add button is only shown for drafts that are not pending
            binding.addComponent.visibility =
                if (this.isPending || !this.isDraft) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToRoot true makes the container layout a child of this view. The
        // click handler reads listener at click time, so a listener assigned after construction
        // still receives the click.
        binding = AccessPointComponentsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.addComponent.setOnClickListener {
            listener?.onAddComponentClicked()
        }
    }

    fun reload(values: List<InterventionComponentViewModel>) {
        // Drops every existing row before adding the new ones in list order; unlike deletions and
        // action picks, this does not call onItemsChanged.
        binding.components.removeAllViews()
        values.forEach { value ->
            addItem(value)
        }
    }

    fun getAll(): List<InterventionComponentViewModel> {
        val values = mutableListOf<InterventionComponentViewModel>()
        for (i in 0 until binding.components.childCount) {
            val view = binding.components.getChildAt(i)
            // Rows are read in display order, and a child whose tag is not an
            // InterventionComponentViewModel makes this cast throw.
            val viewModel = view.tag as InterventionComponentViewModel
            values.add(viewModel)
        }
        return values
    }

    fun init(fragment: SCGenericFragment) {
        parentFragment = fragment
    }

    fun addItem(viewModel: InterventionComponentViewModel) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // This local binding shadows the layout's field: the row's views are reached through
        // binding and the container through this.binding.
        val binding =
            AccessPointComponentBinding.inflate(inflater, binding.components, false)
        binding.viewModel = viewModel
        // Only the action spinner reports changes; selections on the type spinner do not call the
        // listener.
        binding.spinnerAction.listener = object:
            HeaderAndSpinnerView.HeaderAndSpinnerListener {
            override fun onItemSelected(parent: View, view: View, position: Int) {
                listener?.onItemsChanged(getAll())
            }

        }
        binding.delete.setOnClickListener {
            // Deletion is ignored unless the row's view model is a draft that is not pending.
            // Otherwise the row is removed and the listener receives the remaining rows.
            if (isErasable(viewModel)){
                this.binding.components.removeView(binding.root)
                listener?.onItemsChanged(getAll())
            }
        }

        // Without a fragment from init, both spinners stay unconfigured and no stored selection is
        // applied. A null index from the view model leaves that spinner's selection untouched.
        parentFragment?.let {
            binding.spinnerType.setup(viewModel.getTypesLabels(), it)
            viewModel.getTypeValueIndex()?.let { index -> binding.spinnerType.setSelection(index) }
            binding.spinnerAction.hasNullOption = viewModel.isEditable
            binding.spinnerAction.setupWithResIds(viewModel.getActionsLabels(), it)
            viewModel.getActionValueIndex()?.let { action -> binding.spinnerAction.setSelection(action) }
        }

        this.binding.components.addView(binding.root)
    }

    /**
     * Function to indicate whether a particular given intervention component can be removed or not
     */
    fun isErasable(viewModel: InterventionComponentViewModel): Boolean{
        // Example: isDraft true and isPending false gives true, while any pending or non-draft row
        // gives false.
        return !viewModel.isPending && viewModel.isDraft
    }

    interface InterventionComponentsListener {
        fun onItemsChanged(items: List<InterventionComponentViewModel>)
        fun onAddComponentClicked()
    }
}
