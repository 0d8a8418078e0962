/*
 * Declares the view handles and the header view-model slot for the access-right assign screen,
 * plus static factories that create or attach the binding. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * inflateInternal with the layout resource. The two-argument inflate forms build the tree with no
 * parent and do not attach it. bind wraps a view already inflated from the same layout. The
 * concrete subclass fills the final fields in its constructor and implements the view-model
 * setter.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel;

public abstract class SelectMobileAccessRightAssignFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final AccessRightNavigationHeaderBinding navigationHeader;

  /**
   * Only the subclass setter writes this field; the getter returns whatever was last set, which is
   * null until a model is given.
   */
  @Bindable
  protected AccessRightNavigationHeaderViewModel mHeaderNavigationViewModel;

  /**
   * The subclass passes the number of observed local fields and the views it found, so the public
   * fields are fixed once the binding is built.
   */
  protected SelectMobileAccessRightAssignFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout listContainer,
      AccessRightNavigationHeaderBinding navigationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.navigationHeader = navigationHeader;
  }

  public abstract void setHeaderNavigationViewModel(
      @Nullable AccessRightNavigationHeaderViewModel headerNavigationViewModel);

  @Nullable
  public AccessRightNavigationHeaderViewModel getHeaderNavigationViewModel() {
    return mHeaderNavigationViewModel;
  }

  @NonNull
  public static SelectMobileAccessRightAssignFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMobileAccessRightAssignFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<SelectMobileAccessRightAssignFragmentBinding>inflateInternal(inflater, R.layout.select_mobile_access_right_assign_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMobileAccessRightAssignFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMobileAccessRightAssignFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false yields a detached tree whose root gets no parent layout
    // parameters.
    return ViewDataBinding.<SelectMobileAccessRightAssignFragmentBinding>inflateInternal(inflater, R.layout.select_mobile_access_right_assign_fragment, null, false, component);
  }

  @NonNull
  public static SelectMobileAccessRightAssignFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMobileAccessRightAssignFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, which holds only when the view is the root of this same
    // layout resource.
    return (SelectMobileAccessRightAssignFragmentBinding)bind(component, view, R.layout.select_mobile_access_right_assign_fragment);
  }
}
