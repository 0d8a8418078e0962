/*
 * Declares the view fields and factory methods for bindings of the automation_systems_filter
 * layout: spinners, a linear container, a horizontal scroll view and an included counters view,
 * with one CountersViewModel variable. Subclasses fill the fields through the protected
 * constructor and implement setViewModel. Callers obtain an instance through inflate or bind,
 * which ask ViewDataBinding for the concrete binding of that layout and cast it to this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel;

public abstract class AutomationSystemsFilterBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Spinner allBrandsFilter;
  @NonNull
  public final com.dorrodor.databinding.CountersViewBinding countersView;
  @NonNull
  public final android.widget.Spinner firstSpinner;
  @NonNull
  public final android.widget.Spinner fourthSpinner;
  @NonNull
  public final android.widget.HorizontalScrollView scrollViewFilters;
  @NonNull
  public final android.widget.Spinner secondSpinner;
  @NonNull
  public final android.widget.LinearLayout spinners;
  @NonNull
  public final android.widget.Spinner thirdSpinner;
  /**
   * Read by getViewModel and written by subclasses in setViewModel.
   */
  @Bindable
  protected CountersViewModel mViewModel;

  /**
   * Only stores the views after the base constructor. _localFieldCount is the number of observable
   * slots the subclass will register.
   */
  protected AutomationSystemsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Spinner allBrandsFilter, com.dorrodor.databinding.CountersViewBinding countersView,
      android.widget.Spinner firstSpinner, android.widget.Spinner fourthSpinner,
      android.widget.HorizontalScrollView scrollViewFilters, android.widget.Spinner secondSpinner,
      android.widget.LinearLayout spinners, android.widget.Spinner thirdSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBrandsFilter = allBrandsFilter;
    this.countersView = countersView;
    this.firstSpinner = firstSpinner;
    this.fourthSpinner = fourthSpinner;
    this.scrollViewFilters = scrollViewFilters;
    this.secondSpinner = secondSpinner;
    this.spinners = spinners;
    this.thirdSpinner = thirdSpinner;
  }

  public abstract void setViewModel(@Nullable CountersViewModel viewModel);

  @Nullable
  public CountersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutomationSystemsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so binding adapters come from the component set
    // globally, if any.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutomationSystemsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationSystemsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ((AutomationSystemsFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.automation_systems_filter, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static AutomationSystemsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ((AutomationSystemsFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.automation_systems_filter, null, false, component));
  }

  @NonNull
  public static AutomationSystemsFilterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationSystemsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutomationSystemsFilterBinding)bind(component, view, R.layout.automation_systems_filter);
  }
}
