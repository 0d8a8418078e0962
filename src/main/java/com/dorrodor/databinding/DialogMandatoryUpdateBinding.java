/*
 * Gives typed access to the dialog_mandatory_update layout: two nested bindings, a description
 * text view, and the DeviceOtaBlockerPopupViewModel held for the layout. inflate builds the tree
 * from the layout, and bind wraps a tree already built from it. Each short overload supplies
 * DataBindingUtil's default component to the longer one. How a model reaches the views is left to
 * a subclass through the abstract setViewModel. getViewModel returns whatever that subclass
 * stored.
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
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.DeviceOtaBlockerPopupViewModel;

/**
 * Binding for the dialog_mandatory_update layout.
 */
public abstract class DialogMandatoryUpdateBinding extends ViewDataBinding {
  @NonNull
  public final NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final SCTextViewNoLineSpacing textDescription;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected DeviceOtaBlockerPopupViewModel mViewModel;

  /**
   * The nested bindings and the text view arrive already resolved. _localFieldCount passes
   * unchanged to ViewDataBinding.
   */
  protected DialogMandatoryUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadDevice, NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired, SCTextViewNoLineSpacing textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccessPointFirmwareDownloadDevice = layoutAccessPointFirmwareDownloadDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.textDescription = textDescription;
  }

  public abstract void setViewModel(@Nullable DeviceOtaBlockerPopupViewModel viewModel);

  @Nullable
  public DeviceOtaBlockerPopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root, if given, only
    // lends its layout parameters.
    return ViewDataBinding.<DialogMandatoryUpdateBinding>inflateInternal(inflater, R.layout.dialog_mandatory_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placing the tree.
    return ViewDataBinding.<DialogMandatoryUpdateBinding>inflateInternal(inflater, R.layout.dialog_mandatory_update, null, false, component);
  }

  public static DialogMandatoryUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMandatoryUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_mandatory_update.
    return (DialogMandatoryUpdateBinding)bind(component, view, R.layout.dialog_mandatory_update);
  }
}
