/*
 * Declares an image picker view, a text view and the view model slot for the full-size image
 * wizard layout, along with static inflate and bind entry points. The plain overloads pass the
 * default component to the deprecated ones, which inflate or bind that layout and return it as
 * this type. It shares its view model type with the card version, so one view model can drive
 * either layout. Subclasses supply setViewModel.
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
import com.dorrodor.common.view.components.ImagePickerView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel;

public abstract class AccessPointImageWizardCardViewFullBinding extends ViewDataBinding {
  @NonNull
  public final ImagePickerView imageView;

  /**
   * The subclass writes the view model's localized label into this view.
   */
  @NonNull
  public final SCTextViewNoLineSpacing textView;

  @Bindable
  protected AccessPointImageWizardCardViewModel mViewModel;

  /**
   * The view arguments come from the inflated layout, with the image picker passed first.
   */
  protected AccessPointImageWizardCardViewFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImagePickerView imageView, SCTextViewNoLineSpacing textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable AccessPointImageWizardCardViewModel viewModel);

  @Nullable
  public AccessPointImageWizardCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointImageWizardCardViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no explicit component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImageWizardCardViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointImageWizardCardViewFullBinding>inflateInternal(inflater, R.layout.access_point_image_wizard_card_view_full, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointImageWizardCardViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImageWizardCardViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to add the view to a
    // parent.
    return ViewDataBinding.<AccessPointImageWizardCardViewFullBinding>inflateInternal(inflater, R.layout.access_point_image_wizard_card_view_full, null, false, component);
  }

  @NonNull
  public static AccessPointImageWizardCardViewFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointImageWizardCardViewFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from the full layout; the cast matches because that layout
    // id is passed.
    return (AccessPointImageWizardCardViewFullBinding)bind(component, view, R.layout.access_point_image_wizard_card_view_full);
  }
}
