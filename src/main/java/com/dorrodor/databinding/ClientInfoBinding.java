/*
 * Abstract binding for the client_info layout that exposes the clientEmail text view and a
 * bindable ClientInfoViewModel held in mViewModel. setViewModel is abstract, so the extending
 * class decides how the model reaches the views. getViewModel returns whatever was last stored, or
 * null. The inflate and bind factories follow the same pairing as the other layout bindings: plain
 * overloads forward DataBindingUtil's default component to deprecated ones that give
 * ViewDataBinding the client_info layout id.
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

public abstract class ClientInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.dorrodor.common.view.components.SCTextView clientEmail;
    @Bindable
    protected com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel mViewModel;

    /**
     * clientEmail is fixed at construction; _localFieldCount is the number of observed objects the
     * subclass registers.
     */
    protected ClientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorrodor.common.view.components.SCTextView clientEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientEmail = clientEmail;
    }

    public abstract void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel viewModel);
    @Nullable
    public com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClientInfoBinding>inflateInternal(inflater, R.layout.client_info, root, attachToRoot, component);
    }

    @NonNull
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached.
        return ViewDataBinding.<ClientInfoBinding>inflateInternal(inflater, R.layout.client_info, null, false, component);
    }

    @NonNull
    public static ClientInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a client_info layout.
        return (ClientInfoBinding)bind(component, view, R.layout.client_info);
    }
}
