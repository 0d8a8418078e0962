/*
 * Declares the public view fields, the bindable model field and the inflate and bind entry points
 * for the nearby_installer_or_organization layout, whose model is a
 * NearbyInstallerOrOrganizationDTO. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated counterparts, which ask ViewDataBinding
 * to inflate or bind that layout. setViewModel is left to a subclass, which stores the model in
 * mViewModel for getViewModel to return.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivemex.sdk.api.services.accessautomation.response.organization.model.NearbyInstallerOrOrganizationDTO;
import com.dorrodor.R;

public abstract class NearbyInstallerOrOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAccessPoint;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Holds the value last passed to setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected NearbyInstallerOrOrganizationDTO mViewModel;

  protected NearbyInstallerOrOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewAccessPoint, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.iconView = iconView;
  }

  public abstract void setViewModel(@Nullable NearbyInstallerOrOrganizationDTO viewModel);

  @Nullable
  public NearbyInstallerOrOrganizationDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NearbyInstallerOrOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyInstallerOrOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearbyInstallerOrOrganizationBinding>inflateInternal(inflater, R.layout.nearby_installer_or_organization, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyInstallerOrOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyInstallerOrOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<NearbyInstallerOrOrganizationBinding>inflateInternal(inflater, R.layout.nearby_installer_or_organization, null, false, component);
  }

  public static NearbyInstallerOrOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyInstallerOrOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the nearby_installer_or_organization
    // layout.
    return (NearbyInstallerOrOrganizationBinding)bind(component, view, R.layout.nearby_installer_or_organization);
  }
}
