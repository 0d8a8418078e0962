/*
 * Binds the wide-screen variant of the settings split view, whose root LinearLayoutCompat is kept
 * privately instead of being exposed as listViewContainer. The constructor maps three views,
 * passes null for the container, clears the root's tag and requests the first rebind. setViewModel
 * stores the model, changes at field 0 set bit 0x1, and executeBindings only clears the flags.
 */
package com.dorrodor.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;

public class SettingsSplitViewBindingW600dpImpl extends SettingsSplitViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The offline warning and the list view are found by id in slots 1 and 2, leaving slot 0
        // for the root.
        sViewsWithIds.put(R.id.text_view_message_offline, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }
    /**
     * The root is held here only so its tag can be cleared; the base class does not expose it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;

    // 0x1: view model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public SettingsSplitViewBindingW600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsSplitViewBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout variant has no list view container
        super(bindingComponent, root, 1
            , (ListView) bindings[2]
            , null
            , (SCOfflineWarningView) bindings[1]
            );
        // bindings[0] is the root. Code that reads listViewContainer gets null with this variant.
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, leaving only the full-rebind bit pending.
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
        // 847 is the only accepted id; any other id returns false.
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
        // Field ids other than 0 return false and never schedule a rebind.
        switch (fieldId) {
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
        // Nothing reads the flags after this, so the pass only clears them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
