/*
 * Declares the typed binding for the access_point_download_installer layout. It exposes the three
 * views that have ids as public fields, holds the bound AccessPoint, and offers static inflate and
 * bind entry points. Each overload without a component argument passes DataBindingUtil's default
 * component to its sibling. The siblings call ViewDataBinding with this layout's resource. The
 * subclass implements setAccessPoint and does the actual view updates.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.SCTextView;

public abstract class AccessPointDownloadInstallerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDownload;

  @NonNull
  public final ReColorImageView imageViewDownload;

  @NonNull
  public final SCTextView textViewLinkManuals;

  /**
   * Last value given to setAccessPoint, possibly null. getAccessPoint returns it, and the subclass
   * reads it when its bindings execute.
   */
  @Bindable
  protected AccessPoint mAccessPoint;

  /**
   * Receives views already found and cast by the subclass and only stores them after the base
   * setup. _localFieldCount tells the base class how many observable sources the subclass may
   * register.
   */
  protected AccessPointDownloadInstallerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewDownload, ReColorImageView imageViewDownload,
      SCTextView textViewLinkManuals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDownload = cardViewDownload;
    this.imageViewDownload = imageViewDownload;
    this.textViewLinkManuals = textViewLinkManuals;
  }

  public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);

  @Nullable
  public AccessPoint getAccessPoint() {
    return mAccessPoint;
  }

  @NonNull
  public static AccessPointDownloadInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDownloadInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AccessPointDownloadInstallerBinding>inflateInternal(inflater, R.layout.access_point_download_installer, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointDownloadInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDownloadInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<AccessPointDownloadInstallerBinding>inflateInternal(inflater, R.layout.access_point_download_installer, null, false, component);
  }

  public static AccessPointDownloadInstallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointDownloadInstallerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy that already exists instead of inflating a new one, using the same
    // layout resource as inflate.
    return (AccessPointDownloadInstallerBinding)bind(component, view, R.layout.access_point_download_installer);
  }
}
