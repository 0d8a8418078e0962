/*
 * Declares the binding for the access-point struct parameter card layout: nine final view
 * references, the bound view model, and static factories. The inflate overloads inflate
 * R.layout.access_point_setup_parameter_struct_card_view through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take a component. The concrete
 * subclass's setViewModel stores the model in mViewModel, which getViewModel returns.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel;

public abstract class AccessPointSetupParameterStructCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgFirstBadge;

  @NonNull
  public final FloatingActionButton buttonEdit;

  @NonNull
  public final HeaderAndButtonView editTextView;

  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final ImageView helpBadge;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final HeaderAndSpinnerView spinnerView;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdx;

  @NonNull
  public final SCTextView textViewTitle;

  /**
   * Null until the subclass's setViewModel stores a model, and null again if it is given null;
   * getViewModel returns it as is.
   */
  @Bindable
  protected AccessPointStructParameterCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects it tracks; the views are
   * stored unchanged, so the argument order the subclass passes decides which view each field
   * names.
   */
  protected AccessPointSetupParameterStructCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgFirstBadge, FloatingActionButton buttonEdit,
      HeaderAndButtonView editTextView, ImageView firstBadge, ImageView helpBadge,
      LinearLayout labelContainer, HeaderAndSpinnerView spinnerView,
      SCTextViewNoLineSpacing textViewIdx, SCTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFirstBadge = bgFirstBadge;
    this.buttonEdit = buttonEdit;
    this.editTextView = editTextView;
    this.firstBadge = firstBadge;
    this.helpBadge = helpBadge;
    this.labelContainer = labelContainer;
    this.spinnerView = spinnerView;
    this.textViewIdx = textViewIdx;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The implementation shown re-registers observation on the new model, stores it, marks it dirty
   * and schedules a rebind; null clears it.
   */
  public abstract void setViewModel(@Nullable AccessPointStructParameterCardViewModel viewModel);

  @Nullable
  public AccessPointStructParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParameterStructCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParameterStructCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParameterStructCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterStructCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParameterStructCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<AccessPointSetupParameterStructCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_card_view, null, false, component);
  }

  public static AccessPointSetupParameterStructCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterStructCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this card layout, since bind looks up the
    // binding by that layout id.
    return (AccessPointSetupParameterStructCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_struct_card_view);
  }
}
