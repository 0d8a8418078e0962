/*
 * Binds a DesyncInstallerOrganizationViewModel to the desync installer screen. The view model's
 * current message goes into one text and the access point being synced into the status text, and
 * its syncing flag decides whether the status text and loader are shown. setViewModel registers
 * the view model as observed field 0, so its property changes reach onChangeViewModel. That method
 * sets one dirty bit per property and returns true to request a rebind. executeBindings takes the
 * bits under the lock and updates only the views whose mask overlaps them.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class DesyncInstallerFragmentBindingImpl extends DesyncInstallerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the loader is found by id, in slot 4. Slots 0 to 3 come from the layout's own
        // binding tags, hence the array size of 5.
        sViewsWithIds.put(R.id.view_loader, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public DesyncInstallerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DesyncInstallerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the view model alone, at local id 0.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.currentStatusMessage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all three masks used in executeBindings (0x13, 0x19 and 0x15), so
                // every view is rewritten.
                mDirtyFlags = 0x10L;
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
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel ViewModel) {
        // Moves the property listener from any previous view model to this one; when the argument
        // is null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so the whole view model bit is set rather than
        // a single property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // currentMessageToShow
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // syncing
        else if (fieldId == 780) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // currentAccessPointToSync
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentMessageToShow = null;
        int viewModelSyncingGoneViewVisible = 0;
        java.lang.String viewModelCurrentAccessPointToSync = null;
        com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel viewModel = mViewModel;
        // When the view model is null, syncing stays false, so the visibility becomes 8
        // (View.GONE) and both texts are set to null.
        boolean viewModelSyncing = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 covers the view model, the current message and a full rebind. For example, a
            // change to currentMessageToShow sets only 0x2, which passes this mask but fails 0x19
            // and 0x15, so only the message text is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentMessageToShow
                    currentMessageToShow = viewModel.getCurrentMessageToShow();
                }
            }
            // 0x19 joins the currentAccessPointToSync bit 0x8 with the view model and full-rebind
            // bits.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentAccessPointToSync
                    viewModelCurrentAccessPointToSync = viewModel.getCurrentAccessPointToSync();
                }
            }

            // 0x15 joins the syncing bit 0x4 with the view model and full-rebind bits, and only
            // this branch computes the visibility.
            if((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.syncing
                    viewModelSyncing = viewModel.isSyncing();
                }
                if(viewModelSyncing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the status text and loader are shown
                // only while the view model is syncing.
                if(viewModelSyncing) {

                        viewModelSyncingGoneViewVisible = 0;
                }
                else {

                        viewModelSyncingGoneViewVisible = 8;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.currentStatusMessage.setVisibility(viewModelSyncingGoneViewVisible);
            // The status text and the loader share one visibility value, so they appear and
            // disappear together.
            this.viewLoader.setVisibility(viewModelSyncingGoneViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStatusMessage, viewModelCurrentAccessPointToSync);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, currentMessageToShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.currentMessageToShow
        flag 2 (0x4L): viewModel.syncing
        flag 3 (0x8L): viewModel.currentAccessPointToSync
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.syncing is false
        flag 6 (0x40L): viewModel.syncing is true
    flag mapping end*/
}
