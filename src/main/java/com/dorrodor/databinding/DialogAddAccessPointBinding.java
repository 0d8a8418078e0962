/*
 * Abstract binding for the add-access-point dialog. It exposes seven views as final fields: a
 * Bluetooth icon, plus a card button, an icon card and a text container for each of the smart and
 * non-smart options. Static inflate and bind factories return the concrete subclass matched to the
 * layout id. No bindable variable is declared.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class DialogAddAccessPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bluetoothIcon;

  @NonNull
  public final CardView buttonAddNonSmart;

  @NonNull
  public final CardView buttonAddSmart;

  @NonNull
  public final CardView iconContainerNonSmart;

  @NonNull
  public final CardView iconContainerSmart;

  @NonNull
  public final LinearLayoutCompat textContainerNonSmart;

  @NonNull
  public final LinearLayoutCompat textContainerSmart;

  /**
   * Each field is assigned once from the slot the implementation maps; being final, it cannot be
   * replaced afterwards.
   */
  protected DialogAddAccessPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bluetoothIcon, CardView buttonAddNonSmart, CardView buttonAddSmart,
      CardView iconContainerNonSmart, CardView iconContainerSmart,
      LinearLayoutCompat textContainerNonSmart, LinearLayoutCompat textContainerSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothIcon = bluetoothIcon;
    this.buttonAddNonSmart = buttonAddNonSmart;
    this.buttonAddSmart = buttonAddSmart;
    this.iconContainerNonSmart = iconContainerNonSmart;
    this.iconContainerSmart = iconContainerSmart;
    this.textContainerNonSmart = textContainerNonSmart;
    this.textContainerSmart = textContainerSmart;
  }

  @NonNull
  public static DialogAddAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding matched to it. When attachToRoot is
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<DialogAddAccessPointBinding>inflateInternal(inflater, R.layout.dialog_add_access_point, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters apply to the inflated root.
    return ViewDataBinding.<DialogAddAccessPointBinding>inflateInternal(inflater, R.layout.dialog_add_access_point, null, false, component);
  }

  public static DialogAddAccessPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAccessPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, carrying its binding tags, for the lookup and cast to
    // succeed.
    return (DialogAddAccessPointBinding)bind(component, view, R.layout.dialog_add_access_point);
  }
}
