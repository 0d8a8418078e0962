/*
 * Abstract binding type for the third-party sync layout: it exposes the layout's RecyclerView and
 * SwipeRefreshLayout and holds a ThirdPartySyncViewModel that subclasses store through
 * setViewModel. Every static inflate and bind helper resolves to R.layout.third_party_fragment.
 * The overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, which call inflateInternal or the base bind with that layout id.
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
import com.dorrodor.settings.viewmodel.ThirdPartySyncViewModel;

public abstract class ThirdPartyFragmentBinding extends ViewDataBinding {
  @Bindable
  protected ThirdPartySyncViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ThirdPartyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ThirdPartySyncViewModel viewModel);

  @Nullable
  public ThirdPartySyncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThirdPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdPartyFragmentBinding>inflateInternal(inflater, R.layout.third_party_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdPartyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without layout params from a
    // container.
    return ViewDataBinding.<ThirdPartyFragmentBinding>inflateInternal(inflater, R.layout.third_party_fragment, null, false, component);
  }

  public static ThirdPartyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ThirdPartyFragmentBinding)bind(component, view, R.layout.third_party_fragment);
  }
}
