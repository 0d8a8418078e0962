/*
 * Gives typed access to the views of the marker layout: an image, an arrow view, a content
 * container and a plain view for the selected state. No variables are bound, so the class only
 * inflates or wraps the layout and exposes the view references for callers to change directly.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.ArrowView;

/**
 * Unlike the other bindings here, this one has no view model field and no setViewModel. Callers
 * must update the views themselves.
 */
public abstract class MarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ArrowView viewArrowDown;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * A plain View rather than a subclass, typed this way because the layout needs only its basic
   * View behavior.
   */
  @NonNull
  public final View viewSelected;

  /**
   * Stores the four view references that the concrete subclass passes in. They become final, so
   * they are fixed once the binding exists.
   */
  protected MarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ArrowView viewArrowDown, RelativeLayout viewContent, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewArrowDown = viewArrowDown;
    this.viewContent = viewContent;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component together with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the marker layout and returns it typed. The component argument is passed through to
    // the library.
    return ViewDataBinding.<MarkerBinding>inflateInternal(inflater, R.layout.marker, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the marker view has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<MarkerBinding>inflateInternal(inflater, R.layout.marker, null, false, component);
  }

  public static MarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from the marker layout. A view from any other layout makes the cast
    // fail.
    return (MarkerBinding)bind(component, view, R.layout.marker);
  }
}
