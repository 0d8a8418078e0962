/*
 * Binds an AccessPointAvailableFirmwaresViewModel to a two-view layout. The root
 * LinearLayoutCompat is shown only when getUpdatePendingApprovalOrPlannedLabel() is non-null, and
 * the text view displays that label. Setting the view model registers it as observable slot 0.
 * From then on, both a new view model and change events from it set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * label once, and applies visibility and text together. A null view model is handled like a null
 * label and hides the root.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationAccessPointFirmwarePlannedUpdateInstallerBindingImpl extends NotificationAccessPointFirmwarePlannedUpdateInstallerBinding {

    /**
     * Both static tables are null: there are no included layouts and no id-to-index map, so
     * mapBindings has nothing beyond the views' own markers to locate them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;

    public NotificationAccessPointFirmwarePlannedUpdateInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views from root; the private constructor casts index 0 to
        // the root layout and index 1 to the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointFirmwarePlannedUpdateInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, which setViewModel fills as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once the views have been mapped. setRootTag then attaches this binding
        // to root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4 and schedules the first bind,
        // so the views get a state even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone passes the 0x7 test in
                // executeBindings, and that branch re-reads every value anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 847 is accepted and any other id returns false; a variable of another type fails
        // the cast with ClassCastException.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel) {
        // Moves observable slot 0 to the new view model, so its later change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the same id 847 that setVariable routes to this setter.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel, int fieldId) {
        // fieldId 0 sets bit 0x1 and fieldId 825 sets bit 0x2; any other field id returns false
        // and is ignored. Either bit passes the 0x7 test, so both lead to the same full re-read of
        // the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 825) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the shared flags inside one lock means a setter running during
            // the bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUpdatePendingApprovalOrPlannedLabelNotNull = false;
        java.lang.String viewModelUpdatePendingApprovalOrPlannedLabel = null;
        int viewModelUpdatePendingApprovalOrPlannedLabelNotNullViewVISIBLEViewGONE = 0;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel viewModel = mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 recomputes both outputs; the 0x8 and 0x10 bits set below
        // exist only on the local copy.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.updatePendingApprovalOrPlannedLabel
                    viewModelUpdatePendingApprovalOrPlannedLabel = viewModel.getUpdatePendingApprovalOrPlannedLabel();
                }


                // read viewModel.updatePendingApprovalOrPlannedLabel != null
                viewModelUpdatePendingApprovalOrPlannedLabelNotNull = (viewModelUpdatePendingApprovalOrPlannedLabel) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUpdatePendingApprovalOrPlannedLabelNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.updatePendingApprovalOrPlannedLabel != null ? View.VISIBLE : View.GONE
                viewModelUpdatePendingApprovalOrPlannedLabelNotNullViewVISIBLEViewGONE = ((viewModelUpdatePendingApprovalOrPlannedLabelNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a label "Planned" gives VISIBLE and that text; a null label or null view model
        // gives GONE and passes null to setText.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelUpdatePendingApprovalOrPlannedLabelNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUpdatePendingApprovalOrPlannedLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.updatePendingApprovalOrPlannedLabel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.updatePendingApprovalOrPlannedLabel == null
        flag 4 (0x10L): viewModel.updatePendingApprovalOrPlannedLabel != null
    flag mapping end*/
}
