/*
 * Holds typed references to the views of the horizontal installer access point card layout, along
 * with the view model bound to it, and supplies the ways to create such a binding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads inflate the fixed layout resource through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The subclass
 * fills every view field through the constructor and implements setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel;

/**
 * Every view field is final, so the references are fixed at construction and never reassigned.
 */
public abstract class AccessPointCardViewHorizontalInstallerBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final CardView cardViewAccessPoint;

  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final ImageView ghostViewForDimens;

  @NonNull
  public final SCTextView peopleCount;

  @NonNull
  public final ImageView secondBadge;

  @NonNull
  public final ImageView thirdBadge;

  @NonNull
  public final RoundedTextView viewTag;

  @Bindable
  protected AccessPointCardViewModel mViewModel;

  protected AccessPointCardViewHorizontalInstallerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView, CardView cardViewAccessPoint,
      ImageView firstBadge, ImageView ghostViewForDimens, SCTextView peopleCount,
      ImageView secondBadge, ImageView thirdBadge, RoundedTextView viewTag) {
    // The local field count tells the base class how many observable objects the subclass will
    // track; the Impl passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.firstBadge = firstBadge;
    this.ghostViewForDimens = ghostViewForDimens;
    this.peopleCount = peopleCount;
    this.secondBadge = secondBadge;
    this.thirdBadge = thirdBadge;
    this.viewTag = viewTag;
  }

  public abstract void setViewModel(@Nullable AccessPointCardViewModel viewModel);

  @Nullable
  public AccessPointCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointCardViewHorizontalInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointCardViewHorizontalInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed card layout; with attachToRoot true and a non-null root, the card is
    // added to root.
    return ViewDataBinding.<AccessPointCardViewHorizontalInstallerBinding>inflateInternal(inflater, R.layout.access_point_card_view_horizontal_installer, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCardViewHorizontalInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointCardViewHorizontalInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters are generated from a parent for the card's root
    // view, so the caller supplies them when it adds the view.
    return ViewDataBinding.<AccessPointCardViewHorizontalInstallerBinding>inflateInternal(inflater, R.layout.access_point_card_view_horizontal_installer, null, false, component);
  }

  public static AccessPointCardViewHorizontalInstallerBinding bind(@NonNull View view) {
    // Wraps an already inflated card view instead of inflating a new one, using the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointCardViewHorizontalInstallerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, so the cast matches that
    // type.
    return (AccessPointCardViewHorizontalInstallerBinding)bind(component, view, R.layout.access_point_card_view_horizontal_installer);
  }
}
