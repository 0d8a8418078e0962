/*
 * Declares the typed binding for the automation_system_map_fragment layout, exposing its map view
 * and map-item container as fields. The static inflate and bind methods all create the concrete
 * binding through the data binding library for that one layout, using the default component when
 * none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.dorrodor.R;

public abstract class AutomationSystemMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapItemContainer;

  @NonNull
  public final MapView mapView;

  /**
   * Stores the views the concrete subclass found while mapping the layout; _localFieldCount is how
   * many observables it watches.
   */
  protected AutomationSystemMapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mapItemContainer, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapItemContainer = mapItemContainer;
    this.mapView = mapView;
  }

  @NonNull
  public static AutomationSystemMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AutomationSystemMapFragmentBinding>inflateInternal(inflater, R.layout.automation_system_map_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AutomationSystemMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new root view is left unattached.
    return ViewDataBinding.<AutomationSystemMapFragmentBinding>inflateInternal(inflater, R.layout.automation_system_map_fragment, null, false, component);
  }

  public static AutomationSystemMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationSystemMapFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that was already inflated; the cast holds because the layout id fixes the
    // binding class.
    return (AutomationSystemMapFragmentBinding)bind(component, view, R.layout.automation_system_map_fragment);
  }
}
