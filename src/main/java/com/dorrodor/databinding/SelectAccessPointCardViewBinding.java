/*
 * Declares the abstract binding for the select_access_point_card_view layout. It holds the eight
 * card views that callers can reach and the two bindable variables, an item view model and a
 * report flag, and it offers static factories that either inflate the layout or attach to an
 * existing view. Every factory passes the same layout resource to ViewDataBinding, and subclasses
 * supply the setters that store a variable and schedule the views to be refreshed.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.RoundedTextView;

/**
 * Exposes only the views callers need, such as action buttons and the status tag. Other views in
 * the layout stay private to the subclass that binds them.
 */
public abstract class SelectAccessPointCardViewBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonGoToDashboardParameters;

  @NonNull
  public final RaisedButton buttonGoToDashboardWizard;

  @NonNull
  public final RaisedButton buttonParameters;

  @NonNull
  public final NewFlatButton buttonWarranty;

  @NonNull
  public final RaisedButton buttonWizard;

  @NonNull
  public final NewFlatButton completeButton;

  @NonNull
  public final RaisedButton replaceDeviceButton;

  @NonNull
  public final RoundedTextView viewTag;

  /**
   * Returned as-is by getViewModel. It is written by the subclass setter, which also watches the
   * object for property changes.
   */
  @Bindable
  protected AccessPointsViewPagerAdapter.ItemInterface mViewModel;

  /**
   * Passed to the view model's availability checks, so one item can show different actions
   * depending on whether the card appears in a report.
   */
  @Bindable
  protected boolean mForReport;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy. The local field
   * count tells ViewDataBinding how many observable objects this binding may register.
   */
  protected SelectAccessPointCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RaisedButton buttonGoToDashboardParameters, RaisedButton buttonGoToDashboardWizard,
      RaisedButton buttonParameters, NewFlatButton buttonWarranty, RaisedButton buttonWizard,
      NewFlatButton completeButton, RaisedButton replaceDeviceButton, RoundedTextView viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoToDashboardParameters = buttonGoToDashboardParameters;
    this.buttonGoToDashboardWizard = buttonGoToDashboardWizard;
    this.buttonParameters = buttonParameters;
    this.buttonWarranty = buttonWarranty;
    this.buttonWizard = buttonWizard;
    this.completeButton = completeButton;
    this.replaceDeviceButton = replaceDeviceButton;
    this.viewTag = viewTag;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind, or getViewModel and
   * the views drift apart.
   */
  public abstract void setViewModel(@Nullable AccessPointsViewPagerAdapter.ItemInterface viewModel);

  @Nullable
  public AccessPointsViewPagerAdapter.ItemInterface getViewModel() {
    return mViewModel;
  }

  public abstract void setForReport(boolean forReport);

  public boolean getForReport() {
    return mForReport;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, a non-null root still
   * lets LayoutInflater build layout params for the card.
   */
  @NonNull
  public static SelectAccessPointCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAccessPointCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAccessPointCardViewBinding>inflateInternal(inflater, R.layout.select_access_point_card_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card's root layout params from XML are not applied until a
   * parent adds it.
   */
  @NonNull
  public static SelectAccessPointCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAccessPointCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectAccessPointCardViewBinding>inflateInternal(inflater, R.layout.select_access_point_card_view, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static SelectAccessPointCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAccessPointCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectAccessPointCardViewBinding)bind(component, view, R.layout.select_access_point_card_view);
  }
}
