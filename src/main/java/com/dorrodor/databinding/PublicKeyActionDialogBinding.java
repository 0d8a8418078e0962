/*
 * Declares the views and factory methods for R.layout.public_key_action_dialog: containerDelete,
 * containerSetDefault and a separator view. The binding logic and setViewModel are left to a
 * subclass, while mViewModel holds the PublicKeyActionDialogViewModel that getViewModel returns.
 * The inflate overloads create the hierarchy through inflateInternal, and the bind overloads wrap
 * an existing view. The short forms use DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.publickey.viewmodel.PublicKeyActionDialogViewModel;

public abstract class PublicKeyActionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final LinearLayout containerSetDefault;

  @NonNull
  public final View viewTabsSeparator;

  @Bindable
  protected PublicKeyActionDialogViewModel mViewModel;

  /**
   * Stores the views the subclass resolved; _localFieldCount is passed to the base class as the
   * number of observed objects.
   */
  protected PublicKeyActionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerDelete, LinearLayout containerSetDefault,
      View viewTabsSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDelete = containerDelete;
    this.containerSetDefault = containerSetDefault;
    this.viewTabsSeparator = viewTabsSeparator;
  }

  public abstract void setViewModel(@Nullable PublicKeyActionDialogViewModel viewModel);

  @Nullable
  public PublicKeyActionDialogViewModel getViewModel() {
    // Null until a subclass stores a view model.
    return mViewModel;
  }

  @NonNull
  public static PublicKeyActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicKeyActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<PublicKeyActionDialogBinding>inflateInternal(inflater, R.layout.public_key_action_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PublicKeyActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicKeyActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PublicKeyActionDialogBinding>inflateInternal(inflater, R.layout.public_key_action_dialog, null, false, component);
  }

  @NonNull
  public static PublicKeyActionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicKeyActionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on an existing view and narrows it to this type.
    return (PublicKeyActionDialogBinding)bind(component, view, R.layout.public_key_action_dialog);
  }
}
