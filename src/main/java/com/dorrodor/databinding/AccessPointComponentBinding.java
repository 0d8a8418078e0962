/*
 * Holds typed references to the views of the access_point_component layout and one bindable
 * InterventionComponentViewModel. Static factories either inflate that layout or attach to a root
 * that is already inflated. Each factory ends in inflateInternal or the inherited bind with the
 * layout id, using the default binding component unless one is passed. The view model setter is
 * abstract, so a concrete subclass decides how a new view model reaches the views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.intervention.viewmodel.InterventionComponentViewModel;

public abstract class AccessPointComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSpinnerAndInfo;

  @NonNull
  public final FloatingActionButton delete;

  @NonNull
  public final HeaderAndEditTextView editTextBrand;

  @NonNull
  public final HeaderAndEditTextView editTextModel;

  @NonNull
  public final HeaderAndEditTextView editTextSerialNumber;

  @NonNull
  public final LinearLayout rowInfo;

  @NonNull
  public final HeaderAndSpinnerView spinnerAction;

  @NonNull
  public final LinearLayout spinnerRow;

  @NonNull
  public final HeaderAndSpinnerView spinnerType;

  /**
   * Stays null until a setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected InterventionComponentViewModel mViewModel;

  protected AccessPointComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerSpinnerAndInfo, FloatingActionButton delete,
      HeaderAndEditTextView editTextBrand, HeaderAndEditTextView editTextModel,
      HeaderAndEditTextView editTextSerialNumber, LinearLayout rowInfo,
      HeaderAndSpinnerView spinnerAction, LinearLayout spinnerRow,
      HeaderAndSpinnerView spinnerType) {
    // The local field count passed up sizes the observer slots the base class keeps, one for each
    // observable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSpinnerAndInfo = containerSpinnerAndInfo;
    this.delete = delete;
    this.editTextBrand = editTextBrand;
    this.editTextModel = editTextModel;
    this.editTextSerialNumber = editTextSerialNumber;
    this.rowInfo = rowInfo;
    this.spinnerAction = spinnerAction;
    this.spinnerRow = spinnerRow;
    this.spinnerType = spinnerType;
  }

  public abstract void setViewModel(@Nullable InterventionComponentViewModel viewModel);

  @Nullable
  public InterventionComponentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.access_point_component with the given component, and the type argument
    // casts the result to this class.
    return ViewDataBinding.<AccessPointComponentBinding>inflateInternal(inflater, R.layout.access_point_component, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<AccessPointComponentBinding>inflateInternal(inflater, R.layout.access_point_component, null, false, component);
  }

  public static AccessPointComponentBinding bind(@NonNull View view) {
    // For a view already inflated from access_point_component, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this
    // class.
    return (AccessPointComponentBinding)bind(component, view, R.layout.access_point_component);
  }
}
