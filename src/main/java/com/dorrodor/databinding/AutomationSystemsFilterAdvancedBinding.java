/*
 * Declares the binding for the automation_systems_filter_advanced layout. It exposes the
 * layoutHeaderContent LinearLayout and one bindable AccessPointListViewModel, which is read
 * through getViewModel and set through an abstract setViewModel that a subclass implements. The
 * static inflate overloads build the layout through inflateInternal, and bind attaches to an
 * existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel;

public abstract class AutomationSystemsFilterAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeaderContent;

  /**
   * This field starts as null, and getViewModel returns whatever it holds.
   */
  @Bindable
  protected AccessPointListViewModel mViewModel;

  protected AutomationSystemsFilterAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
  }

  public abstract void setViewModel(@Nullable AccessPointListViewModel ViewModel);

  @Nullable
  public AccessPointListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutomationSystemsFilterAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that need no custom component avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemsFilterAdvancedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AutomationSystemsFilterAdvancedBinding>inflateInternal(inflater, R.layout.automation_systems_filter_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationSystemsFilterAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomationSystemsFilterAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AutomationSystemsFilterAdvancedBinding>inflateInternal(inflater, R.layout.automation_systems_filter_advanced, null, false, component);
  }

  public static AutomationSystemsFilterAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationSystemsFilterAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type; pass a view already inflated from this layout.
    return (AutomationSystemsFilterAdvancedBinding)bind(component, view, R.layout.automation_systems_filter_advanced);
  }
}
