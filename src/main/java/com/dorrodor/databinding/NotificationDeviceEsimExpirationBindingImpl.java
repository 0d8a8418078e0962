/*
 * Binds a SimManagementViewModel to the eSIM expiration notice: the renew button's visibility and
 * label, the inner LinearLayout's background color and visibility, and the message text. Setting
 * the view model registers it in observable slot 0. Its property changes then arrive in
 * onFieldChange, which maps each field id to one dirty bit, and a later rebind runs
 * executeBindings. executeBindings takes and clears the dirty bits under the object lock, calls
 * only the view-model getters whose bits are set, and then writes just the affected views.
 */
package com.dorrodor.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel;
import com.dorrodor.utils.SCColor;

public class NotificationDeviceEsimExpirationBindingImpl extends NotificationDeviceEsimExpirationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are empty here, so mapBindings collects bound views only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200, the
     * full-refresh bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public NotificationDeviceEsimExpirationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: index 0 is the root RelativeLayout, 1 the inner
        // LinearLayout, 2 the message text and 3 the renew button, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationDeviceEsimExpirationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (NewFlatButton) bindings[3]
            , (RelativeLayout) bindings[0]
            , (SCTextViewNoLineSpacing) bindings[2]
            );
        // Tags are cleared once mapping has used them, and setRootTag then ties the root view to
        // this binding.
        this.buttonRenew.setTag(null);
        this.layoutNotificationDeviceEsimExpiration.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views reflect the initial, still-null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already satisfies every check in
                // executeBindings.
                mDirtyFlags = 0x200L;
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A null Boolean throws NullPointerException on unboxing, and a wrong runtime
        // type throws ClassCastException.
        if (659 == variableId) {
            setRemoved((Boolean) variable);
        }
        else if (451 == variableId) {
            setIsUpdating((Boolean) variable);
        }
        else if (731 == variableId) {
            setShowable((Boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((SimManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoved(boolean Removed) {
        this.mRemoved = Removed;
    }
    @Override
    public void setIsUpdating(boolean IsUpdating) {
        this.mIsUpdating = IsUpdating;
    }
    @Override
    public void setShowable(boolean Showable) {
        this.mShowable = Showable;
    }
    @Override
    public void setViewModel(@Nullable SimManagementViewModel ViewModel) {
        // Moves the slot-0 listener from any previous view model to this one before storing it, so
        // property changes of the old object stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the view model
            // refreshes all five view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the view model; changes reported for any other slot are
        // answered as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SimManagementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SimManagementViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, the same bit as replacing the view model, so everything refreshes.
        // The other handled ids each set one bit: 737 sets 0x10 (background color), 730 sets 0x20
        // (warning visibility), 735 sets 0x40 (message text), 123 sets 0x80 (button visibility)
        // and 734 sets 0x100 (button label). Returning true requests a rebind; unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 737) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 730) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 735) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 734) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowWarningViewVISIBLEViewGONE = 0;
        String viewModelSimButtonLabel = null;
        SimManagementViewModel viewModel = mViewModel;
        boolean buttonRenewVisible = false;
        int viewModelIsButtonRenewVisibleViewVISIBLEViewGONE = 0;
        SCColor simStatusColor = null;
        int simStatusColorInt = 0;
        SpannableString viewModelSimInfoLabel = null;
        boolean viewModelIsShowWarning = false;

        // 0x3f1 is the union of every bit the view-model blocks below test; when none is set, no
        // getter is called.
        if ((dirtyFlags & 0x3f1L) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                    // With a null view model the defaults stand: the warning reads false, which
                    // gives GONE, both labels stay null and the color stays 0.
                    if (viewModel != null) {
                        // read viewModel.isShowWarning
                        viewModelIsShowWarning = viewModel.isShowWarning();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelIsShowWarning) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.isShowWarning ? View.VISIBLE : View.GONE
                viewModelIsShowWarningViewVISIBLEViewGONE = ((viewModelIsShowWarning) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.simButtonLabel
                viewModelSimButtonLabel = ((viewModel != null) ? (viewModel.getSimButtonLabel()) : null);
            }

            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonRenewVisible
                        buttonRenewVisible = viewModel.isButtonRenewVisible();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(buttonRenewVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isButtonRenewVisible ? View.VISIBLE : View.GONE
                    viewModelIsButtonRenewVisibleViewVISIBLEViewGONE = ((buttonRenewVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x241L) != 0) {
                // read viewModel.simInfoLabel
                viewModelSimInfoLabel = ((viewModel != null) ? (viewModel.getSimInfoLabel()) : null);
            }

            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.simStatusColor
                        simStatusColor = viewModel.getSimStatusColor();
                    }


                    // A null SCColor leaves simStatusColorInt at 0, which becomes a transparent
                    // ColorDrawable below.
                    if (simStatusColor != null) {
                        // read viewModel.simStatusColor.get()
                        simStatusColorInt = simStatusColor.get();
                    }
            }
        }
        // Each view write repeats its read mask, so only changed properties touch views. For
        // example, if only field 735 fired, dirtyFlags is 0x40, only the 0x241 checks pass, and
        // just the message text is set.
        if ((dirtyFlags & 0x281L) != 0) {
            this.buttonRenew.setVisibility(viewModelIsButtonRenewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.buttonRenew.setText(viewModelSimButtonLabel);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Converters wraps the packed color int in a ColorDrawable for the background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(simStatusColorInt));
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.mboundView1.setVisibility(viewModelIsShowWarningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.textViewMessage.setText(viewModelSimInfoLabel);
        }
    }
}
