/*
 * Holds the three named views of the interventions_history_fragment layout, an
 * EmptyCollectionView, a RecyclerView and a SwipeRefreshLayout, together with the
 * InterventionsHistoryListViewModel bound to them. The static inflate and bind overloads resolve
 * R.layout.interventions_history_fragment through ViewDataBinding, falling back to
 * DataBindingUtil's default component. setViewModel is left abstract for a subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.intervention.viewmodel.InterventionsHistoryListViewModel;

public abstract class InterventionsHistoryFragmentBinding extends ViewDataBinding {

    /**
     * Set through setViewModel and null until then.
     */
    @Bindable
    protected InterventionsHistoryListViewModel mViewModel;
    @NonNull
    public final EmptyCollectionView emptyCollection;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The three views are fixed at construction; _localFieldCount tells the base class how many
     * observable slots to keep.
     */
    protected InterventionsHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyCollectionView emptyCollection, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyCollection = emptyCollection;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable InterventionsHistoryListViewModel viewModel);

    @Nullable
    public InterventionsHistoryListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static InterventionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterventionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterventionsHistoryFragmentBinding>inflateInternal(inflater, R.layout.interventions_history_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static InterventionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout is returned detached.
     */
    @NonNull
    @Deprecated
    public static InterventionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InterventionsHistoryFragmentBinding>inflateInternal(inflater, R.layout.interventions_history_fragment, null, false, component);
    }
    /**
     * The view must be the root of this layout for the cast to succeed.
     */
    public static InterventionsHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterventionsHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (InterventionsHistoryFragmentBinding)bind(component, view, R.layout.interventions_history_fragment);
    }
}
