/*
 * Binds a SetupPinViewModel to the PIN setup layout by switching the visibility of a confirm-PIN
 * field and an edit button from one boolean on the view model. The constructor fetches the views
 * once through mapBindings and registers nothing until setViewModel puts the view model in
 * observed slot 0. setViewModel and property callbacks arriving through onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * writes the two visibility values, so the flags are the only state shared between the change side
 * and the apply side.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class SetupPinFragmentBindingImpl extends SetupPinFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that carry an id go to these fixed slots of the array that mapBindings fills; they
        // appear in no expression here, while slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.edit_text_pin, 3);
        sViewsWithIds.put(R.ViewIds.button_done, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SetupPinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must exceed the highest slot used, 4, because the private constructor reads
        // slots 0 to 4 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetupPinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can watch; only slot 0, the view model, is
        // ever used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[4]
            , (com.dorrodor.common.view.components.ReColorImageView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            );
        // Layout tags served only to locate these views during mapBindings, so they are reset to
        // null once the views are held in fields.
        this.buttonEdit.setTag(null);
        this.editTextConfirmPin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both visibilities even with no
        // view model; with null the confirm field comes out GONE and the edit button VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; assigning instead of OR-ing drops older bits
                // because a full pass covers them anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 847 is the only one accepted; any other id returns false and changes
            // nothing, and a value of the wrong type fails in the cast.
            if (847 == variableId) {
            setViewModel((com.dorrodor.firstsetup.viewmodel.SetupPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.firstsetup.viewmodel.SetupPinViewModel ViewModel) {
        // Registering on slot 0 before storing the field moves the property listener to the new
        // object, so its later callbacks reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding itself learn about the new view model; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other local id returns false
                // and schedules no rebind.
                return onChangeViewModel((com.dorrodor.firstsetup.viewmodel.SetupPinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.firstsetup.viewmodel.SetupPinViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit 0x1 as a new view model, field 160 sets 0x2, and any other
        // id returns false so nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 160) {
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
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmConfirmPinVisible = false;
        int editTextConfirmPinVmConfirmPinVisibleViewGONEVmConfirmPinVisibleViewVISIBLE = 0;
        int buttonEditVmConfirmPinVisibleViewVISIBLEViewGONE = 0;
        boolean vmConfirmPinVisibleNot = false;
        com.dorrodor.firstsetup.viewmodel.SetupPinViewModel viewModel = mViewModel;

        // Mask 0x7 covers a new view model (0x1), the property bit (0x2) and full refresh (0x4);
        // for example only 0x2 set gives 0x2 & 0x7 = 2, so both values are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmPinVisible
                    vmConfirmPinVisible = viewModel.isConfirmPinVisible();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(vmConfirmPinVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !viewModel.confirmPinVisible
                vmConfirmPinVisibleNot = !vmConfirmPinVisible;
            if((dirtyFlags & 0x7L) != 0) {
                if(vmConfirmPinVisibleNot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.confirmPinVisible ? View.VISIBLE : View.GONE
                editTextConfirmPinVmConfirmPinVisibleViewGONEVmConfirmPinVisibleViewVISIBLE = ((vmConfirmPinVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.confirmPinVisible ? View.VISIBLE : View.GONE
                buttonEditVmConfirmPinVisibleViewVISIBLEViewGONE = ((vmConfirmPinVisibleNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always get opposite values: confirmPinVisible true gives the confirm
            // field VISIBLE and the button GONE, false the reverse, so exactly one of them shows.
            this.buttonEdit.setVisibility(buttonEditVmConfirmPinVisibleViewVISIBLEViewGONE);
            this.editTextConfirmPin.setVisibility(editTextConfirmPinVmConfirmPinVisibleViewGONEVmConfirmPinVisibleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
