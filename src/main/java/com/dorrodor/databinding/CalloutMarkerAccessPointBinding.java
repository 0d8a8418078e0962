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
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel;

/**
 * Abstract binding for R.layout.callout_marker_access_point. It holds the view references and the
 * viewModel variable.
 */
public abstract class CalloutMarkerAccessPointBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final SCTextView automationAddress;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewAccessPoint;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SCTextView openBtn;

  @NonNull
  public final SCTextView titleAutomation;

  @NonNull
  public final View viewSeparator;

  /**
   * Written only through setViewModel in the subclass. It is read through getViewModel.
   */
  @Bindable
  protected AccessPointCardViewModel mViewModel;

  /**
   * Each view field is final and is assigned once here. _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  protected CalloutMarkerAccessPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView,
      SCTextView automationAddress, androidx.cardview.widget.CardView cardViewAccessPoint,
      LinearLayout layoutContainer, SCTextView openBtn, SCTextView titleAutomation,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.automationAddress = automationAddress;
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.layoutContainer = layoutContainer;
    this.openBtn = openBtn;
    this.titleAutomation = titleAutomation;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The subclass decides whether setting the model also registers a listener or requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccessPointCardViewModel viewModel);

  @Nullable
  public AccessPointCardViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static CalloutMarkerAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. That value may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} if bindingComponent is not needed.
   *
   * @param inflater         The LayoutInflater used to inflate the binding layout.
   * @param root             The root view the binding is attached to.
   * @param attachToRoot     true to attach the new layout to the <code>root</code>, false to not
   *                         attach.
   * @param bindingComponent The binding component used for the inflated layout.
   * @return The new instance of the binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CalloutMarkerAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate. When it is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<CalloutMarkerAccessPointBinding>inflateInternal(inflater, R.layout.callout_marker_access_point, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CalloutMarkerAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} if bindingComponent is not needed.
   *
   * @param inflater         The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The binding component used for the inflated layout.
   * @return The new instance of the binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CalloutMarkerAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, layout params on the layout's root element are not resolved
    // against a parent.
    return ViewDataBinding.<CalloutMarkerAccessPointBinding>inflateInternal(inflater, R.layout.callout_marker_access_point, null, false, bindingComponent);
  }

  @NonNull
  public static CalloutMarkerAccessPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not needed.
   *
   * @param view             The view to be bound.
   * @param bindingComponent The binding component used for the given view.
   * @return The new instance of the binding for the given view.
   */
  @Deprecated
  @NonNull
  public static CalloutMarkerAccessPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated callout_marker_access_point layout for this cast to
    // hold.
    return (CalloutMarkerAccessPointBinding)bind(bindingComponent, view, R.layout.callout_marker_access_point);
  }
}
