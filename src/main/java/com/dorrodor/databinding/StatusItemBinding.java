/*
 * Declares the typed binding for the status_item layout. It exposes the one view callers need
 * directly, keeps six bindable values with plain getters, and leaves each setter to a subclass
 * that also schedules view updates. All static inflate and bind overloads end in the library's
 * inflateInternal or bind with this layout id, then cast the result to this type.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view array and public, so callers can reach the online
     * icon without a lookup.
     */
    @NonNull
    public final com.dorrodor.common.view.components.ReColorImageView imageViewOnline;
    @Bindable
    protected String mCount;
    @Bindable
    protected String mCountLabel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickElement;
    @Bindable
    protected android.graphics.drawable.Drawable mOnlineStatus;
    @Bindable
    protected android.graphics.drawable.Drawable mOnlineStatusBackground;
    /**
     * This is a primitive int, so it is 0 until set and cannot be null, unlike the other five
     * values.
     */
    @Bindable
    protected int mOnlineStatusTint;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view is stored
     * as given.
     */
    protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorrodor.common.view.components.ReColorImageView imageViewOnline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOnline = imageViewOnline;
    }
    /**
     * Implementations store the value and schedule a rebind; the getter below only returns the
     * stored field.
     */
    public abstract void setCount(@Nullable java.lang.String count);
    @Nullable
    public java.lang.String getCount() {
        return mCount;
    }
    public abstract void setCountLabel(@Nullable java.lang.String countLabel);
    @Nullable
    public java.lang.String getCountLabel() {
        return mCountLabel;
    }
    public abstract void setOnClickElement(@Nullable android.view.View.OnClickListener onClickElement);
    @Nullable
    public android.view.View.OnClickListener getOnClickElement() {
        return mOnClickElement;
    }
    public abstract void setOnlineStatus(@Nullable android.graphics.drawable.Drawable onlineStatus);
    @Nullable
    public android.graphics.drawable.Drawable getOnlineStatus() {
        return mOnlineStatus;
    }
    public abstract void setOnlineStatusBackground(@Nullable android.graphics.drawable.Drawable onlineStatusBackground);
    @Nullable
    public android.graphics.drawable.Drawable getOnlineStatusBackground() {
        return mOnlineStatusBackground;
    }
    public abstract void setOnlineStatusTint(int onlineStatusTint);
    public int getOnlineStatusTint() {
        return mOnlineStatusTint;
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to the inflater, and the result is cast to this type.
        return (StatusItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.status_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a hierarchy itself.
        return (StatusItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.status_item, null, false, bindingComponent);
    }
    @NonNull
    public static StatusItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatusItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated; the layout id tells the library which
        // binding to build.
        return (StatusItemBinding)bind(bindingComponent, view, com.dorrodor.R.layout.status_item);
    }
}
