/*
 * Declares the typed binding for the server setup layout, holding its views as public final fields
 * and the @Bindable view model, and offering inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.setup_server_fragment, which return the
 * concrete subclass that implements setViewModel and the view updates. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCSwitch;
import com.dorrodor.settings.viewmodel.SetupServerViewModel;

public abstract class SetupServerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonContinue;

  /**
   * Made VISIBLE when the custom environment is selected and INVISIBLE otherwise, so it keeps its
   * place in the layout while hidden.
   */
  @NonNull
  public final LinearLayout containerCustomConfiguration;

  /**
   * Receives the view model's country config value on rebinds; editTextServer and
   * editTextWebSocket below are held here but bound to no expression.
   */
  @NonNull
  public final HeaderAndEditTextView editTextCountryConfig;

  @NonNull
  public final HeaderAndEditTextView editTextServer;

  @NonNull
  public final HeaderAndEditTextView editTextWebSocket;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioButton radioDev;

  @NonNull
  public final RadioButton radioEu;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupRegion;

  @NonNull
  public final RadioButton radioOc;

  @NonNull
  public final RadioButton radioPreprod;

  @NonNull
  public final RadioButton radioProd;

  @NonNull
  public final RadioButton radioSandbox;

  @NonNull
  public final RadioButton radioTestField;

  @NonNull
  public final RadioButton radioUs;

  /**
   * The only two-way bound view: the subclass copies its checked state back into the view model's
   * newUseHttps.
   */
  @NonNull
  public final SCSwitch switchUseSsl;

  /**
   * Written only by the subclass's setViewModel, so it and getViewModel stay null until a view
   * model is set.
   */
  @Bindable
  protected SetupServerViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount tells the
   * base class how many observables may be registered.
   */
  protected SetupServerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RaisedButton buttonContinue, LinearLayout containerCustomConfiguration,
      HeaderAndEditTextView editTextCountryConfig, HeaderAndEditTextView editTextServer,
      HeaderAndEditTextView editTextWebSocket, RadioButton radioCustom, RadioButton radioDev,
      RadioButton radioEu, RadioGroup radioGroup, RadioGroup radioGroupRegion, RadioButton radioOc,
      RadioButton radioPreprod, RadioButton radioProd, RadioButton radioSandbox,
      RadioButton radioTestField, RadioButton radioUs, SCSwitch switchUseSsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.containerCustomConfiguration = containerCustomConfiguration;
    this.editTextCountryConfig = editTextCountryConfig;
    this.editTextServer = editTextServer;
    this.editTextWebSocket = editTextWebSocket;
    this.radioCustom = radioCustom;
    this.radioDev = radioDev;
    this.radioEu = radioEu;
    this.radioGroup = radioGroup;
    this.radioGroupRegion = radioGroupRegion;
    this.radioOc = radioOc;
    this.radioPreprod = radioPreprod;
    this.radioProd = radioProd;
    this.radioSandbox = radioSandbox;
    this.radioTestField = radioTestField;
    this.radioUs = radioUs;
    this.switchUseSsl = switchUseSsl;
  }

  public abstract void setViewModel(@Nullable SetupServerViewModel viewModel);

  @Nullable
  public SetupServerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SetupServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetupServerFragmentBinding>inflateInternal(inflater, R.layout.setup_server_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetupServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupServerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetupServerFragmentBinding>inflateInternal(inflater, R.layout.setup_server_fragment, null, false, component);
  }

  @NonNull
  public static SetupServerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupServerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from setup_server_fragment; the base lookup returns the general
    // binding type, hence the cast.
    return (SetupServerFragmentBinding)bind(component, view, R.layout.setup_server_fragment);
  }
}
