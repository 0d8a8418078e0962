/*
 * Declares the binding type for the user_white_list_delete_all layout. It exposes the name text
 * view and the separator view, holds a WhitelistUserItemViewModel, and offers static factories.
 * Each overload that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that does. That overload either inflates the layout through
 * ViewDataBinding.inflateInternal or, for bind, wraps a view that already exists. Subclasses such
 * as UserWhiteListDeleteAllBindingImpl implement setViewModel.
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
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.users.viewmodel.WhitelistUserItemViewModel;

public abstract class UserWhiteListDeleteAllBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView textViewName;

  @NonNull
  public final View viewSeparator;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, which gives
   * null until a model is set.
   */
  @Bindable
  protected WhitelistUserItemViewModel mViewModel;

  protected UserWhiteListDeleteAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView textViewName, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable WhitelistUserItemViewModel viewModel);

  @Nullable
  public WhitelistUserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserWhiteListDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserWhiteListDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<UserWhiteListDeleteAllBinding>inflateInternal(inflater, R.layout.user_white_list_delete_all, root, attachToRoot, component);
  }

  @NonNull
  public static UserWhiteListDeleteAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserWhiteListDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<UserWhiteListDeleteAllBinding>inflateInternal(inflater, R.layout.user_white_list_delete_all, null, false, component);
  }

  public static UserWhiteListDeleteAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserWhiteListDeleteAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (UserWhiteListDeleteAllBinding)bind(component, view, R.layout.user_white_list_delete_all);
  }
}
