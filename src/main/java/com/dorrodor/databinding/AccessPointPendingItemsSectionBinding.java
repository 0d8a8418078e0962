/*
 * Base binding for one pending-items section: exposes its recycler view and send-all button and
 * holds three bindable variables, title, count and adapter, whose setters a subclass implements.
 * Static inflate and bind methods create or attach the binding for the section layout, and the
 * overloads without a component pass the default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AccessPointPendingItemsSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.dorrodor.common.view.components.FlatButton sendAllButton;
    // variables
    @androidx.databinding.Bindable
    protected String mTitle;
    @androidx.databinding.Bindable
    protected int mCount;
    @androidx.databinding.Bindable
    protected com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter mAdapter;

    /**
     * The local field count goes straight to the base class and limits how many observable fields
     * the subclass can register.
     */
    protected AccessPointPendingItemsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.dorrodor.common.view.components.FlatButton sendAllButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sendAllButton = sendAllButton;
    }
    /**
     * Setters are abstract so the implementation can mark dirty bits and schedule a rebind;
     * getters just return the last stored value.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * count is a primitive int, so it starts at 0 rather than null.
     */
    public abstract void setCount(int Count);
    public int getCount() {
        return mCount;
    }
    public abstract void setAdapter(@Nullable com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter Adapter);
    @Nullable
    public com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static AccessPointPendingItemsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccessPointPendingItemsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the section layout and returns the binding made for it, which
        // is then cast to this type.
        return (AccessPointPendingItemsSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_pending_items_section, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointPendingItemsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccessPointPendingItemsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to add the root view.
        return (AccessPointPendingItemsSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_pending_items_section, null, false, component);
    }
    public static AccessPointPendingItemsSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccessPointPendingItemsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the section layout instead of inflating a new one.
        return (AccessPointPendingItemsSectionBinding)bind(component, view, com.dorrodor.R.layout.access_point_pending_items_section);
    }
}
