/*
 * Holds typed handles for the end-user fragment layout, which has a TabLayout, its
 * LinearLayoutCompat container and a ViewPager, and no bindable variable. The inflate overloads
 * build the view tree and the binding together through ViewDataBinding, and the bind overloads
 * wrap a view that was already inflated from this layout. In either case a subclass instance fills
 * the three final fields once through the protected constructor. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrodor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the active_services_enduser_fragment layout: tabs over a pager.
 */
public abstract class ActiveServicesEnduserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabsContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * straight to ViewDataBinding. The view arguments arrive in field-name order, not in tree order.
   */
  protected ActiveServicesEnduserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, LinearLayoutCompat tabsContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActiveServicesEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveServicesEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveServicesEnduserFragmentBinding>inflateInternal(inflater, R.layout.active_services_enduser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveServicesEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveServicesEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller receives a detached view and is responsible for adding it
    // somewhere.
    return ViewDataBinding.<ActiveServicesEnduserFragmentBinding>inflateInternal(inflater, R.layout.active_services_enduser_fragment, null, false, component);
  }

  public static ActiveServicesEnduserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveServicesEnduserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of this layout. The cast fails for a binding
    // of any other layout.
    return (ActiveServicesEnduserFragmentBinding)bind(component, view, R.layout.active_services_enduser_fragment);
  }
}
