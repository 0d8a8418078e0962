/*
 * Declares the binding for access_point_details_end_user_activity, which holds final references to
 * six views: a root RelativeLayout, a frame container, a toolbar and its shadow view, a tab layout
 * and a view pager. It declares no variables. The static inflate and bind factories go through
 * ViewDataBinding and DataBindingUtil, which build the matching implementation.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrodor.R;

public abstract class AccessPointDetailsEndUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already resolved by the subclass, which passes them in this order together
   * with its count of observed fields.
   */
  protected AccessPointDetailsEndUserActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, RelativeLayout main, TabLayout tabLayout,
      Toolbar toolbar, View toolbarShadow, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccessPointDetailsEndUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated layout is added to that parent.
   */
  @NonNull
  @Deprecated
  public static AccessPointDetailsEndUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointDetailsEndUserActivityBinding>inflateInternal(inflater, R.layout.access_point_details_end_user_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointDetailsEndUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsEndUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<AccessPointDetailsEndUserActivityBinding>inflateInternal(inflater, R.layout.access_point_details_end_user_activity, null, false, component);
  }

  public static AccessPointDetailsEndUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointDetailsEndUserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout; the result of the lookup by
    // layout id is cast to this type.
    return (AccessPointDetailsEndUserActivityBinding)bind(component, view, R.layout.access_point_details_end_user_activity);
  }
}
