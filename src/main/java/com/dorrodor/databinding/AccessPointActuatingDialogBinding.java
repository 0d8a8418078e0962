/*
 * Typed holder for the access point actuating dialog layout, exposing only its warning text view
 * and holding no bindable values. Static inflate and bind helpers create an instance for that
 * layout or attach one to an existing view. The overloads without a component argument pass the
 * default DataBindingComponent and forward to the Object-typed overloads, which do the actual
 * work.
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

public abstract class AccessPointActuatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing textViewWarning;

  /**
   * The warning view arrives from the subclass, which finds it by id in its bindings array.
   */
  protected AccessPointActuatingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing textViewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewWarning = textViewWarning;
  }

  @NonNull
  public static AccessPointActuatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccessPointActuatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout id must resolve to this binding class or the
    // cast throws ClassCastException.
    return (AccessPointActuatingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_actuating_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccessPointActuatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccessPointActuatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return (AccessPointActuatingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_actuating_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static AccessPointActuatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AccessPointActuatingDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (AccessPointActuatingDialogBinding)bind(bindingComponent, view, R.layout.access_point_actuating_dialog);
  }
}
