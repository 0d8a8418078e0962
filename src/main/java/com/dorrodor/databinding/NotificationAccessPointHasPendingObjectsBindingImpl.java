/*
 * Binds an access point details view model to the pending-objects notification, whose only bound
 * value is the root layout's visibility. The constructor maps three views and requests a first
 * bind. Unlike the generic card, the view model is observed: setViewModel registers it in local
 * slot 0, its property notifications arrive in onFieldChange, and onChangeViewModel turns them
 * into dirty bits. executeBindings reads isPendingObjectsNotificationVisible once any of those
 * bits is set, and all flag updates happen under synchronized(this).
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorrodor.R;

public class NotificationAccessPointHasPendingObjectsBindingImpl extends NotificationAccessPointHasPendingObjectsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by resource id because they carry no expressions; only the
        // root at slot 0 is bound.
        sViewsWithIds.put(R.id.text_view_message, 1);
        sViewsWithIds.put(R.id.button_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationAccessPointHasPendingObjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointHasPendingObjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, slot 0, which setViewModel fills and
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root; invalidateAll then sets flag 2 (value 4) so the
        // first pass writes the root visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is flag 2, and the 0x7 mask in executeBindings includes it, so this bit forces
                // a full pass.
                mDirtyFlags = 4;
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
        // 847: variable id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Moves observation slot 0 to the new model before storing it, so notifications from a
        // previously set model no longer mark this binding dirty.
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
            // Slot 0 is the only registered field, so any other id falls through and reports no
            // change.
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 617) {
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
        // Flags are snapshotted and cleared together, so a notification that arrives during this
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPendingObjectsNotificationVisible = false;
        int viewModelPendingObjectsNotificationVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the flag false, which hides the notification.
                if (viewModel != null) {
                    // read viewModel.isPendingObjectsNotificationVisible
                    viewModelPendingObjectsNotificationVisible = viewModel.isPendingObjectsNotificationVisible();
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    // These branch bits change only the local copy and match flags 3 and 4 in the
                    // mapping.
                    if(viewModelPendingObjectsNotificationVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isPendingObjectsNotificationVisible ? View.VISIBLE : View.GONE
                    viewModelPendingObjectsNotificationVisibleViewVISIBLEViewGONE = ((viewModelPendingObjectsNotificationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A model whose isPendingObjectsNotificationVisible returns true gives View.VISIBLE;
            // false, or no model at all, gives View.GONE.
            this.mboundView0.setVisibility(viewModelPendingObjectsNotificationVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isPendingObjectsNotificationVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isPendingObjectsNotificationVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isPendingObjectsNotificationVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
