/*
 * Binds the default settings split view layout, whose root is the list view container. The
 * constructor maps three views, two of them by id, clears the container's tag and requests the
 * first rebind. setViewModel only stores the model and executeBindings writes no views, so the
 * dirty flags only report pending work until the next pass clears them.
 */
package com.dorrodor.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;

public class SettingsSplitViewBindingImpl extends SettingsSplitViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The offline warning and the list view are found by id in slots 1 and 2; slot 0 is the
        // tagged root.
        sViewsWithIds.put(R.id.text_view_message_offline, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    // 0x1: view model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public SettingsSplitViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsSplitViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ListView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (SCOfflineWarningView) bindings[1]
            );
        // listViewContainer is bindings[0], the root, so it is non-null in this variant.
        this.listViewContainer.setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 847 returns false and leaves mViewModel unchanged.
        if (847 == variableId) {
            setViewModel((com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel ViewModel) {
        // Only assigns the field; mDirtyFlags and hasPendingBindings are left as they were.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.SettingsSplitViewViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. The return value tells the framework whether to
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view reads the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
