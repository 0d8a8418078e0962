/*
 * Abstract binding for R.layout.insert_password_fragment that holds the three child views a
 * subclass passes in, plus the view model field that subclass sets. Each static inflate and bind
 * overload ends in a ViewDataBinding call with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the ones that take a component are
 * marked deprecated.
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
import com.dorrodor.common.view.components.FlatButton;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.firstsetup.view.ValidatePasswordView;
import com.dorrodor.firstsetup.viewmodel.InsertPasswordViewModel;

public abstract class InsertPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FlatButton forgotPassword;

  @NonNull
  public final HeaderAndEditTextView insertPassword;

  @NonNull
  public final ValidatePasswordView validatePasswordView;

  /**
   * Written only through the abstract setViewModel; getViewModel returns it as is, or null when
   * none was set.
   */
  @Bindable
  protected InsertPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected InsertPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlatButton forgotPassword, HeaderAndEditTextView insertPassword,
      ValidatePasswordView validatePasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.insertPassword = insertPassword;
    this.validatePasswordView = validatePasswordView;
  }

  public abstract void setViewModel(@Nullable InsertPasswordViewModel viewModel);

  @Nullable
  public InsertPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the new view is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  public static InsertPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsertPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsertPasswordFragmentBinding>inflateInternal(inflater, R.layout.insert_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InsertPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsertPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left unattached.
    return ViewDataBinding.<InsertPasswordFragmentBinding>inflateInternal(inflater, R.layout.insert_password_fragment, null, false, component);
  }

  public static InsertPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsertPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from insert_password_fragment and casts the result to this
    // type.
    return (InsertPasswordFragmentBinding)bind(component, view, R.layout.insert_password_fragment);
  }
}
