/*
 * Declares the typed binding for the dashboard_enduser_fragment layout, giving direct access to
 * five views. These are a tab layout and its container, a select-all checkbox and its container,
 * and a BlockableViewPager. No data variables are declared, so callers work with these views
 * through the fields after obtaining the binding from inflate or bind.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.BlockableViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the dashboard_enduser_fragment layout: tabs or the select-all row over a pager.
 */
public abstract class DashboardEnduserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox selectAllCheckbox;

  @NonNull
  public final LinearLayout selectAllContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabsContainer;

  /**
   * Typed as BlockableViewPager, so code that needs its own methods can call them without a cast.
   */
  @NonNull
  public final BlockableViewPager viewPager;

  /**
   * Receives the five views in this exact parameter order. Two of them are LinearLayouts, so an
   * implementation that swapped them would still compile but bind the wrong rows.
   */
  protected DashboardEnduserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox selectAllCheckbox, LinearLayout selectAllContainer, TabLayout tabLayout, LinearLayout tabsContainer, BlockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectAllContainer = selectAllContainer;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DashboardEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DashboardEnduserFragmentBinding>inflateInternal(inflater, R.layout.dashboard_enduser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<DashboardEnduserFragmentBinding>inflateInternal(inflater, R.layout.dashboard_enduser_fragment, null, false, component);
  }

  public static DashboardEnduserFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEnduserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dashboard_enduser_fragment; the layout id is passed so
    // the lookup can match it.
    return (DashboardEnduserFragmentBinding)bind(component, view, R.layout.dashboard_enduser_fragment);
  }
}
