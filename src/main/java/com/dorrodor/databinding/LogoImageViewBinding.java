/*
 * Typed holder for the logo_image_view layout. It exposes the layout's container, action button,
 * image and label as final fields, and its static inflate and bind methods hand the layout id to
 * ViewDataBinding, which returns the concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class LogoImageViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLogo;
    @NonNull
    public final FloatingActionButton fabButtonAction;
    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final SCTextView labelLogo;

  /**
   * Only a subclass can call this, passing the views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected LogoImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLogo, FloatingActionButton fabButtonAction,
      AppCompatImageView imageLogo, SCTextView labelLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLogo = containerLogo;
    this.fabButtonAction = fabButtonAction;
    this.imageLogo = imageLogo;
    this.labelLogo = labelLogo;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning, and the default component is used.
   */
  @NonNull
  public static LogoImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoImageViewBinding>inflateInternal(inflater, R.layout.logo_image_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LogoImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoImageViewBinding>inflateInternal(inflater, R.layout.logo_image_view, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static LogoImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoImageViewBinding)bind(component, view, R.layout.logo_image_view);
  }
}
