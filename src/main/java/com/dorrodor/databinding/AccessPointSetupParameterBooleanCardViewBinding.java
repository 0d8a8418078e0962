/*
 * Declares the binding for the boolean parameter card layout: two badge images, a
 * header-and-switch view and an index text view, plus the bindable card view model. The view
 * fields are final and set once from the constructor, which a concrete subclass calls with the
 * views that layout mapping found. The view model setter is abstract, so storing the model and
 * scheduling view updates belongs to the subclass, while getViewModel just returns the stored
 * field. The static inflate and bind factories all resolve to the same layout resource. The short
 * forms pass DataBindingUtil's default component to the deprecated forms, which do the work.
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
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.parameters.viewmodel.AccessPointBooleanParameterCardViewModel;

public abstract class AccessPointSetupParameterBooleanCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgFirstBadge;

  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final HeaderAndSwitchView switchView;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdx;

  @Bindable
  protected AccessPointBooleanParameterCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already typed from the subclass's mapped bindings array.
   */
  protected AccessPointSetupParameterBooleanCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgFirstBadge, ImageView firstBadge,
      HeaderAndSwitchView switchView, SCTextViewNoLineSpacing textViewIdx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFirstBadge = bgFirstBadge;
    this.firstBadge = firstBadge;
    this.switchView = switchView;
    this.textViewIdx = textViewIdx;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable AccessPointBooleanParameterCardViewModel viewModel);

  @Nullable
  public AccessPointBooleanParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated card to root. A null root gives a view with no parent.
   */
  @NonNull
  public static AccessPointSetupParameterBooleanCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBooleanCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<AccessPointSetupParameterBooleanCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_boolean_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterBooleanCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBooleanCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParameterBooleanCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_boolean_card_view, null, false, component);
  }

  @NonNull
  public static AccessPointSetupParameterBooleanCardViewBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout: wraps it in a binding rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterBooleanCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this card binding type, tied to the layout id passed in.
    return (AccessPointSetupParameterBooleanCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_boolean_card_view);
  }
}
