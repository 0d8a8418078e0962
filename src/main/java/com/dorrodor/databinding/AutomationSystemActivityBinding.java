/*
 * Holds typed handles for the automation-system screen: tab controls over a BlockableViewPager, a
 * SlidingLayer with a map container, a speed-dial overlay, and two SpeedDialView buttons in a FAB
 * container. There is no bindable variable. A subclass fills every field once through the
 * protected constructor. The static inflate and bind overloads are the only ways shown to obtain
 * an instance, and those without a component use DataBindingUtil's default.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.BlockableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.wunderlist.slidinglayer.SlidingLayer;

/**
 * Binding for the automation_system_activity layout: tabbed lists, the sliding map layer and the action buttons.
 */
public abstract class AutomationSystemActivityBinding extends ViewDataBinding {
  /**
   * fabAddAutomation and supportSpeedDial share the SpeedDialView type. The subclass takes them
   * from slots 8 and 9, so swapping these two arguments would compile yet mix up the buttons.
   */
  @NonNull
  public final SpeedDialView fabAddAutomation;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The speed-dial overlay layer from the speeddial library.
   */
  @NonNull
  public final SpeedDialOverlayLayout overlay;

  @NonNull
  public final SlidingLayer slidingHorizontal;

  @NonNull
  public final SpeedDialView supportSpeedDial;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout tabsContainer;

  /**
   * The pager type comes from this project's automation-systems package, not from androidx.
   */
  @NonNull
  public final BlockableViewPager viewPager;

  /**
   * Parameters are ordered by field name. Because there are two LinearLayouts and two
   * SpeedDialViews, an argument passed in the wrong position can still compile.
   */
  protected AutomationSystemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SpeedDialView fabAddAutomation, LinearLayout fabContainer, FrameLayout mapContainer, SpeedDialOverlayLayout overlay, SlidingLayer slidingHorizontal, SpeedDialView supportSpeedDial, TabLayout tabs, LinearLayout tabsContainer, BlockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddAutomation = fabAddAutomation;
    this.fabContainer = fabContainer;
    this.mapContainer = mapContainer;
    this.overlay = overlay;
    this.slidingHorizontal = slidingHorizontal;
    this.supportSpeedDial = supportSpeedDial;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AutomationSystemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutomationSystemActivityBinding>inflateInternal(inflater, R.layout.automation_system_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationSystemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<AutomationSystemActivityBinding>inflateInternal(inflater, R.layout.automation_system_activity, null, false, component);
  }

  public static AutomationSystemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationSystemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an automation_system_activity layout.
    return (AutomationSystemActivityBinding)bind(component, view, R.layout.automation_system_activity);
  }
}
