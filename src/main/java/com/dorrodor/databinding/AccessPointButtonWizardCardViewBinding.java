/*
 * Declares the binding type for the access_point_button_wizard_card_view layout. It holds typed
 * references to the card, the image picker and the text view in that layout, along with the bound
 * view model. Static factories either inflate the layout or wrap an already inflated view. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component on to
 * the overloads that take one, and those hand the layout id to ViewDataBinding. The subclass in
 * this document implements setViewModel and stores the model in mViewModel.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.wizard.viewModel.AccessPointButtonWizardCardViewModel;

public abstract class AccessPointButtonWizardCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImagePickerView imageView;

  @NonNull
  public final SCTextViewNoLineSpacing textView;

  @Bindable
  protected AccessPointButtonWizardCardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   * The subclass in this document passes 1, for the view model.
   */
  protected AccessPointButtonWizardCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImagePickerView imageView,
      SCTextViewNoLineSpacing textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable AccessPointButtonWizardCardViewModel viewModel);

  @Nullable
  public AccessPointButtonWizardCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointButtonWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointButtonWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointButtonWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_button_wizard_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointButtonWizardCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointButtonWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params until a
    // container adds it.
    return ViewDataBinding.<AccessPointButtonWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_button_wizard_card_view, null, false, component);
  }

  public static AccessPointButtonWizardCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointButtonWizardCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of access_point_button_wizard_card_view, because the layout id
    // passed along selects which binding is built.
    return (AccessPointButtonWizardCardViewBinding) bind(component, view, R.layout.access_point_button_wizard_card_view);
  }
}
