/*
 * Declares the binding for the home_assistant_settings_fragment layout: a container, a
 * header-and-edit-text field, a switch, and the HomeAssistantSettingsViewModel variable that
 * drives them. setViewModel is left to the subclass, which stores the model in mViewModel,
 * observes it and triggers a rebind. getViewModel just returns that field. The static inflate and
 * bind methods create the binding from the layout and use DataBindingUtil's default component when
 * none is given.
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
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.SCSwitch;
import com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel;

public abstract class HomeAssistantSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeAssistantContainer;

  @NonNull
  public final HeaderAndEditTextView homeAssistantSettingsPin;

  @NonNull
  public final SCSwitch homeAssistantSwitch;

  /**
   * The subclass's setViewModel writes this field. It may be null, in which case the bound views
   * fall back to empty or default values.
   */
  @Bindable
  protected HomeAssistantSettingsViewModel mViewModel;

  protected HomeAssistantSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeAssistantContainer,
      HeaderAndEditTextView homeAssistantSettingsPin, SCSwitch homeAssistantSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAssistantContainer = homeAssistantContainer;
    this.homeAssistantSettingsPin = homeAssistantSettingsPin;
    this.homeAssistantSwitch = homeAssistantSwitch;
  }

  /**
   * The implementation registers the model for change notifications and marks the binding dirty
   * before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable HomeAssistantSettingsViewModel viewModel);

  @Nullable
  public HomeAssistantSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeAssistantSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot selects whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<HomeAssistantSettingsFragmentBinding>inflateInternal(inflater, R.layout.home_assistant_settings_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeAssistantSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<HomeAssistantSettingsFragmentBinding>inflateInternal(inflater, R.layout.home_assistant_settings_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static HomeAssistantSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAssistantSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view that was inflated from home_assistant_settings_fragment.
    return (HomeAssistantSettingsFragmentBinding)bind(bindingComponent, view, R.layout.home_assistant_settings_fragment);
  }
}
