/*
 * Exposes a single FrameLayout, container, for the assign_priority_tech_enduser_fragment layout,
 * and provides static inflate and bind factories; there are no bindable variables. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class AssignPriorityTechEnduserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * container is the only view reference and is set once, here.
   */
  protected AssignPriorityTechEnduserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static AssignPriorityTechEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignPriorityTechEnduserFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout id; attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<AssignPriorityTechEnduserFragmentBinding>inflateInternal(inflater, R.layout.assign_priority_tech_enduser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssignPriorityTechEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignPriorityTechEnduserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AssignPriorityTechEnduserFragmentBinding>inflateInternal(inflater, R.layout.assign_priority_tech_enduser_fragment, null, false, component);
  }

  public static AssignPriorityTechEnduserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignPriorityTechEnduserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view to its binding using the same layout id and casts the result to this
    // type.
    return (AssignPriorityTechEnduserFragmentBinding)bind(component, view, R.layout.assign_priority_tech_enduser_fragment);
  }
}
