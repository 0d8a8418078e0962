/*
 * Concrete binding for the access_point_wizard_fragment layout. Its public constructor has
 * mapBindings walk the root view and fill a ten-slot array, then passes those slots to the parent
 * constructor in the parent's parameter order. A single long, mDirtyFlags, records pending work:
 * invalidateAll sets bit 1 and requests a rebind, a change notification from the view model sets
 * bit 0, and executeBindings clears everything. executeBindings writes no values to the views, so
 * the view model is stored but nothing here copies its data into the layout.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointWizardFragmentBindingImpl extends AccessPointWizardFragmentBinding {

    /**
     * A null value tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. Slots 0 (the root) and 1
        // (the send-parameters report container) are not listed. mapBindings finds them by their
        // tags instead, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_loader, 2);
        sViewsWithIds.put(R.id.view_step_by_step, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.frame_container_in_maintenance, 5);
        sViewsWithIds.put(R.id.frame_container_password, 6);
        sViewsWithIds.put(R.id.layout_ask_to_cancel, 7);
        sViewsWithIds.put(R.id.layout_manage_error, 8);
        sViewsWithIds.put(R.id.text_view_warning_menage_error, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointWizardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine views at slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private AccessPointWizardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable is tracked, the view model as local field 0, which matches
        // case 0 in onFieldChange. Each cast picks a slot by number; for example, slot 1 goes to
        // frameContainerSendParametersReport and slot 5 to frameContainerInMaintenance.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9]
            , (android.view.View) bindings[2]
            , (com.dorrodor.installer.wizard.view.StepByStepView) bindings[3]
            );
        // Removes the lookup tag that mapBindings used to find this view. Slot 0 is handled the
        // same way next.
        this.frameContainerSendParametersReport.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // this instance.
        setRootTag(root);
        // Runs last, so every final field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: a full rebind replaces any earlier partial bits with
                // just bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 847 is accepted, and it routes to setViewModel. Any other id returns false, so
        // the caller learns that this layout has no such variable.
        if (847 == variableId) {
            // A null value passes the cast. An object of another type throws ClassCastException.
            setViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit, requests no rebind and registers no
        // change listener.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked observable. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports the change as handled. Other field ids leave the
        // flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidation. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
