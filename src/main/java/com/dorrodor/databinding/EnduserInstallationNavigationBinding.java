/*
 * Declares the public face of the bluetooth installation navigation layout. It exposes two
 * id-bearing views as final fields and three bindable values, an icon drawable, a tint color and a
 * status text, whose setters a subclass supplies. Callers get an instance through inflate, which
 * builds the view tree from R.layout.enduser_installation_navigation, or through bind on an
 * existing view. The overloads without a component pass DataBindingUtil's default component.
 * Getters return whatever the last setter stored, or null before any set.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.utils.SCColor;

public abstract class EnduserInstallationNavigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonBluetooth;

  @NonNull
  public final RaisedButton buttonProceed;

  @Bindable
  protected Drawable mConnectButtonDrawable;

  @Bindable
  protected SCColor mConnectMessageBackgroundColor;

  @Bindable
  protected String mBluetoothStatusButtonText;

  /**
   * Views arrive already looked up from the layout, and localFieldCount is how many observable
   * slots the subclass tracks.
   */
  protected EnduserInstallationNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat buttonBluetooth, RaisedButton buttonProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBluetooth = buttonBluetooth;
    this.buttonProceed = buttonProceed;
  }

  /**
   * Nothing is observed here, so every field change notice is ignored and never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Implementations must store the value in the protected field and schedule a rebind, because the
   * getter reads only that field.
   */
  public abstract void setConnectButtonDrawable(@Nullable Drawable connectButtonDrawable);

  @Nullable
  public Drawable getConnectButtonDrawable() {
    return mConnectButtonDrawable;
  }

  public abstract void setConnectMessageBackgroundColor(
      @Nullable SCColor connectMessageBackgroundColor);

  @Nullable
  public SCColor getConnectMessageBackgroundColor() {
    return mConnectMessageBackgroundColor;
  }

  public abstract void setBluetoothStatusButtonText(@Nullable String bluetoothStatusButtonText);

  @Nullable
  public String getBluetoothStatusButtonText() {
    return mBluetoothStatusButtonText;
  }

  @NonNull
  public static EnduserInstallationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.enduser_installation_navigation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EnduserInstallationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnduserInstallationNavigationBinding>inflateInternal(inflater, R.layout.enduser_installation_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static EnduserInstallationNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.enduser_installation_navigation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EnduserInstallationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<EnduserInstallationNavigationBinding>inflateInternal(inflater, R.layout.enduser_installation_navigation, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static EnduserInstallationNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EnduserInstallationNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnduserInstallationNavigationBinding)bind(component, view, R.layout.enduser_installation_navigation);
  }
}
