/*
 * Declares the typed view handles and view model slot for the collapsed status layout, and the
 * static factories that inflate it or attach to a view already inflated from it. Overloads without
 * a component pass DataBindingUtil's default component to their twins. Those twins call
 * inflateInternal or bind with this layout's id. A subclass implements setViewModel and supplies
 * the four views through the protected constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the access_point_setup_parameters_status_not_expanded layout: the one-line status bar.
 */
public abstract class AccessPointSetupParametersStatusNotExpandedBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView textViewName;

  @NonNull
  public final SCTextView textViewStatus;

  /**
   * Held for callers that wire it up; the subclass only casts it into place and never writes to
   * it.
   */
  @NonNull
  public final ImageView buttonToggleMenuExpand;

  /**
   * Like the expand button, only exposed; the subclass binds no value to it.
   */
  @NonNull
  public final ImageView imageBluetooth;

  @Bindable
  protected AccessPointDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass may register with the base
   * class.
   */
  protected AccessPointSetupParametersStatusNotExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView textViewName, SCTextView textViewStatus, ImageView buttonToggleMenuExpand, ImageView imageBluetooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
    this.buttonToggleMenuExpand = buttonToggleMenuExpand;
    this.imageBluetooth = imageBluetooth;
  }

  /**
   * Implementations may receive null, which resets the name, status text and status color on the
   * next rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointDetailsViewModel viewModel);

  @Nullable
  public AccessPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParametersStatusNotExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves the inflated root outside root, which then only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParametersStatusNotExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParametersStatusNotExpandedBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_status_not_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParametersStatusNotExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParametersStatusNotExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<AccessPointSetupParametersStatusNotExpandedBinding>inflateInternal(inflater, R.layout.access_point_setup_parameters_status_not_expanded, null, false, component);
  }

  public static AccessPointSetupParametersStatusNotExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParametersStatusNotExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this same layout, since the binding class is looked
    // up by the layout id before the cast.
    return (AccessPointSetupParametersStatusNotExpandedBinding)bind(component, view, R.layout.access_point_setup_parameters_status_not_expanded);
  }
}
