/*
 * Binds the access point info fragment, a scroll view wrapping an included installer layout. The
 * static include table makes mapBindings create the child binding in slot 1, and the constructor
 * attaches it with setContainedBinding. setAccessPoint stores the value and marks the single dirty
 * bit. executeBindings then passes the value to the child and runs the child's bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the
 * child, so parent and child stay in step.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.BR;
import com.dorrodor.R;

public class AccessPointInfoFragmentBindingImpl extends AccessPointInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 and the include at 1; the first argument says the include sits
        // inside the view at slot 0, and the arrays give its layout name, slot and layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"access_point_info_installer"}, new int[] {1},
                new int[] {R.layout.access_point_info_installer});
        // No id table is needed, since the only reference besides the root is the include.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public AccessPointInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccessPointInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dorrodor.databinding.AccessPointInfoInstallerBinding) bindings[1]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding's pass.
        setContainedBinding(this.layoutInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh also redraws the included layout and not
        // only this binding's flag.
        layoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child still counts, because executeBindings runs the
        // child's pass.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.accessPoint == variableId) {
            setAccessPoint((com.dorrodor.business.model.accesspoint.AccessPoint) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccessPoint(@Nullable com.dorrodor.business.model.accesspoint.AccessPoint accessPoint) {
        // The access point is not registered as an observable (the local field count is 0), so
        // only a new setAccessPoint call triggers a rebind.
        this.mAccessPoint = accessPoint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accessPoint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its bindings observe under the same lifecycle as this
        // one.
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // The value is pushed down only on a dirty pass; a null access point reaches the child
            // as null.
            this.layoutInfo.setAccessPoint(mAccessPoint);
        }
        // Runs the child's bindings now even when this binding had nothing dirty, so a change
        // pending only in the child is applied in the same pass.
        executeBindingsOn(layoutInfo);
    }
}
