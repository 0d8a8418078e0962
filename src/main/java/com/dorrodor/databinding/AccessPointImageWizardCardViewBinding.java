/*
 * Declares the view references and the view model slot for the image wizard card layout, plus
 * static ways to get a binding for it. Each inflate or bind overload without a component passes
 * the default component to its deprecated twin. That twin inflates or binds the card layout and
 * returns the result typed as this class. A subclass supplies setViewModel and must store the
 * value in mViewModel for getViewModel to return it.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.ImagePickerView;
import com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel;

public abstract class AccessPointImageWizardCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImagePickerView imageView;

  @Bindable
  protected AccessPointImageWizardCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the two views come from
   * the inflated layout.
   */
  protected AccessPointImageWizardCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImagePickerView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable AccessPointImageWizardCardViewModel viewModel);

  @Nullable
  public AccessPointImageWizardCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointImageWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImageWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointImageWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_image_wizard_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointImageWizardCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImageWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<AccessPointImageWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_image_wizard_card_view, null, false, component);
  }

  @NonNull
  public static AccessPointImageWizardCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImageWizardCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast matches because this class's layout id is passed.
    return (AccessPointImageWizardCardViewBinding)bind(component, view, R.layout.access_point_image_wizard_card_view);
  }
}
