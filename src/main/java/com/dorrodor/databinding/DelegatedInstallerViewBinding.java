/*
 * Abstract binding for the delegated_installer_view layout that exposes its email text, role image
 * and title text views as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the library builds the concrete
 * binding from there. The overloads that take no component argument pass DataBindingUtil's default
 * component instead.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class DelegatedInstallerViewBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView installerEmail;

  @NonNull
  public final AppCompatImageView installerRole;

  @NonNull
  public final SCTextView installerTitle;

  /**
   * Stores the view references that the subclass passes in after it has mapped the layout's views.
   */
  protected DelegatedInstallerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextView installerEmail, AppCompatImageView installerRole, SCTextView installerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installerEmail = installerEmail;
    this.installerRole = installerRole;
    this.installerTitle = installerTitle;
  }

  @NonNull
  public static DelegatedInstallerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegatedInstallerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DelegatedInstallerViewBinding>inflateInternal(inflater, R.layout.delegated_installer_view, root, attachToRoot, component);
  }

  @NonNull
  public static DelegatedInstallerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegatedInstallerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<DelegatedInstallerViewBinding>inflateInternal(inflater, R.layout.delegated_installer_view, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from delegated_installer_view; the cast in the
   * overload below assumes that layout.
   */
  public static DelegatedInstallerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelegatedInstallerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DelegatedInstallerViewBinding)bind(component, view, R.layout.delegated_installer_view);
  }
}
