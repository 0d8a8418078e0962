/*
 * Declares the binding for the home_assistant_item layout and exposes its six views as final
 * fields: settings container, description, outer container, icon, settings icon and name.
 * Instances come from the static inflate and bind methods, which load or attach
 * R.layout.home_assistant_item. The overloads without a component argument use DataBindingUtil's
 * default.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public abstract class HomeAssistantItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSettings;

  @NonNull
  public final SCTextView description;

  @NonNull
  public final LinearLayout homeAssistantContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final SCTextView nameHomeAssistant;

  /**
   * The argument order is alphabetical, not the layout's view order. The subclass passes each view
   * from its mapped array index, so any change to the order here must be matched there.
   */
  protected HomeAssistantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerSettings, SCTextView description, LinearLayout homeAssistantContainer,
      ImageView icon, ImageView iconSettings, SCTextView nameHomeAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSettings = containerSettings;
    this.description = description;
    this.homeAssistantContainer = homeAssistantContainer;
    this.icon = icon;
    this.iconSettings = iconSettings;
    this.nameHomeAssistant = nameHomeAssistant;
  }

  @NonNull
  public static HomeAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<HomeAssistantItemBinding>inflateInternal(inflater, R.layout.home_assistant_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so the result is detached and gets no layout parameters from a container.
    return ViewDataBinding.<HomeAssistantItemBinding>inflateInternal(inflater, R.layout.home_assistant_item, null, false, bindingComponent);
  }

  @NonNull
  public static HomeAssistantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view that was inflated from home_assistant_item.
    return (HomeAssistantItemBinding)bind(bindingComponent, view, R.layout.home_assistant_item);
  }
}
