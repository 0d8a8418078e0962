/*
 * Declares the binding type for fragment_timer_profile_common_detail, with public fields for its
 * cards, containers, header views, tab strip, view pager and selected-day text, plus two nested
 * bindings for included notification layouts. One variable, connectivityViewModel, is held in a
 * @Bindable field. It is read through the getter here, while writing is left to the subclass's
 * setter, which also registers observation. Static inflate overloads without a component forward
 * DataBindingUtil's default component to deprecated variants that call inflateInternal with this
 * layout id, and bind wraps a view already inflated from that layout.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel;
import com.dorrodor.common.view.LockableNestedScrollView;
import com.dorrodor.common.view.WrapContentViewPager;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.SCTextView;

public abstract class FragmentTimerProfileCommonDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final CardView cardViewSelectedDay;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final HeaderAndEditTextView headerName;

  @NonNull
  public final HeaderAndSwitchView headerSwitch;

  /**
   * Binding of an included layout rather than a view; its own fields reach the views inside that
   * layout.
   */
  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final NotificationTimerProfileInvalidFunctionsBinding layoutInvalidFunctions;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayoutCompat tabsContainer;

  @NonNull
  public final SCTextView textViewSelectedDay;

  @NonNull
  public final LinearLayoutCompat viewContainer;

  @NonNull
  public final WrapContentViewPager viewPager;

  /**
   * Backing value for the connectivityViewModel variable; the subclass setter assigns it, so it
   * stays null until that setter runs.
   */
  @Bindable
  protected AccessPointEmptyViewModel mConnectivityViewModel;

  /**
   * Only stores the references it is given, in the order the subclass looked them up;
   * _localFieldCount tells the base class how many observables may be registered.
   */
  protected FragmentTimerProfileCommonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContainer, CardView cardViewSelectedDay,
      LinearLayoutCompat container, HeaderAndEditTextView headerName,
      HeaderAndSwitchView headerSwitch,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      NotificationTimerProfileInvalidFunctionsBinding layoutInvalidFunctions,
      LockableNestedScrollView nestedScrollView, TabLayout tabs, LinearLayoutCompat tabsContainer,
      SCTextView textViewSelectedDay, LinearLayoutCompat viewContainer,
      WrapContentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContainer = cardViewContainer;
    this.cardViewSelectedDay = cardViewSelectedDay;
    this.container = container;
    this.headerName = headerName;
    this.headerSwitch = headerSwitch;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.layoutInvalidFunctions = layoutInvalidFunctions;
    this.nestedScrollView = nestedScrollView;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.textViewSelectedDay = textViewSelectedDay;
    this.viewContainer = viewContainer;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, observes it and schedules a rebind; null is accepted.
   */
  public abstract void setConnectivityViewModel(@Nullable AccessPointEmptyViewModel connectivityViewModel);

  @Nullable
  public AccessPointEmptyViewModel getConnectivityViewModel() {
    return mConnectivityViewModel;
  }

  @NonNull
  public static FragmentTimerProfileCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimerProfileCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; a parent passed with false
    // still supplies layout parameters.
    return ViewDataBinding.<FragmentTimerProfileCommonDetailBinding>inflateInternal(inflater, R.layout.fragment_timer_profile_common_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTimerProfileCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimerProfileCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentTimerProfileCommonDetailBinding>inflateInternal(inflater, R.layout.fragment_timer_profile_common_detail, null, false, component);
  }

  public static FragmentTimerProfileCommonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimerProfileCommonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view inflated from this layout, cast to this type.
    return (FragmentTimerProfileCommonDetailBinding)bind(component, view, R.layout.fragment_timer_profile_common_detail);
  }
}
