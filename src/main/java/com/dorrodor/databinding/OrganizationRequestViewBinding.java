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
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.settings.view.organization_requests.OrganizationRequestsAdapter;

/**
 * Binding for R.layout.organization_request_view. It exposes the six child views and the item and
 * isOutcoming variables. The subclass decides when and how each view is updated.
 */
public abstract class OrganizationRequestViewBinding extends ViewDataBinding {
  @NonNull
  public final NewFlatButton buttonActions;

  @NonNull
  public final SCTextView labelDate;

  @NonNull
  public final SCTextView labelOrganization;

  @NonNull
  public final SCTextView labelRequestDescription;

  @NonNull
  public final SCTextView labelRequestResponse;

  @NonNull
  public final SCTextView labelStatus;

  /**
   * Source of every text, the text colour and the click listener on rebind. When it is null, the
   * views get null text, no listener and colour 0.
   */
  @Bindable
  protected OrganizationRequestsAdapter.Item mItem;

  /**
   * Boxed, so it can be null. A null value is unboxed as false when binding, which shows the
   * organization label and the actions button.
   */
  @Bindable
  protected Boolean mIsOutcoming;

  protected OrganizationRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFlatButton buttonActions, SCTextView labelDate, SCTextView labelOrganization,
      SCTextView labelRequestDescription, SCTextView labelRequestResponse, SCTextView labelStatus) {
    // The view references are final, so they must all be resolved before construction. The
    // subclass takes them from the mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActions = buttonActions;
    this.labelDate = labelDate;
    this.labelOrganization = labelOrganization;
    this.labelRequestDescription = labelRequestDescription;
    this.labelRequestResponse = labelRequestResponse;
    this.labelStatus = labelStatus;
  }

  public abstract void setItem(OrganizationRequestsAdapter.Item Item);

  public OrganizationRequestsAdapter.Item getItem() {
    return mItem;
  }

  public abstract void setIsOutcoming(Boolean IsOutcoming);

  public Boolean getIsOutcoming() {
    return mIsOutcoming;
  }

  @NonNull
  public static OrganizationRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses whatever default component is registered at call
    // time.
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
  public static OrganizationRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When root is given, its layout params are applied. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<OrganizationRequestViewBinding>inflateInternal(inflater, R.layout.organization_request_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static OrganizationRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the parent's layout params are not applied. The caller must add the
    // returned root view itself.
    return ViewDataBinding.<OrganizationRequestViewBinding>inflateInternal(inflater, R.layout.organization_request_view, null, false, component);
  }

  public static OrganizationRequestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #bind(View)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent}.
   */
  @Deprecated
  public static OrganizationRequestViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of organization_request_view. The cast depends on that layout id
    // resolving to this binding type.
    return (OrganizationRequestViewBinding)bind(component, view, R.layout.organization_request_view);
  }
}
