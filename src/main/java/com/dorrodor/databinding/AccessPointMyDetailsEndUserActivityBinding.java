/*
 * Declares the binding type for the access_point_my_details_end_user_activity layout. It exposes
 * nine views as final fields and offers static factories to create it. The inflate overloads that
 * take no component use the default component. The deprecated overloads take an explicit component
 * and pass the layout id to ViewDataBinding.inflateInternal. bind wraps a view tree that has
 * already been inflated.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrodor.R;
import com.dorrodor.menu.AnimatedExpandableListView;

public abstract class AccessPointMyDetailsEndUserActivityBinding extends ViewDataBinding {

  public final LinearLayout leftDrawer;
  public final TabLayout tabLayout;
  public final DrawerLayout drawerLayout;
  public final FrameLayout frameContainer;
  public final ViewPager viewPager;
  public final RelativeLayout main;
  public final AnimatedExpandableListView expandableListView;
  public final Toolbar toolbar;
  public final View toolbarShadow;

  /**
   * Subclasses resolve each view and pass it in here. The fields are final, so a binding instance
   * always refers to the same views.
   */
  protected AccessPointMyDetailsEndUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, AnimatedExpandableListView expandableListView,
      FrameLayout frameContainer, LinearLayout leftDrawer, RelativeLayout main,
      TabLayout tabLayout, Toolbar toolbar, View toolbarShadow, ViewPager viewPager) {
    // The local field count tells the base class how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.expandableListView = expandableListView;
    this.frameContainer = frameContainer;
    this.leftDrawer = leftDrawer;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccessPointMyDetailsEndUserActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointMyDetailsEndUserActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot are passed straight through, as with LayoutInflater.inflate, and
    // the result is cast to this type.
    return (AccessPointMyDetailsEndUserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_my_details_end_user_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointMyDetailsEndUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointMyDetailsEndUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a layout itself.
    return (AccessPointMyDetailsEndUserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_my_details_end_user_activity, null, false, component);
  }

  public static AccessPointMyDetailsEndUserActivityBinding bind(@NonNull View view) {
    // Builds the binding on an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointMyDetailsEndUserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view against this layout id and casts the result to this type.
    return (AccessPointMyDetailsEndUserActivityBinding)bind(component, view, R.layout.access_point_my_details_end_user_activity);
  }
}
