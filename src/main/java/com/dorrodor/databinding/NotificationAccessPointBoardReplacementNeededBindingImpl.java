/*
 * Drives the visibility of a board replacement notification from an AccessPointDetailsViewModel.
 * setViewModel registers the model as observed local field 0, so its property changes arrive in
 * onFieldChange and onChangeViewModel, which set bits in mDirtyFlags and return true. A rebind
 * then runs executeBindings, which snapshots and clears the bits, recomputes only the values whose
 * inputs are dirty, and applies them. The root LinearLayout shows when isBoardReplacementNeeded is
 * true, and the button shows when the access point allows installation. Every read and write of
 * mDirtyFlags is synchronized on this instance.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationAccessPointBoardReplacementNeededBindingImpl extends NotificationAccessPointBoardReplacementNeededBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationAccessPointBoardReplacementNeededBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two views to map: index 0 is the root LinearLayout and index 1 is the
        // button. Because there is no id table, both are located by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointBoardReplacementNeededBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[1]
            );
        // Resets the tag the button was located by, now that the reference is held in
        // buttonReplaceBoard.
        this.buttonReplaceBoard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which belongs to no property. It lies in both 0xb and 0xd, so
                // the next executeBindings recomputes both visibilities.
                mDirtyFlags = 0x8L;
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
        // 847: id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Registers the new model as local field 0 so its property changes are routed to
        // onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks, so replacing the model refreshes both views; setting null
            // counts as a replacement and yields GONE for both.
            mDirtyFlags |= 0x1L;
        }
        // Signals to observers of this binding that its viewModel property changed, using the same
        // id that setVariable checks.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed. Id 103 sets 0x2, which the flag map ties to
        // isBoardReplacementNeeded, and id 2 sets 0x4, tied to accessPoint. Any other id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that lands while views are
            // being updated sets a fresh bit that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBoardReplacementNeeded = false;
        int viewModelIsBoardReplacementNeededViewGONEViewVISIBLE = 0;
        boolean viewModelAccessPointIsInstallationAllowed = false;
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        int viewModelAccessPointIsInstallationAllowedViewGONEViewVISIBLE = 0;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;

        // 0xf covers the four input bits; when none is set, both locals keep their defaults and
        // the later checks touch no view.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1 | 0x2 | 0x8, meaning the model was replaced, isBoardReplacementNeeded
            // changed, or a full invalidation ran. Example: a change to field 103 leaves 0x2,
            // which matches this mask but not 0xd, so only the root visibility is recomputed.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.isBoardReplacementNeeded
                    viewModelIsBoardReplacementNeeded = ((viewModel != null) ? viewModel.isBoardReplacementNeeded() : false);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsBoardReplacementNeeded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.isBoardReplacementNeeded ? View.GONE : View.VISIBLE
                    viewModelIsBoardReplacementNeededViewGONEViewVISIBLE = ((viewModelIsBoardReplacementNeeded) ? (false) : (true)) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xd is 0x1 | 0x4 | 0x8. Both a null model and a null access point give false, which
            // sets the button to GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.accessPoint
                    viewModelAccessPoint = ((viewModel != null) ? viewModel.getAccessPoint() : null);
                    // read viewModel.accessPoint.isInstallationAllowed
                    viewModelAccessPointIsInstallationAllowed = ((viewModelAccessPoint != null) ? viewModelAccessPoint.isInstallationAllowed() : false);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAccessPointIsInstallationAllowed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.accessPoint.isInstallationAllowed ? View.VISIBLE : View.GONE
                    viewModelAccessPointIsInstallationAllowedViewGONEViewVISIBLE = ((viewModelAccessPointIsInstallationAllowed) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view is written under the same mask that guarded its computation, so the default 0
        // is never applied to a view whose inputs were clean.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonReplaceBoard.setVisibility(viewModelAccessPointIsInstallationAllowedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Shows or hides the whole notification root, including the button inside it.
            this.mboundView0.setVisibility(viewModelIsBoardReplacementNeededViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isBoardReplacementNeeded
        flag 2 (0x4L): viewModel.accessPoint
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.accessPoint.isInstallationAllowed ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.accessPoint.isInstallationAllowed ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewModel.isBoardReplacementNeeded ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !viewModel.isBoardReplacementNeeded ? View.GONE : View.VISIBLE
    flag mapping end*/
}
