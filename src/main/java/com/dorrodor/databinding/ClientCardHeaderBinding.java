/*
 * Abstract binding for the client_card_header layout that exposes its root LinearLayoutCompat as
 * layoutContent. Its static factories either inflate the layout or attach to a view that is
 * already inflated. Each plain overload passes DataBindingUtil's default component to a deprecated
 * overload that takes one, and that overload gives ViewDataBinding the client_card_header layout
 * id.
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

public abstract class ClientCardHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutContent;

    /**
     * _localFieldCount is the number of observed objects the subclass needs; layoutContent is
     * fixed here and never reassigned.
     */
    protected ClientCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat layoutContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    @NonNull
    public static ClientCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClientCardHeaderBinding>inflateInternal(inflater, R.layout.client_card_header, root, attachToRoot, component);
    }

    @NonNull
    public static ClientCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is unattached and gets
        // no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClientCardHeaderBinding>inflateInternal(inflater, R.layout.client_card_header, null, false, component);
    }

    @NonNull
    public static ClientCardHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, so view must be the root of a client_card_header layout.
        return (ClientCardHeaderBinding)bind(component, view, R.layout.client_card_header);
    }
}
