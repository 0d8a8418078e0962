/*
 * Exposes the views of the assigned_priority_tech_header layout and a bindable CountersViewModel
 * to callers. Every inflate overload and bind goes through ViewDataBinding with
 * R.layout.assigned_priority_tech_header. Callers therefore get back whichever subclass the data
 * binding component maps to that layout, such as AssignedPriorityTechHeaderBindingImpl, and that
 * subclass implements setViewModel. The view fields are assigned once in the constructor and never
 * change. Only mViewModel varies: the subclass's setViewModel writes it and getViewModel reads it.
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

public abstract class AssignedPriorityTechHeaderBinding extends ViewDataBinding {
  /**
   * This is the binding of the included counters_view layout, not a plain View. The subclass
   * forwards the model, invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final CountersViewBinding countersView;

  @NonNull
  public final LinearLayoutCompat layoutHeaderContent;

  @NonNull
  public final LinearLayoutCompat viewLegend;

  /**
   * Null until setViewModel is called, and getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected CountersViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed objects. The header subclass passes 2: one slot
   * for the included counters binding and one for the model.
   */
  protected AssignedPriorityTechHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountersViewBinding countersView,
      LinearLayoutCompat layoutHeaderContent, LinearLayoutCompat viewLegend) {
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
  public static AssignedPriorityTechHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload below takes an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedPriorityTechHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignedPriorityTechHeaderBinding>inflateInternal(inflater, R.layout.assigned_priority_tech_header, root, attachToRoot, component);
  }

  @NonNull
  public static AssignedPriorityTechHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedPriorityTechHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root stands alone. Layout params it
    // declares for a parent are ignored until the caller adds it to a container.
    return ViewDataBinding.<AssignedPriorityTechHeaderBinding>inflateInternal(inflater, R.layout.assigned_priority_tech_header, null, false, component);
  }

  @NonNull
  public static AssignedPriorityTechHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedPriorityTechHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // relies on the component creating this binding type for that layout id.
    return (AssignedPriorityTechHeaderBinding)bind(component, view, R.layout.assigned_priority_tech_header);
  }
}
