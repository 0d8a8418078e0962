/*
 * Gives typed access to the RecyclerView of the access_point_configuration_details_fragment layout
 * and holds an AccessPointConfigurationDetailsViewModel. The static inflate and bind methods
 * resolve the layout id and binding component and return an instance of a concrete subclass. That
 * subclass implements setViewModel, while getViewModel reads the shared mViewModel field.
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
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel;

public abstract class AccessPointConfigurationDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; it is the only view this class exposes publicly.
   */
  @NonNull
  public final RecyclerView recyclerViewParameters;

  /**
   * Written by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected AccessPointConfigurationDetailsViewModel mViewModel;

  protected AccessPointConfigurationDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewParameters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewParameters = recyclerViewParameters;
  }

  public abstract void setViewModel(
      @Nullable AccessPointConfigurationDetailsViewModel viewModel);

  @Nullable
  public AccessPointConfigurationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointConfigurationDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; a non-null root supplies layout
    // parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointConfigurationDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointConfigurationDetailsFragmentBinding>inflateInternal(inflater, R.layout.access_point_configuration_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointConfigurationDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointConfigurationDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and must be added by
    // the caller.
    return ViewDataBinding.<AccessPointConfigurationDetailsFragmentBinding>inflateInternal(inflater, R.layout.access_point_configuration_details_fragment, null, false, component);
  }

  @NonNull
  public static AccessPointConfigurationDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointConfigurationDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects which binding class
    // ViewDataBinding builds.
    return (AccessPointConfigurationDetailsFragmentBinding)bind(component, view, R.layout.access_point_configuration_details_fragment);
  }
}
