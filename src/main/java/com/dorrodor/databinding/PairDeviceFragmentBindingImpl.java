/*
 * Binds the pair device layout by locating its root and eight id-bearing views in one pass,
 * handing them to the parent constructor and tracking pending work in a dirty-flag word. A view
 * model given through setVariable or setViewModel is only stored, and executeBindings reads
 * nothing, so a pass just clears the flags. invalidateAll, hasPendingBindings, onChangeViewModel
 * and executeBindings share mDirtyFlags under this object's monitor.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R.ViewIds;
import com.dorrodor.addaccesspoint.viewmodel.InstallViewModel;
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class PairDeviceFragmentBindingImpl extends PairDeviceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_success, 1);
        sViewsWithIds.put(ViewIds.text_view_success_message, 2);
        sViewsWithIds.put(ViewIds.recycler_view_access_points, 3);
        sViewsWithIds.put(ViewIds.button_continue, 4);
        sViewsWithIds.put(ViewIds.layout_ask_user_role, 5);
        sViewsWithIds.put(ViewIds.text_view_ask_user_role, 6);
        sViewsWithIds.put(ViewIds.button_user_manager, 7);
        sViewsWithIds.put(ViewIds.button_standard_user, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PairDeviceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PairDeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table. For example, buttonContinue comes from slot 4,
        // buttonStandardUser from slot 8 and layoutSuccess from slot 1.
        super(bindingComponent, root, 1
            , (RaisedButton) bindings[4]
            , (FlatButton) bindings[8]
            , (RaisedButton) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SCTextViewNoLineSpacing) bindings[6]
            , (SCTextViewNoLineSpacing) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once lookup is done, so the view carries no binding marker
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this call replaces that with
        // 0x2, so a pass is still pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, while 0x1 is set only by onChangeViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a half-finished update
            // is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only id accepted. Any other id returns false, and a value that is not an
        // InstallViewModel throws ClassCastException on the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstallViewModel ViewModel) {
        // Only stores the reference. It does not register the model for observation, set a flag or
        // request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed. Every other slot returns false, so such a change schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InstallViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change; any other field id is ignored.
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
        synchronized(this) {
            // No view values depend on the flags, so a pass only resets them, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
