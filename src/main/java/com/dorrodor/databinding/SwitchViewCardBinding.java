package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.editmodel.ModelItemViewModel;

/**
 * Abstract binding for the switch_view_card layout. The concrete subclass supplies the view
 * references and the setViewModel logic.
 */
public abstract class SwitchViewCardBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, handed in by the subclass constructor. Its own
   * variables are set through this reference.
   */
  @NonNull
  public final HeaderSwitchBinding switchView;

  @Nullable
  public ModelItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ModelItemViewModel viewModel);

  /**
   * The current view model. It is written only by the subclass setViewModel and may be null, in
   * which case the label is cleared.
   */
  @Bindable
  @Nullable
  protected ModelItemViewModel mViewModel;

  protected SwitchViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderSwitchBinding switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  @NonNull
  public static SwitchViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters come from the global setting
    // rather than a per-call one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @NonNull
  @Deprecated
  public static SwitchViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchViewCardBinding>inflateInternal(inflater, R.layout.switch_view_card, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @NonNull
  @Deprecated
  public static SwitchViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view with no parent layout
    // params. The caller must add it to a container.
    return ViewDataBinding.<SwitchViewCardBinding>inflateInternal(inflater, R.layout.switch_view_card, null, false, component);
  }

  public static SwitchViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in apps that haven't migrated
   * to AndroidX yet! Please migrate your app
   * to AndroidX (see https://developer.android.com/jetpack/androidx/migrate) or replace
   * the Object type with the appropriate type used in your project.
   */
  @Deprecated
  public static SwitchViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a switch_view_card layout; the cast assumes the result has this
    // type.
    return (SwitchViewCardBinding)bind(component, view, R.layout.switch_view_card);
  }
}
