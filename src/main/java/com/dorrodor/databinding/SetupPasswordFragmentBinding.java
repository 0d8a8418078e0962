/*
 * Abstract data-binding class for the setup_password_fragment layout. It exposes the layout's six
 * views as final fields, filled through the protected constructor, and holds the currently bound
 * SetupPasswordViewModel. Callers get an instance only through the static factories. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which inflate through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that already exists. Attaching a model is left to the subclass's setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.firstsetup.view.ValidatePasswordView;
import com.dorrodor.firstsetup.viewmodel.SetupPasswordViewModel;

public abstract class SetupPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HeaderAndEditTextView setupConfirmPassword;

  @NonNull
  public final HeaderAndEditTextView setupPassword;

  @NonNull
  public final SCTextView setupPasswordSignIn;

  @NonNull
  public final SCTextView setupPasswordTermsAndCond;

  @NonNull
  public final ValidatePasswordView validatePasswordView;

  /**
   * Only a subclass writes this field, so getViewModel returns null until setViewModel has been
   * called.
   */
  @Bindable
  protected SetupPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 1 and uses slot 0 for the view model.
   */
  protected SetupPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, HeaderAndEditTextView setupConfirmPassword,
      HeaderAndEditTextView setupPassword, SCTextView setupPasswordSignIn,
      SCTextView setupPasswordTermsAndCond, ValidatePasswordView validatePasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.setupConfirmPassword = setupConfirmPassword;
    this.setupPassword = setupPassword;
    this.setupPasswordSignIn = setupPasswordSignIn;
    this.setupPasswordTermsAndCond = setupPasswordTermsAndCond;
    this.validatePasswordView = validatePasswordView;
  }

  public abstract void setViewModel(@Nullable SetupPasswordViewModel viewModel);

  @Nullable
  public SetupPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SetupPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that binding adapters registered on it apply to this layout
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning: root supplies layout params,
    // and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SetupPasswordFragmentBinding>inflateInternal(inflater, R.layout.setup_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetupPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<SetupPasswordFragmentBinding>inflateInternal(inflater, R.layout.setup_password_fragment, null, false, component);
  }

  public static SetupPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from setup_password_fragment, because the
    // layout id picks which binding class is built.
    return (SetupPasswordFragmentBinding)bind(component, view, R.layout.setup_password_fragment);
  }
}
