/*
 * Binding for a text field layout, holding a single HeaderAndEditTextView and a bindable
 * AccessPointPostInstallationField model. The model setter is abstract so a subclass can mark it
 * dirty and rebind, while getViewModel just returns the stored reference. The static inflate and
 * bind factories all target one layout resource, and the overloads without a component fall back
 * to DataBindingUtil's default component.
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
import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField;
import com.dorrodor.common.view.components.HeaderAndEditTextView;

public abstract class AccessPointPostInstallationFieldTextViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndEditTextView headerEditTextView;

  /**
   * Holds the model for the subclass, but a direct write here sets no dirty bit, so use
   * setViewModel to get the view refreshed.
   */
  @Bindable
  protected AccessPointPostInstallationField mViewModel;

  /**
   * Stores the view the subclass found in the inflated layout, and because the field is final it
   * can't be swapped afterwards.
   */
  protected AccessPointPostInstallationFieldTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndEditTextView headerEditTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerEditTextView = headerEditTextView;
  }

  public abstract void setViewModel(@Nullable AccessPointPostInstallationField viewModel);

  @Nullable
  public AccessPointPostInstallationField getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointPostInstallationFieldTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointPostInstallationFieldTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left unattached.
    return ViewDataBinding.<AccessPointPostInstallationFieldTextViewBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointPostInstallationFieldTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointPostInstallationFieldTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root, which the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<AccessPointPostInstallationFieldTextViewBinding>inflateInternal(inflater, R.layout.access_point_post_installation_field_text_view, null, false, component);
  }

  public static AccessPointPostInstallationFieldTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointPostInstallationFieldTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the base type for the layout id, so the result is cast to this
    // binding.
    return (AccessPointPostInstallationFieldTextViewBinding)bind(component, view, R.layout.access_point_post_installation_field_text_view);
  }
}
