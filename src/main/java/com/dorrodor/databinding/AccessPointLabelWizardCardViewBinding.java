/*
 * Declares the binding for the label wizard card layout. It exposes the card and its text view as
 * fields, holds the view model set on it, and offers static inflate and bind entry points. Every
 * factory resolves to the access_point_label_wizard_card_view layout, and the overloads without a
 * component pass DataBindingUtil's default one. Storing the view model and tracking what is dirty
 * are left to the concrete subclass through setViewModel.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.wizard.viewModel.AccessPointLabelWizardCardViewModel;

public abstract class AccessPointLabelWizardCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SCTextViewNoLineSpacing textView;

  @Bindable
  protected AccessPointLabelWizardCardViewModel mViewModel;

  protected AccessPointLabelWizardCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, SCTextViewNoLineSpacing textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable AccessPointLabelWizardCardViewModel viewModel);

  @Nullable
  public AccessPointLabelWizardCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointLabelWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointLabelWizardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AccessPointLabelWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_label_wizard_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointLabelWizardCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointLabelWizardCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<AccessPointLabelWizardCardViewBinding>inflateInternal(inflater, R.layout.access_point_label_wizard_card_view, null, false, component);
  }

  public static AccessPointLabelWizardCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointLabelWizardCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (AccessPointLabelWizardCardViewBinding)bind(component, view, R.layout.access_point_label_wizard_card_view);
  }
}
