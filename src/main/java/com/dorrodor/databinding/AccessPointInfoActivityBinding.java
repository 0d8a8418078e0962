/*
 * Exposes the six views of the access point info screen, a toolbar with its shadow, tabs, a pager,
 * and the warranty container with its text, as final fields set once by the concrete binding.
 * Static inflate overloads build R.layout.access_point_info_activity through ViewDataBinding,
 * optionally under a parent. The bind overloads wrap a root that is already inflated. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component, so
 * both routes end in the same library calls.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the access_point_info_activity layout: tabs over a pager and the warranty line.
 */
public abstract class AccessPointInfoActivityBinding extends ViewDataBinding {
  /**
   * Showing or hiding the warranty line is up to callers; the concrete binding has no expression
   * that touches this container.
   */
  @NonNull
  public final LinearLayoutCompat containerWarranty;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so callers get just the base View API for it.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SCTextView warrantyAP;

  /**
   * Parameters come in alphabetical order of field name, not layout order; the subclass picks each
   * from its own slot in the bindings array.
   */
  protected AccessPointInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat containerWarranty, TabLayout tabs, Toolbar toolbar, View toolbarShadow, ViewPager viewPager, SCTextView warrantyAP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWarranty = containerWarranty;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.viewPager = viewPager;
    this.warrantyAP = warrantyAP;
  }

  @NonNull
  public static AccessPointInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointInfoActivityBinding>inflateInternal(inflater, R.layout.access_point_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointInfoActivityBinding>inflateInternal(inflater, R.layout.access_point_info_activity, null, false, component);
  }

  public static AccessPointInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout; another layout's root produces a
    // different binding class and a ClassCastException.
    return (AccessPointInfoActivityBinding)bind(component, view, R.layout.access_point_info_activity);
  }
}
