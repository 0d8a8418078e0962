/*
 * Abstract binding for the client_card_item layout. It holds the root layoutContent, the
 * textViewType text view and a bindable ClientCardViewModel. The subclass supplies setViewModel to
 * store a model in mViewModel, and getViewModel returns it, or null before one is set. The inflate
 * and bind overloads work in pairs: the plain ones forward DataBindingUtil's default component to
 * deprecated ones that give ViewDataBinding the client_card_item layout id.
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

public abstract class ClientCardItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutContent;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextView textViewType;
    @Bindable
    protected com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel mViewModel;

    protected ClientCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat layoutContent
        , com.dorrodor.common.view.components.SCTextView textViewType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.textViewType = textViewType;
    }

    public abstract void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel viewModel);
    @Nullable
    public com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClientCardItemBinding>inflateInternal(inflater, R.layout.client_card_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClientCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back unattached.
        return ViewDataBinding.<ClientCardItemBinding>inflateInternal(inflater, R.layout.client_card_item, null, false, component);
    }

    @NonNull
    public static ClientCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a client_card_item layout.
        return (ClientCardItemBinding)bind(component, view, R.layout.client_card_item);
    }
}
