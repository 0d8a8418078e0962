package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.dorrodor.R;

/**
 * Binding for R.layout.organization_requests_pager_fragment. It has no variables and only gives
 * access to the speed dial, the tab bar and the pager.
 */
public abstract class OrganizationRequestsPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected OrganizationRequestsPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpeedDialView speedDial, TabLayout tabLayout, ViewPager viewPager) {
    // All three view references are final and must be supplied by the subclass before
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.speedDial = speedDial;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OrganizationRequestsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component that is registered at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent} and omit last
   * param to this method.
   */
  @Deprecated
  @NonNull
  public static OrganizationRequestsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply. root supplies layout params, and the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<OrganizationRequestsPagerFragmentBinding>inflateInternal(inflater, R.layout.organization_requests_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationRequestsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent} and omit last
   * param to this method.
   */
  @Deprecated
  @NonNull
  public static OrganizationRequestsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // view.
    return ViewDataBinding.<OrganizationRequestsPagerFragmentBinding>inflateInternal(inflater, R.layout.organization_requests_pager_fragment, null, false, component);
  }

  public static OrganizationRequestsPagerFragmentBinding bind(@NonNull View view) {
    // Uses the default component that is current at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #bind(View)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent}.
   */
  @Deprecated
  public static OrganizationRequestsPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of organization_requests_pager_fragment. The cast relies on that
    // layout id.
    return (OrganizationRequestsPagerFragmentBinding)bind(component, view, R.layout.organization_requests_pager_fragment);
  }
}
