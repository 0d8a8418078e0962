/*
 * Declares the binding type for the base_assign_header layout: it holds the included counters
 * binding, two LinearLayoutCompat views and a bindable CountersViewModel. Its static inflate and
 * bind methods create or attach instances through ViewDataBinding for that one layout, while
 * subclasses supply setViewModel and the rebinding logic.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel;

public abstract class BaseAssignHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CountersViewBinding countersView;

  @NonNull
  public final LinearLayoutCompat layoutHeaderContent;

  @NonNull
  public final LinearLayoutCompat viewLegend;

  /**
   * Set by subclass setViewModel implementations; null until a model is set.
   */
  @Bindable
  protected CountersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views
   * arrive already mapped and are kept as final fields.
   */
  protected BaseAssignHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountersViewBinding countersView, LinearLayoutCompat layoutHeaderContent,
      LinearLayoutCompat viewLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countersView = countersView;
    this.layoutHeaderContent = layoutHeaderContent;
    this.viewLegend = viewLegend;
  }

  public abstract void setViewModel(@Nullable CountersViewModel viewModel);

  @Nullable
  public CountersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseAssignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAssignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with attachToRoot false the view is inflated
    // against root's layout params but not added to it.
    return ViewDataBinding.<BaseAssignHeaderBinding>inflateInternal(inflater, R.layout.base_assign_header, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAssignHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAssignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<BaseAssignHeaderBinding>inflateInternal(inflater, R.layout.base_assign_header, null, false, component);
  }

  public static BaseAssignHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAssignHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on view being the root of
    // base_assign_header.
    return (BaseAssignHeaderBinding)bind(component, view, R.layout.base_assign_header);
  }
}
