/*
 * Declares the binding type for the access_point_setup_parameters_level_3_fragment layout. It
 * exposes a single RecyclerView and has no view model variable. The inflate overloads create the
 * tree and its binding through inflateInternal with this layout id, and the bind overloads attach
 * a binding to a tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;

/**
 * Binding for the access_point_setup_parameters_level_3_fragment layout.
 */
public abstract class AccessPointSetupParametersLevel3FragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by id in the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerViewLevel3;

  /**
   * _localFieldCount counts the observable fields the subclass watches; the concrete class passes
   * 0.
   */
  protected AccessPointSetupParametersLevel3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewLevel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLevel3 = recyclerViewLevel3;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot true, the new tree is added to
   * root.
   */
  @NonNull
  public static AccessPointSetupParametersLevel3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent handed to binding adapters; it may be null.
   */
  @NonNull
  @Deprecated
  public static AccessPointSetupParametersLevel3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParametersLevel3FragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_level_3_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParametersLevel3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree is not attached and no parent supplies layout params.
   */
  @NonNull
  @Deprecated
  public static AccessPointSetupParametersLevel3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParametersLevel3FragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_level_3_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static AccessPointSetupParametersLevel3FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParametersLevel3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, keyed by this layout id.
    return (AccessPointSetupParametersLevel3FragmentBinding)bind(component, view, R.layout.access_point_setup_parameters_level_3_fragment);
  }
}
