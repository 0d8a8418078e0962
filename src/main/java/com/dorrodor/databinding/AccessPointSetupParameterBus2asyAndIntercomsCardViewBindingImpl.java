/*
 * Concrete binding for the bus card layout, where only showBits drives the views. Setting it marks
 * bit 0x2 dirty, and the next executeBindings shows or hides the four legend views together. The
 * static id table adds the title and the recycler view to the bindings array, though no expression
 * writes to them. The view model is stored for getViewModel, and a whole-object change reported on
 * observable slot 0 sets flag 0x1.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointSetupParameterBus2asyAndIntercomsCardViewBindingImpl extends AccessPointSetupParameterBus2asyAndIntercomsCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and put at these fixed slots.
        // They come after the root in slot 0 and the four legend views in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccessPointSetupParameterBus2asyAndIntercomsCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four legends, the title and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterBus2asyAndIntercomsCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled in onFieldChange as case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the marked views have their tags cleared; the title and the recycler view were
        // found by id.
        this.viewLegend1.setTag(null);
        this.viewLegend2.setTag(null);
        this.viewLegend3.setTag(null);
        this.viewLegend4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and part of the 0x6 mask, so the first pass sets the
                // legends' visibility.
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
        // 720 matches the id that setShowBits notifies and 847 selects the view model; any other
        // id returns false.
        if (720 == variableId) {
            setShowBits((boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBits(boolean ShowBits) {
        this.mShowBits = ShowBits;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole object as changed: it raises 0x1 and returns true to ask for a
        // rebind. Other fields return false.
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
        // Flags are taken and cleared under the lock, so setter calls made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBits = mShowBits;
        int showBitsVisibility = 0;

        // 0x6 is showBits (0x2) or a full refresh (0x4). For example, setShowBits(false) gives
        // 0x2, the visibility becomes View.GONE, and all four legends disappear.
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    if((showBits)) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read showBits ? View.VISIBLE : View.GONE
                showBitsVisibility = ((showBits) ? (View.VISIBLE) : (View.GONE));
        }

        // The same mask is used, so the legends are only updated when the visibility value was
        // computed above.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewLegend1.setVisibility(showBitsVisibility);
            this.viewLegend2.setVisibility(showBitsVisibility);
            this.viewLegend3.setVisibility(showBitsVisibility);
            this.viewLegend4.setVisibility(showBitsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): showBits
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
