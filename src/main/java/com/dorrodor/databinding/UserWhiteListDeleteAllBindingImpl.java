/*
 * Concrete binding for the delete-all row. The constructor fills three slots: the root
 * LinearLayout at 0, and the name and separator views at 1 and 2 through sViewsWithIds.
 * setViewModel only stores the model. onChangeViewModel marks bit 0x1 when it receives field id 0.
 * executeBindings writes nothing to any view; it only clears the dirty mask, so hasPendingBindings
 * returns false after one pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.users.viewmodel.WhitelistUserItemViewModel;

public class UserWhiteListDeleteAllBindingImpl extends UserWhiteListDeleteAllBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.text_view_name, 1);
        sViewsWithIds.put(R.ViewIds.view_separator, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public UserWhiteListDeleteAllBindingImpl(DataBindingComponent component, View view) {
        // Three slots cover indexes 0 to 2; sViewsWithIds supplies slots 1 and 2.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private UserWhiteListDeleteAllBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Declares one local field slot. onFieldChange routes changes for slot 0 to
        // onChangeViewModel.
        super(component, view, 1, (SCTextView) bindings[1], (View) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((WhitelistUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WhitelistUserItemViewModel ViewModel) {
        // Assigns the field only. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not affected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WhitelistUserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WhitelistUserItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and reports a change. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, including 0x1 and 0x2, without reading the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
