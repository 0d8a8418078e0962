package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

/**
 * Binding for R.layout.pair_device_activity. It has no variables and only exposes views. main is
 * the layout's root.
 */
public abstract class PairDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonCancel;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayoutCompat layoutError;

  /**
   * The same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SCTextViewNoLineSpacing textViewError;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View toolbarShadow;

  protected PairDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RaisedButton buttonCancel, FrameLayout frameContainer, LinearLayoutCompat layoutError,
      RelativeLayout main, SCTextViewNoLineSpacing textViewError, Toolbar toolbar,
      View toolbarShadow) {
    // All seven references are final and must be resolved by the subclass before construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.frameContainer = frameContainer;
    this.layoutError = layoutError;
    this.main = main;
    this.textViewError = textViewError;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static PairDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component that is registered when this is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent} and omit last
   * param to this method.
   */
  @Deprecated
  @NonNull
  public static PairDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply. root gives layout params, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PairDeviceActivityBinding>inflateInternal(inflater, R.layout.pair_device_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PairDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent} and omit last
   * param to this method.
   */
  @Deprecated
  @NonNull
  public static PairDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // the view.
    return ViewDataBinding.<PairDeviceActivityBinding>inflateInternal(inflater, R.layout.pair_device_activity, null, false, component);
  }

  public static PairDeviceActivityBinding bind(@NonNull View view) {
    // Uses the default component that is current at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #bind(View)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent}.
   */
  @Deprecated
  public static PairDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of pair_device_activity, or the cast to this type does not hold.
    return (PairDeviceActivityBinding)bind(component, view, R.layout.pair_device_activity);
  }
}
