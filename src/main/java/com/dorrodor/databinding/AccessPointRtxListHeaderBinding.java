/*
 * Base binding for the access_point_rtx_list_header layout, holding its content container and a
 * bindable list view model. A concrete subclass supplies setViewModel. The inflate overloads
 * without a component use the default component and route to inflateInternal with this layout id,
 * and bind does the same for an already inflated view.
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

import com.dorrodor.R;
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel;

public abstract class AccessPointRtxListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeaderContent;

  /**
   * Written by subclasses in setViewModel and read back by getViewModel.
   */
  @Bindable
  protected AccessPointRTXListViewModel mViewModel;

  protected AccessPointRtxListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
  }

  /**
   * Implementations store the model and refresh whatever the layout binds to it; null is allowed.
   */
  public abstract void setViewModel(@Nullable AccessPointRTXListViewModel viewModel);

  @Nullable
  public AccessPointRTXListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointRtxListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated header is added to root or only uses it
    // for layout parameters.
    return ViewDataBinding.<AccessPointRtxListHeaderBinding>inflateInternal(inflater, R.layout.access_point_rtx_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointRtxListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the header to a view
    // tree.
    return ViewDataBinding.<AccessPointRtxListHeaderBinding>inflateInternal(inflater, R.layout.access_point_rtx_list_header, null, false, component);
  }

  @NonNull
  public static AccessPointRtxListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this type.
    return (AccessPointRtxListHeaderBinding)bind(component, view, R.layout.access_point_rtx_list_header);
  }
}
