/*
 * Creates the binding for the home_assistant_item layout by mapping its six views into an array
 * and handing them to the parent constructor. The layout carries no variables, so no data is
 * pushed into the views. The remaining overrides only track whether a rebind is pending.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class HomeAssistantItemBindingImpl extends HomeAssistantItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 5 are found by id, and index 0, the root container, is found by its tag, so
        // the size passed to mapBindings is 6.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name_home_assistant, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.container_settings, 4);
        sViewsWithIds.put(R.id.icon_settings, 5);
    }

    public HomeAssistantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeAssistantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is 0 outer container, 1 icon, 2 name, 3 description, 4 settings
        // container and 5 settings icon. Each cast must match the view's real class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        // Clears the tag used to locate the root during mapping.
        this.homeAssistantContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
