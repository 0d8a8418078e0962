/*
 * Gives typed access to the network_stats_list layout through a RecyclerView reference and a
 * NetworkSetupViewModel slot that a subclass fills in through setViewModel. Callers get an
 * instance in one of two ways: an inflate overload builds a new view tree from the layout, or bind
 * wraps a view that was already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the ones that take one.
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
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel;

public abstract class NetworkStatsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected NetworkSetupViewModel mViewModel;

    protected NetworkStatsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable NetworkSetupViewModel viewModel);

    @Nullable
    public NetworkSetupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NetworkStatsListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetworkStatsListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout id and adds the inflated tree to root only when attachToRoot is
        // true. The explicit type witness fixes the result type of the generic inflateInternal.
        return ViewDataBinding.<NetworkStatsListBinding>inflateInternal(inflater, R.layout.network_stats_list, root, attachToRoot, component);
    }

    @NonNull
    public static NetworkStatsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetworkStatsListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Null parent and attachToRoot false leave the new view detached, so the caller must add
        // it to a hierarchy itself.
        return ViewDataBinding.<NetworkStatsListBinding>inflateInternal(inflater, R.layout.network_stats_list, null, false, component);
    }

    public static NetworkStatsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetworkStatsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding's bind returning the binding created for this layout
        // id.
        return (NetworkStatsListBinding)bind(component, view, R.layout.network_stats_list);
    }
}
