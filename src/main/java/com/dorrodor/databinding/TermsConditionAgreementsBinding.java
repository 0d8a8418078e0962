package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel;

/**
 * Abstract binding for the terms_condition_agreements layout. It exposes the accept button, a
 * frame container and the title text.
 */
public abstract class TermsConditionAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton acceptBtn;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout frameLegalContainer;

  @NonNull
  public final SCTextView textViewTitleAgreement;

  @Nullable
  public TermsConditionAgreementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TermsConditionAgreementViewModel viewModel);

  /**
   * The current view model, written by the subclass setViewModel. It may be null.
   */
  @Bindable
  @Nullable
  protected TermsConditionAgreementViewModel mViewModel;

  protected TermsConditionAgreementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton acceptBtn, FrameLayout frameLegalContainer,
      SCTextView textViewTitleAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.frameLegalContainer = frameLegalContainer;
    this.textViewTitleAgreement = textViewTitleAgreement;
  }

  @NonNull
  public static TermsConditionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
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
  public static TermsConditionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsConditionAgreementsBinding>inflateInternal(inflater, R.layout.terms_condition_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static TermsConditionAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TermsConditionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach to
    // a container.
    return ViewDataBinding.<TermsConditionAgreementsBinding>inflateInternal(inflater, R.layout.terms_condition_agreements, null, false, component);
  }

  public static TermsConditionAgreementsBinding bind(@NonNull View view) {
    // Binds with the default component. The view must already be the root of this layout.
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
  public static TermsConditionAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a terms_condition_agreements layout; the cast assumes the
    // result has this type.
    return (TermsConditionAgreementsBinding)bind(component, view, R.layout.terms_condition_agreements);
  }
}
