/*
 * Shows or hides the clean device notification according to an AccessPointDetailsViewModel. The
 * model is observed as local field 0, so its changes reach onChangeViewModel, which sets bits in
 * mDirtyFlags. executeBindings later reads and clears those bits, then sets the root LinearLayout
 * to VISIBLE when isDeviceCleanNeeded is true and to GONE otherwise. The button and message views
 * are only looked up and exposed, not bound to any value. Access to mDirtyFlags is synchronized on
 * this instance.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class NotificationAccessPointCleanDeviceBindingImpl extends NotificationAccessPointCleanDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button and message are found by resource id rather than by tag. The table sends
        // text_view_message to index 1 and button_clean_device to index 2 of the mapped array,
        // while index 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_message, 1);
        sViewsWithIds.put(R.id.button_clean_device, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationAccessPointCleanDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of that array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointCleanDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button before the message, so indices 2 and 1 appear in that
        // order.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which falls inside the 0x7 mask, so the first executeBindings
                // computes the root visibility.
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
        // Registers the model as local field 0 so its property changes come back through
        // onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending. Bit 0x1 alone is enough to trigger a visibility
            // recompute, and a null model gives GONE.
            mDirtyFlags |= 0x1L;
        }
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
        // Id 0 flags the whole model, and id 217 sets 0x2, which the flag map ties to
        // isDeviceCleanNeeded. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 217) {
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
            // The bits are taken and cleared in one synchronized block, so a change arriving
            // during the update sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsDeviceCleanNeeded = false;
        int viewModelIsDeviceCleanNeededViewVISIBLEViewGONE = 0;

        // 0x7 covers every input bit: a replaced model, a changed property or a full invalidation.
        // Example: field 217 changes, so mDirtyFlags is 0x2 and 0x2 & 0x7 is nonzero; the property
        // is reread, and the root becomes VISIBLE if it now returns true.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.isDeviceCleanNeeded
                    viewModelIsDeviceCleanNeeded = ((viewModel != null) ? viewModel.isDeviceCleanNeeded() : false);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsDeviceCleanNeeded) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isDeviceCleanNeeded ? View.VISIBLE : View.GONE
                    viewModelIsDeviceCleanNeededViewVISIBLEViewGONE = ((viewModelIsDeviceCleanNeeded) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // Uses the same mask as the computation above, so the value is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelIsDeviceCleanNeededViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isDeviceCleanNeeded
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isDeviceCleanNeeded ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isDeviceCleanNeeded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
