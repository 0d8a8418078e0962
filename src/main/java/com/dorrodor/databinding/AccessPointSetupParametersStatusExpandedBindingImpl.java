/*
 * Binds an AccessPointDetailsViewModel to the expanded status layout: name and logical status
 * text, status color, and the view model passed down to the included connection-buttons binding.
 * setViewModel and changes reported by the observed view model both set one dirty bit and request
 * a rebind. executeBindings then reads every value in one pass and writes it to the views. The
 * included binding is registered as a child and flushed at the end of every pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.BR;
import com.dorrodor.R;

public class AccessPointSetupParametersStatusExpandedBindingImpl extends AccessPointSetupParametersStatusExpandedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, the two text views 1 and 2, the include 3 and the collapse button 4;
        // the include is declared under the root at index 0 by layout name, slot and layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"access_point_details_connection_buttons"}, new int[] {3},
                new int[] {R.layout.access_point_details_connection_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_name, 1);
        sViewsWithIds.put(R.id.text_view_status, 2);
        sViewsWithIds.put(R.id.button_toggle_menu_collapse, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccessPointSetupParametersStatusExpandedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccessPointSetupParametersStatusExpandedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the view model, registered under id 0 in setViewModel.
        super(bindingComponent, root, 1
                , (com.dorrodor.common.view.components.SCTextView) bindings[1]
                , (com.dorrodor.common.view.components.SCTextView) bindings[2]
                , (com.dorrodor.databinding.AccessPointDetailsConnectionButtonsBinding) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        // Registers the included binding as a child of this one, so it is rebound together with
        // this binding.
        setContainedBinding(this.layoutConnectionButtons);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel) {
        // Moves the change listener from the previous view model to the new one, or drops it for
        // null, so later changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on the observed view model, whatever its field, marks the whole layout dirty;
        // returning true asks the base class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            String name = null;
            String status = null;
            // Defaults used with no view model: null text and color 0, which as an ARGB value is
            // fully transparent.
            int statusColor = 0;
            if (mViewModel != null) {
                name = mViewModel.getName();
                status = mViewModel.getLogicalStatus();
                // getLogicalStatusColor must return a non-null holder here, or this line throws
                // NullPointerException during the rebind.
                statusColor = mViewModel.getLogicalStatusColor().get();
            }
            TextViewBindingAdapter.setText(this.textViewName, name);
            TextViewBindingAdapter.setText(this.textViewStatus, status);
            this.textViewStatus.setTextColor(statusColor);
            // null is passed down as well, so clearing this view model also clears the model of
            // the buttons.
            this.layoutConnectionButtons.setViewModel(mViewModel);
        }
        // Sits outside the dirty check, so the included binding applies its own pending changes
        // even on passes where this layout has none.
        executeBindingsOn(layoutConnectionButtons);
    }
}
