/*
 * Declares the email entry layout binding. It exposes a continue button and an email field as
 * final fields, plus one bindable MailViewModel whose setter a subclass supplies. inflate builds
 * R.layout.enter_email_fragment, bind attaches to an existing view, and the overloads without a
 * component use DataBindingUtil's default one.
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
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCEditText;
import com.dorrodor.settings.viewmodel.MailViewModel;

public abstract class EnterEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonContinue;

  @NonNull
  public final SCEditText editTextEmail;

  @Bindable
  protected MailViewModel mViewModel;

  /**
   * The subclass passes the button and the field in this order; they are distinct types, so a swap
   * would not compile.
   */
  protected EnterEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RaisedButton buttonContinue, SCEditText editTextEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.editTextEmail = editTextEmail;
  }

  /**
   * The implementation also watches the model for property changes, so setting a new model
   * replaces the old subscription.
   */
  public abstract void setViewModel(@Nullable MailViewModel viewModel);

  @Nullable
  public MailViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static EnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.enter_email_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterEmailFragmentBinding>inflateInternal(inflater, R.layout.enter_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.enter_email_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent container, so the caller must add the returned root view itself.
    return ViewDataBinding.<EnterEmailFragmentBinding>inflateInternal(inflater, R.layout.enter_email_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating again.
   */
  public static EnterEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EnterEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterEmailFragmentBinding)bind(component, view, R.layout.enter_email_fragment);
  }
}
