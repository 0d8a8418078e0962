/*
 * Gives typed access to the RecyclerView and the empty-title text view of the
 * access_points_new_fragment layout, plus one AccessPointsNewViewModel variable. The static
 * inflate and bind overloads pass this layout id to ViewDataBinding. The library then builds the
 * concrete subclass, which finds both views and passes them to the protected constructor.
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
import com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointsNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SCTextViewNoLineSpacing textViewEmptyTitle;

  @Bindable
  protected AccessPointsNewViewModel mViewModel;

  /**
   * The views are stored in parameter order: the RecyclerView first, then the title. The subclass
   * has to pass its slots in that same order.
   */
  protected AccessPointsNewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SCTextViewNoLineSpacing textViewEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewEmptyTitle = textViewEmptyTitle;
  }

  public abstract void setViewModel(@Nullable AccessPointsNewViewModel viewModel);

  @Nullable
  public AccessPointsNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout joins root. With false, root only supplies layout
   * parameters. The default binding component is used.
   */
  @NonNull
  public static AccessPointsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id selects the concrete class.
    return ViewDataBinding.<AccessPointsNewFragmentBinding>inflateInternal(inflater, R.layout.access_points_new_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent. The caller adds the root to a container.
   */
  @NonNull
  public static AccessPointsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointsNewFragmentBinding>inflateInternal(inflater, R.layout.access_points_new_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from access_points_new_fragment. The cast in the two-argument form
   * relies on that.
   */
  public static AccessPointsNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointsNewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPointsNewFragmentBinding)bind(component, view, R.layout.access_points_new_fragment);
  }
}
