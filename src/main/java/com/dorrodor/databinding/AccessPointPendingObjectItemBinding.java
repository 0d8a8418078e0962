/*
 * Base binding for one pending-object row: exposes its send button and identifier text view and
 * holds four bindable variables, title, identifier, description and a command flag, whose setters
 * a subclass implements. Static inflate and bind methods create or attach the binding for the row
 * layout, and the shorter overloads pass the default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AccessPointPendingObjectItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dorrodor.common.view.components.FlatButton buttonSend;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing viewIdentifier;
    // variables
    @androidx.databinding.Bindable
    protected String mTitle;
    @androidx.databinding.Bindable
    protected String mIdentifier;
    @androidx.databinding.Bindable
    protected String mDescription;
    /**
     * A boxed Boolean, so the flag can be null as well as true or false.
     */
    @androidx.databinding.Bindable
    protected Boolean mIsCommand;

    protected AccessPointPendingObjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorrodor.common.view.components.FlatButton buttonSend
        , com.dorrodor.common.view.components.SCTextViewNoLineSpacing viewIdentifier
    ) {
        // The local field count is passed straight to the base class, which sizes its field
        // registrations with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSend = buttonSend;
        this.viewIdentifier = viewIdentifier;
    }
    /**
     * Setters are abstract so the implementation can mark dirty bits and schedule a rebind; each
     * getter returns the last stored value.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIdentifier(@Nullable String Identifier);
    @Nullable
    public String getIdentifier() {
        return mIdentifier;
    }
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        return mDescription;
    }
    public abstract void setIsCommand(@Nullable Boolean IsCommand);
    @Nullable
    public Boolean getIsCommand() {
        return mIsCommand;
    }

    @NonNull
    public static AccessPointPendingObjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccessPointPendingObjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout under the given parent; attachToRoot decides whether the root
        // view is added to that parent.
        return (AccessPointPendingObjectItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_pending_object_item, root, attachToRoot, component);
    }
    @NonNull
    public static AccessPointPendingObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccessPointPendingObjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to add the row view.
        return (AccessPointPendingObjectItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.access_point_pending_object_item, null, false, component);
    }
    public static AccessPointPendingObjectItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccessPointPendingObjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the row layout instead of inflating a new one.
        return (AccessPointPendingObjectItemBinding)bind(component, view, com.dorrodor.R.layout.access_point_pending_object_item);
    }
}
