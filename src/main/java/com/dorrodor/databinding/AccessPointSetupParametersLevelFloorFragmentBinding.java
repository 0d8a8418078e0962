/*
 * Declares the binding type for the access_point_setup_parameters_level_floor_fragment layout. It
 * exposes a LinearLayout, a RecyclerView and a plain View, and has no view model variable. The
 * inflate overloads create the tree and its binding through inflateInternal with this layout id,
 * and the bind overloads attach a binding to a tree that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;

/**
 * Binding for the access_point_setup_parameters_level_floor_fragment layout.
 */
public abstract class AccessPointSetupParametersLevelFloorFragmentBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout linearLayoutLevelFloor;

  @NonNull
  public final RecyclerView recyclerViewLevelFloor;

  /**
   * A plain View rather than a subclass, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewShadowLevelFloor;

  /**
   * View arguments must follow this parameter order; a subclass passing them in another order
   * would compile only where the types match.
   */
  protected AccessPointSetupParametersLevelFloorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayoutLevelFloor, RecyclerView recyclerViewLevelFloor, View viewShadowLevelFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutLevelFloor = linearLayoutLevelFloor;
    this.recyclerViewLevelFloor = recyclerViewLevelFloor;
    this.viewShadowLevelFloor = viewShadowLevelFloor;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot true, the new tree is added to
   * root.
   */
  @NonNull
  public static AccessPointSetupParametersLevelFloorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent handed to binding adapters; it may be null.
   */
  @NonNull
  @Deprecated
  public static AccessPointSetupParametersLevelFloorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParametersLevelFloorFragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_level_floor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParametersLevelFloorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree is not attached and no parent supplies layout params.
   */
  @NonNull
  @Deprecated
  public static AccessPointSetupParametersLevelFloorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParametersLevelFloorFragmentBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_level_floor_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static AccessPointSetupParametersLevelFloorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParametersLevelFloorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, keyed by this layout id.
    return (AccessPointSetupParametersLevelFloorFragmentBinding)bind(component, view, R.layout.access_point_setup_parameters_level_floor_fragment);
  }
}
