/*
 * Exposes the inflated RecyclerView and three bindable values (title, visibility and
 * stickToBottom) for the access point monitor area layout, leaving the setters abstract so a
 * concrete subclass can track changes and update views. Every inflate and bind factory resolves to
 * the access_point_monitor_area_with_recycler_view_v2 layout, either inflating it through
 * ViewDataBinding.inflateInternal or attaching to a view that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The getters return the
 * protected fields, so they show whatever the subclass setters last stored.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;

public abstract class AccessPointMonitorAreaWithRecyclerViewV2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected String mTitle;

    /**
     * Holds a View visibility constant; the subclass compares it with View.VISIBLE to show or hide
     * both the list and the title.
     */
    @Bindable
    protected int mVisibility;

    @Bindable
    protected boolean mStickToBottom;

    /**
     * The subclass passes the RecyclerView it found while mapping the view tree; because the field
     * is final, it stays the same view for the whole life of the binding.
     */
    protected AccessPointMonitorAreaWithRecyclerViewV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must store the value in mTitle, because getTitle reads only that field.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setVisibility(int visibility);

    public int getVisibility() {
        return mVisibility;
    }

    public abstract void setStickToBottom(boolean stickToBottom);

    public boolean getStickToBottom() {
        return mStickToBottom;
    }

    @NonNull
    public static AccessPointMonitorAreaWithRecyclerViewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorAreaWithRecyclerViewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // becomes its parent.
        return ViewDataBinding.<AccessPointMonitorAreaWithRecyclerViewV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_area_with_recycler_view_v2, root, attachToRoot, component);
    }

    @NonNull
    public static AccessPointMonitorAreaWithRecyclerViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorAreaWithRecyclerViewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params until it is added to a
        // container.
        return ViewDataBinding.<AccessPointMonitorAreaWithRecyclerViewV2Binding>inflateInternal(inflater, R.layout.access_point_monitor_area_with_recycler_view_v2, null, false, component);
    }

    @NonNull
    public static AccessPointMonitorAreaWithRecyclerViewV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccessPointMonitorAreaWithRecyclerViewV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library's bind with this layout's id, which builds the binding for an
        // already inflated view of that layout.
        return (AccessPointMonitorAreaWithRecyclerViewV2Binding)bind(component, view, R.layout.access_point_monitor_area_with_recycler_view_v2);
    }
}
