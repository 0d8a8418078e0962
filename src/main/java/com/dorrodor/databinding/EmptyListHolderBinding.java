/*
 * Declares the binding for the empty_list_holder layout. It holds one message text view and an int
 * message value, and leaves setMessage to a subclass. Static inflate and bind factories create it;
 * the overloads without a component pass DataBindingUtil's default component to their Object-typed
 * siblings, which call inflateInternal or bind with the layout id.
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

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class EmptyListHolderBinding extends ViewDataBinding {
    @NonNull
    public final SCTextView message;

    /**
     * Written by the subclass's setMessage; getMessage returns it unchanged.
     */
    @Bindable
    protected int mMessage;

    /**
     * The subclass supplies the message view already found in root.
     */
    protected EmptyListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SCTextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }
    public abstract void setMessage(@Nullable int Message);

    @Nullable
    public int getMessage() {
        return mMessage;
    }

    @NonNull
    public static EmptyListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static EmptyListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmptyListHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_list_holder, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyListHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static EmptyListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller adds the returned root
        // itself.
        return (EmptyListHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_list_holder, null, false, component);
    }
    @NonNull
    public static EmptyListHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static EmptyListHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout instead of inflating a new one; the cast
        // assumes the result was made for empty_list_holder.
        return (EmptyListHolderBinding)bind(component, view, R.layout.empty_list_holder);
    }
}
