/*
 * Binds a home-screen view model to a LinearLayout row and a text view. The row is shown or hidden
 * from the model's showAddCard value, and the text view shows its no-next-events label. Setting
 * the model, or a property change the model reports, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 stands for the model itself, 0x2 for showAddCard, 0x4 for the
 * label and 0x8 for a full invalidate.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeAddEventItemBindingImpl extends HomeAddEventItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;

    public HomeAddEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 must match the two indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeAddEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setHomeViewModel
        // registers at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, which falls in both masks, so the first
        // executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 368: homeViewModel variable id
        if (368 == variableId) {
            setHomeViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel HomeViewModel) {
        // Moves the change listener in slot 0 from the previous model to this one, so later
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, HomeViewModel);
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks used by executeBindings, so a new model refreshes both the
            // visibility and the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind, while an unknown fieldId returns false and nothing is
     * redrawn. For example, a showAddCard notification sets 0x2, which lies in mask 0xb but not in
     * 0xd, so only the row visibility is recomputed.
     */
    private boolean onChangeHomeViewModel(com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel HomeViewModel, int fieldId) {
        // 0: whole view model, 719: showAddCard, 572: noNextEventsLabel
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 719) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 572) {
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
            // Copying and clearing under one lock means bits set by another thread after this
            // point wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // homeViewModel
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel.showAddCard
        boolean homeViewModelShowAddCard = false;
        // homeViewModel.getNoNextEventsLabel()
        java.lang.String homeViewModelGetNoNextEventsLabel = null;
        // homeViewModel.showAddCard ? View.VISIBLE : View.GONE
        int homeViewModelShowAddCardViewVISIBLEViewGONE = 0;

        // 0xf covers every bit that can be set. 0xd is 0x1|0x4|0x8 for the label and 0xb is
        // 0x1|0x2|0x8 for visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model the label stays null and showAddCard stays false, so the row
                // becomes GONE.
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModelGetNoNextEventsLabel = homeViewModel.getNoNextEventsLabel();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModelShowAddCard = homeViewModel.getShowAddCard();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(homeViewModelShowAddCard) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                homeViewModelShowAddCardViewVISIBLEViewGONE = ((homeViewModelShowAddCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setVisibility(homeViewModelShowAddCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeViewModelGetNoNextEventsLabel);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
