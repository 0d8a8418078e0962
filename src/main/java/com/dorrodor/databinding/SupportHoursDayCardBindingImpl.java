/*
 * Binds one day card's view model to a card holding two text views. mapBindings locates the card
 * and the texts, and the constructor clears their tags and forces a first full rebind.
 * executeBindings copies the model's day and intervals strings into the two texts. setViewModel
 * and onChangeViewModel only raise bits in mDirtyFlags under the object lock and ask for a rebind;
 * executeBindings later takes and clears those bits in one locked step, so a change that arrives
 * while views are being written is kept for the next pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class SupportHoursDayCardBindingImpl extends SupportHoursDayCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;

    public SupportHoursDayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped with no included layouts and no id-only views: slot 0 is the card
        // root, and slots 1 and 2 are the text views that receive day and intervals.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportHoursDayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 holds the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the texts even before any view model is
        // set; with no model, both texts receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because 0x2 stands for a full refresh
                // and the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        // viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.support.SupportHoursDayCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.support.SupportHoursDayCardViewModel ViewModel) {
        // Registering first moves the change listener from the old model to the new one, so later
        // notifications from the new model reach onFieldChange as slot 0.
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
                return onChangeViewModel((com.dorrodor.support.SupportHoursDayCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change announced for the whole object, marks the texts dirty; any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.dorrodor.support.SupportHoursDayCardViewModel ViewModel, int fieldId) {
        // whole object changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset in one locked step, so bits set by other threads after this point
            // trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIntervals = null;
        com.dorrodor.support.SupportHoursDayCardViewModel viewModel = mViewModel;
        String viewModelDay = null;

        // 0x3 is 0x1 (new or wholly changed model) plus 0x2 (full refresh); either bit re-reads
        // both strings, and a null model leaves both of them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.intervals
                    viewModelIntervals = viewModel.getIntervals();
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIntervals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
