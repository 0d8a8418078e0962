/*
 * Exposes the nine views of the header layout as final fields and provides the static ways to get
 * an instance from R.layout.header. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal. Each bind overload wraps an existing view by passing the same
 * layout id to the base bind. A subclass resolves the views and passes them to the protected
 * constructor, which assigns them once.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonExpand;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout extContainer;

  @NonNull
  public final ImageView helpBadge;

  @NonNull
  public final SCTextViewNoLineSpacing label;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final SCTextViewNoLineSpacing labelNew;

  @NonNull
  public final SCTextViewNoLineSpacing upperLabel;

  @NonNull
  public final View viewUnderline;

  /**
   * Arguments follow this signature's order, not layout order. The three LinearLayouts and the
   * three SCTextViewNoLineSpacing views share types, so a swap among them would still compile.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonExpand, LinearLayout container, LinearLayout extContainer,
      ImageView helpBadge, SCTextViewNoLineSpacing label, LinearLayout labelContainer,
      SCTextViewNoLineSpacing labelNew, SCTextViewNoLineSpacing upperLabel, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExpand = buttonExpand;
    this.container = container;
    this.extContainer = extContainer;
    this.helpBadge = helpBadge;
    this.label = label;
    this.labelContainer = labelContainer;
    this.labelNew = labelNew;
    this.upperLabel = upperLabel;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated header under root. Passing false only borrows
    // root's layout parameters.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the header stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated header layout for the cast to hold.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
