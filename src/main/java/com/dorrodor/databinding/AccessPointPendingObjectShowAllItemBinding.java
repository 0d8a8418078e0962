/*
 * Abstract binding type for the access_point_pending_object_show_all_item layout. It has no views
 * or variables of its own, only static factories. The inflate overloads inflate that layout and
 * the bind overloads attach to a view that already exists. Each returns the concrete binding that
 * ViewDataBinding resolves for the layout id.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class AccessPointPendingObjectShowAllItemBinding extends androidx.databinding.ViewDataBinding {

    public static AccessPointPendingObjectShowAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPendingObjectShowAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccessPointPendingObjectShowAllItemBinding>inflateInternal(inflater, R.layout.access_point_pending_object_show_all_item, root, attachToRoot, component);
    }

    public static AccessPointPendingObjectShowAllItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPendingObjectShowAllItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is not attached to
        // any parent.
        return ViewDataBinding.<AccessPointPendingObjectShowAllItemBinding>inflateInternal(inflater, R.layout.access_point_pending_object_show_all_item, null, false, component);
    }

    public static AccessPointPendingObjectShowAllItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessPointPendingObjectShowAllItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works because the layout id given selects this binding type.
        return (AccessPointPendingObjectShowAllItemBinding)bind(component, view, R.layout.access_point_pending_object_show_all_item);
    }

    protected AccessPointPendingObjectShowAllItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        // Only the view count is passed up; this type exposes no child views as fields.
        super(bindingComponent, root, localFieldCount);
    }
}
