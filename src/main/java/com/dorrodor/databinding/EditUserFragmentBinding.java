/*
 * Holds the continue button, the form container and the view-model field for the edit-user layout
 * binding, and offers static factories that inflate R.layout.edit_user_fragment or bind an
 * existing view of it. A subclass passes both views through the constructor and implements
 * setViewModel, and getViewModel only returns what that subclass stored. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * and those cast the library's result to this type.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorrodor.R;

/**
 * The edit user fragment layout.
 */
public abstract class EditUserFragmentBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.dorrodor.common.view.components.RaisedButton buttonContinue;

  @NonNull
  public final android.widget.LinearLayout formWrapper;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set.
   */
  @Bindable
  protected com.dorrodor.settings.viewmodel.EditUserViewModel mViewModel;

  protected EditUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorrodor.common.view.components.RaisedButton buttonContinue,
      android.widget.LinearLayout formWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.formWrapper = formWrapper;
  }

  public abstract void setViewModel(@Nullable com.dorrodor.settings.viewmodel.EditUserViewModel viewModel);

  @Nullable
  public com.dorrodor.settings.viewmodel.EditUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static EditUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (EditUserFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_user_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EditUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no container's layout parameters are applied.
    return (EditUserFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.edit_user_fragment, null, false, bindingComponent);
  }
  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static EditUserFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EditUserFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (EditUserFragmentBinding)bind(bindingComponent, view, R.layout.edit_user_fragment);
  }
}
