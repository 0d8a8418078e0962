/*
 * Implements the camera player binding for a layout that has no binding expressions. It maps the
 * six id-bearing views into fields and keeps the rebind bookkeeping that ViewDataBinding requires.
 * The constructor calls mapBindings to fill a seven-slot array, casts each slot into the
 * base-class fields, and marks the binding invalid so that a first rebind is scheduled. No
 * variables or observed fields exist, so executeBindings only clears the dirty flags.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.CameraWebView;

public class CameraWebviewPlayerBindingImpl extends CameraWebviewPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.web_view_camera, 1);
        sViewsWithIds.put(R.ViewIds.layout_camera_buttons, 2);
        sViewsWithIds.put(R.ViewIds.button_fullscreen, 3);
        sViewsWithIds.put(R.ViewIds.button_pause, 4);
        sViewsWithIds.put(R.ViewIds.button_play, 5);
        sViewsWithIds.put(R.ViewIds.button_camera, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CameraWebviewPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraWebviewPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The slot order must match
        // sViewsWithIds: for example, button_camera was put at 6, so bindings[6] is cast to the
        // first ImageButton parameter.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[2]
            , (CameraWebView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit, so hasPendingBindings reports
        // true until the first executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so hasPendingBindings turns false once
            // binding has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
