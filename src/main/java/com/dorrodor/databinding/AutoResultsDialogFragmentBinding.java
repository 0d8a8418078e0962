/*
 * Exposes the FrameLayout container of the auto_results_dialog_fragment layout, along with the
 * static ways to obtain a binding for it. The inflate overloads build the view tree and the
 * binding together, and the bind overloads attach to a tree that already exists. Overloads without
 * a component argument fall back to DataBindingUtil's default component.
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

/**
 * Binding for the auto_results_dialog_fragment layout: the container of the result list.
 */
public abstract class AutoResultsDialogFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. In this layout it sits under a LinearLayout root, which is held
   * by the subclass.
   */
  @NonNull
  public final FrameLayout container;

  protected AutoResultsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static AutoResultsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoResultsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. The subclass instance is cast to this base type.
    return ViewDataBinding.<AutoResultsDialogFragmentBinding>inflateInternal(inflater, R.layout.auto_results_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AutoResultsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoResultsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and returned detached.
    return ViewDataBinding.<AutoResultsDialogFragmentBinding>inflateInternal(inflater, R.layout.auto_results_dialog_fragment, null, false, component);
  }

  public static AutoResultsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoResultsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an auto_results_dialog_fragment layout for the cast to hold.
    return (AutoResultsDialogFragmentBinding)bind(component, view, R.layout.auto_results_dialog_fragment);
  }
}
