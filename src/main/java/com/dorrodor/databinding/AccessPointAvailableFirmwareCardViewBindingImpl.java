/*
 * Drives the available-firmware card: a title shown upper-cased, a details text and the update
 * button's visibility. Each setter stores its value, raises one dirty bit, notifies property
 * listeners and requests a rebind; executeBindings later takes and clears the bits under the lock
 * and writes only the views whose bit, or the full-invalidation bit 0x8, is set. setVariable
 * routes generic ids to the same setters, matching the ids those setters pass to
 * notifyPropertyChanged.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointAvailableFirmwareCardViewBindingImpl extends AccessPointAvailableFirmwareCardViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only button_show_more is found by id, into slot 4; slots 0 to 3 are the views with
        // binding expressions, which mapBindings locates without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_show_more, 4);
    }

    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;

    public AccessPointAvailableFirmwareCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 to 3 for bound views and 4 for button_show_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccessPointAvailableFirmwareCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.FlatButton) bindings[4]
                , (com.dorrodor.common.view.components.FlatButton) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        // Each bound view's tag is cleared once its reference is stored.
        this.buttonUpdate.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit; every view mask (0xa, 0xc, 0x9) includes it, so
            // the next executeBindings rewrites all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each match casts the value, so a wrong type throws ClassCastException and a null for 824
        // fails on unboxing; unknown ids return false.
        if (212 == variableId) {
            setDetailsLabel((String) variable);
        }
        else if (799 == variableId) {
            setTitleLabel((String) variable);
        }
        else if (824 == variableId) {
            setUpdateButtonVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsLabel(@Nullable String DetailsLabel) {
        this.mDetailsLabel = DetailsLabel;
        synchronized(this) {
            // Bit 0x1 is set under the lock because executeBindings swaps the flags out under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setTitleLabel(@Nullable String TitleLabel) {
        this.mTitleLabel = TitleLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(799);
        super.requestRebind();
    }
    @Override
    public void setUpdateButtonVisible(boolean UpdateButtonVisible) {
        this.mUpdateButtonVisible = UpdateButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(824);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter running after this
            // point raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsLabel = mDetailsLabel;
        java.lang.String titleLabel = mTitleLabel;
        boolean updateButtonVisible = mUpdateButtonVisible;

        long dirtyFlagsLocal = dirtyFlags;
        java.lang.String stringValueOfTitleLabelToUpperCase = null;

        // 0xa is titleLabel (0x2) or full invalidation (0x8). Example: setTitleLabel("beta") alone
        // gives flags 0x2, so mboundView1 gets "BETA" while 0x2 & 0xc is 0 and the button is left
        // as is; a null title yields null text, and toUpperCase uses the default locale.
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            // read titleLabel != null ? titleLabel.toUpperCase() : null
            stringValueOfTitleLabelToUpperCase = (titleLabel != null) ? titleLabel.toUpperCase() : null;
        }
        int buttonUpdateUpdateButtonVisibilityViewGONEViewVISIBLE = 0;
        if ((dirtyFlagsLocal & 0xcL) != 0) {
        	if((dirtyFlagsLocal & 0xcL) != 0) {
        		if(updateButtonVisible) {
        				dirtyFlagsLocal |= 0x20L;
        		}
        		else {
        				dirtyFlagsLocal |= 0x10L;
        		}
        	}
        	// read updateButtonVisible ? View.VISIBLE : View.GONE
        	buttonUpdateUpdateButtonVisibilityViewGONEViewVISIBLE = updateButtonVisible ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlagsLocal & 0xcL) != 0) {
            this.buttonUpdate.setVisibility(buttonUpdateUpdateButtonVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTitleLabelToUpperCase);
        }
        // 0x9 is detailsLabel (0x1) or full invalidation; the details text is passed through
        // unchanged.
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsLabel
        flag 1 (0x2L): titleLabel
        flag 2 (0x4L): updateButtonVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
