/*
 * Declares the typed binding for the access_point_for_assign_view layout. Public fields expose the
 * status view, the labels container and the owner image, and a protected field holds the
 * AccessPointForAssignViewModel. The static inflate and bind overloads forward to ViewDataBinding
 * with this layout's resource; the shorter ones supply DataBindingUtil's default component.
 * setViewModel is left to the subclass, which registers the model for change notifications and
 * maps its values onto these views and several id-less ones.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AccessPointForAssignViewModel;

public abstract class AccessPointForAssignViewBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final LinearLayout containerLabels;

  @NonNull
  public final AppCompatImageView imageViewOwner;

  /**
   * Current view model, possibly null. The subclass writes it in setViewModel and reads it once
   * per binding pass.
   */
  @Bindable
  protected AccessPointForAssignViewModel mViewModel;

  /**
   * The three views arrive already cast from the subclass's slot array; this only stores them
   * after the base setup.
   */
  protected AccessPointForAssignViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView,
      LinearLayout containerLabels, AppCompatImageView imageViewOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.containerLabels = containerLabels;
    this.imageViewOwner = imageViewOwner;
  }

  public abstract void setViewModel(@Nullable AccessPointForAssignViewModel viewModel);

  @Nullable
  public AccessPointForAssignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<AccessPointForAssignViewBinding>inflateInternal(inflater, R.layout.access_point_for_assign_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointForAssignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointForAssignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<AccessPointForAssignViewBinding>inflateInternal(inflater, R.layout.access_point_for_assign_view, null, false, component);
  }

  public static AccessPointForAssignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointForAssignViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view hierarchy that already exists, using the same layout resource as inflate.
    return (AccessPointForAssignViewBinding)bind(component, view, R.layout.access_point_for_assign_view);
  }
}
