/*
 * Binding for the header_datetime layout that exposes six views as final fields and provides the
 * standard inflate and bind entry points. The two-argument and three-argument inflate forms fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the forms that take a component. Those
 * forms call ViewDataBinding.inflateInternal with R.layout.header_datetime. A subclass resolves
 * the views and passes them to the protected constructor.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class HeaderDatetimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconClear;

  @NonNull
  public final AppCompatImageView iconDateTime;

  @NonNull
  public final SCTextView inputTime;

  @NonNull
  public final SCTextViewNoLineSpacing nowButton;

  @NonNull
  public final CardView viewSelectedDate;

  @NonNull
  public final ConstraintLayout viewSelectedDateInner;

  /**
   * The two AppCompatImageView arguments, iconClear and iconDateTime, share a type, so their order
   * must match this signature or the fields will point at each other's views.
   */
  protected HeaderDatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconClear, AppCompatImageView iconDateTime, SCTextView inputTime,
      SCTextViewNoLineSpacing nowButton, CardView viewSelectedDate,
      ConstraintLayout viewSelectedDateInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClear = iconClear;
    this.iconDateTime = iconDateTime;
    this.inputTime = inputTime;
    this.nowButton = nowButton;
    this.viewSelectedDate = viewSelectedDate;
    this.viewSelectedDateInner = viewSelectedDateInner;
  }

  @NonNull
  public static HeaderDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HeaderDatetimeBinding>inflateInternal(inflater, R.layout.header_datetime, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the header is returned unattached.
    return ViewDataBinding.<HeaderDatetimeBinding>inflateInternal(inflater, R.layout.header_datetime, null, false, component);
  }

  public static HeaderDatetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDatetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from header_datetime, because the returned binding is cast to this type.
    return (HeaderDatetimeBinding)bind(component, view, R.layout.header_datetime);
  }
}
