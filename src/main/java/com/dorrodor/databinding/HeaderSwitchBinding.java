/*
 * Abstract binding for the header_switch layout, holding a switch and an image view as final,
 * typed fields. Callers get an instance only through the static overloads. Each overload ends in a
 * library call keyed by R.layout.header_switch, and that call builds the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Binding for the header_switch layout: the switch of a header row.
 */
public abstract class HeaderSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat headerSwitch;

  @NonNull
  public final AppCompatImageView validationRuleSwitch;

  /**
   * The subclass has already found these views in the layout, so each field is set exactly once
   * here and never reassigned.
   */
  protected HeaderSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat headerSwitch, AppCompatImageView validationRuleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSwitch = headerSwitch;
    this.validationRuleSwitch = validationRuleSwitch;
  }

  @NonNull
  public static HeaderSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is left
    // for the caller to add.
    return ViewDataBinding.<HeaderSwitchBinding>inflateInternal(inflater, R.layout.header_switch, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<HeaderSwitchBinding>inflateInternal(inflater, R.layout.header_switch, null, false, component);
  }

  public static HeaderSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a header_switch layout; a view from another layout
    // does not yield this type.
    return (HeaderSwitchBinding)bind(component, view, R.layout.header_switch);
  }
}
