/*
 * Declares the typed binding for the signup_model_auto_completed_view layout. It exposes the
 * layout's one HeaderAndAutoCompleted view as autoCompleteClient, plus a bindable view model whose
 * setter a subclass supplies. The static inflate and bind helpers route through the data binding
 * library with this layout's id.
 */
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
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.editmodel.ModelItemViewModel;

public abstract class SignupModelAutoCompletedViewBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views and never reassigned after construction.
   */
  @NonNull
  public final HeaderAndAutoCompleted autoCompleteClient;

  /**
   * Holds what the subclass setter last received; getViewModel returns it, or null before any set.
   */
  @Bindable
  protected ModelItemViewModel mViewModel;

  protected SignupModelAutoCompletedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndAutoCompleted autoCompleteClient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteClient = autoCompleteClient;
  }

  public abstract void setViewModel(@Nullable ModelItemViewModel viewModel);

  @Nullable
  public ModelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignupModelAutoCompletedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each component-free overload supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupModelAutoCompletedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true, the new view is added to it.
    return ViewDataBinding.<SignupModelAutoCompletedViewBinding>inflateInternal(inflater, R.layout.signup_model_auto_completed_view, root, attachToRoot, component);
  }

  @NonNull
  public static SignupModelAutoCompletedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupModelAutoCompletedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached layout with no parent.
    return ViewDataBinding.<SignupModelAutoCompletedViewBinding>inflateInternal(inflater, R.layout.signup_model_auto_completed_view, null, false, component);
  }

  @NonNull
  public static SignupModelAutoCompletedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupModelAutoCompletedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout.
    return (SignupModelAutoCompletedViewBinding)bind(component, view, R.layout.signup_model_auto_completed_view);
  }
}
