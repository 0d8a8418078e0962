/*
 * Shows or hides the whole missing-component-pictures notification from the view model's
 * missingComponentPictures flag. setViewModel and property notifications set bits in mDirtyFlags:
 * 0x1 for a new view model, 0x2 for the flag and 0x4 for a full invalidate. executeBindings takes
 * and clears them, re-reads the flag and sets the root layout's visibility. The replace-board
 * button is located by id, and no value is bound to it here.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R.ViewIds;

public class NotificationAccessPointMissingComponentPicturesBindingImpl extends NotificationAccessPointMissingComponentPicturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is found by id into slot 1 and the root occupies slot 0, so mapBindings gets
        // two slots.
        sViewsWithIds.put(ViewIds.button_replace_board, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public NotificationAccessPointMissingComponentPicturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointMissingComponentPicturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the view model under local id 0.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared; the button was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no view model the flag reads false, so the notification
        // starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with bit 0x4, which the single mask 0x7
                // covers.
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
        // Any id other than the view model's returns false, and the value is ignored.
        boolean variableSet = true;
        // BR id of viewModel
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
        // Registers the new view model for property callbacks before storing it. Bit 0x1 then
        // forces the flag to be re-read.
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
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported for all properties or for missingComponentPictures returns true so a
     * rebind is scheduled; any other property returns false.
     */
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // missingComponentPictures
        else if (fieldId == 514) {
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
        // Copying then zeroing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMissingComponentPicturesViewVISIBLEViewGONE = 0;
        boolean viewModelMissingComponentPictures = false;

        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;

        // Every bit this class keeps falls within 0x7, so any pending change re-reads the flag.
        // The branch bits 0x8 and 0x10 are recorded but never tested again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.missingComponentPictures
                        viewModelMissingComponentPictures = viewModel.isMissingComponentPictures();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMissingComponentPictures) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.missingComponentPictures ? View.VISIBLE : View.GONE
                    viewModelMissingComponentPicturesViewVISIBLEViewGONE = ((viewModelMissingComponentPictures) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: flag true gives VISIBLE, while flag false or no view model gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(viewModelMissingComponentPicturesViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
