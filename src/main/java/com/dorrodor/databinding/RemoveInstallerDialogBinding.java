/*
 * Typed holder for the remove_installer_dialog layout that exposes its confirmation text view. The
 * inflate overloads inflate that layout, and bind attaches to a view that is already inflated;
 * every overload returns this binding type. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class RemoveInstallerDialogBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing confirmRemoveInstallerText;

  /**
   * Keeps the text view passed in by the subclass, which takes it from the mapped bindings array.
   */
  protected RemoveInstallerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCTextViewNoLineSpacing confirmRemoveInstallerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmRemoveInstallerText = confirmRemoveInstallerText;
  }

  @NonNull
  public static RemoveInstallerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveInstallerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveInstallerDialogBinding>inflateInternal(inflater, R.layout.remove_installer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveInstallerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the caller has to add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveInstallerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoveInstallerDialogBinding>inflateInternal(inflater, R.layout.remove_installer_dialog, null, false, component);
  }

  public static RemoveInstallerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveInstallerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by the remove_installer_dialog layout id.
    return (RemoveInstallerDialogBinding)bind(component, view, R.layout.remove_installer_dialog);
  }
}
