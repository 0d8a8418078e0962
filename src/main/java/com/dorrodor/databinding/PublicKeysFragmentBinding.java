/*
 * Declares the binding for the public_keys_fragment layout. It has four view fields: an
 * EmptyCollectionView, a RecyclerView, a SwipeRefreshLayout and a LinearLayout container. It also
 * holds the bound PublicKeysViewModel and static factories. Each inflate and bind overload ends by
 * passing R.layout.public_keys_fragment to inflateInternal or to the base bind. The overloads that
 * take an explicit component are deprecated. setViewModel is left abstract for the concrete
 * binding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.publickey.viewmodel.PublicKeysViewModel;

public abstract class PublicKeysFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EmptyCollectionView emptyCollection;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout viewContainer;
    @Bindable
    protected PublicKeysViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the views come from
     * its bindings array.
     */
    protected PublicKeysFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyCollectionView emptyCollection
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
            , LinearLayout viewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyCollection = emptyCollection;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewContainer = viewContainer;
    }

    @NonNull
    public static PublicKeysFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicKeysFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the inflated root is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<PublicKeysFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.public_keys_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PublicKeysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicKeysFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params until it is added.
        return androidx.databinding.ViewDataBinding.<PublicKeysFragmentBinding>inflateInternal(inflater, com.dorrodor.R.layout.public_keys_fragment, null, false, component);
    }

    public static PublicKeysFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicKeysFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a public_keys_fragment layout for the cast to hold.
        return (PublicKeysFragmentBinding) bind(component, view, com.dorrodor.R.layout.public_keys_fragment);
    }

    public abstract void setViewModel(@Nullable PublicKeysViewModel viewModel);

    @Nullable
    public PublicKeysViewModel getViewModel() {
        // Returns the last view model passed to setViewModel, or null before any call.
        return mViewModel;
    }
}
