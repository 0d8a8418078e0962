/*
 * Declares the binding type for the access_point_card_view_horizontal layout. It holds typed
 * references to twelve named views: a status view, five containers, three badge images, a status
 * text, a tag text and a ghost image. It also holds the DashboardCardViewModel bound to the
 * layout. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and forward to the overloads that take it, and those pass the layout id to
 * ViewDataBinding. How the model reaches the views is left to the subclass that implements
 * setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.dashboard.viewmodel.DashboardCardViewModel;

public abstract class AccessPointCardViewHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final CardView cardViewAccessPoint;

  /**
   * The three badges are separate ImageView fields rather than a collection, so code that picks a
   * badge by position must choose the field itself.
   */
  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final ImageView ghostViewForDimens;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout rightBottomContainer;

  @NonNull
  public final ImageView secondBadge;

  @NonNull
  public final SCTextViewNoLineSpacing textModFunAndLogicalStatus;

  @NonNull
  public final ImageView thirdBadge;

  @NonNull
  public final LinearLayoutCompat topContainer;

  @NonNull
  public final RoundedTextView viewTag;

  @Bindable
  protected DashboardCardViewModel mViewModel;

  /**
   * Many parameters share a type, such as four ImageViews and two CardViews. A caller that swaps
   * two of them still compiles but wires the wrong views, so the argument order must match this
   * list exactly.
   */
  protected AccessPointCardViewHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView, CardView bottomContainer,
      CardView cardViewAccessPoint, ImageView firstBadge, ImageView ghostViewForDimens,
      LinearLayout layoutContainer, RelativeLayout rightBottomContainer, ImageView secondBadge,
      SCTextViewNoLineSpacing textModFunAndLogicalStatus, ImageView thirdBadge,
      LinearLayoutCompat topContainer, RoundedTextView viewTag) {
    // _localFieldCount sets how many observable fields the subclass may register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.bottomContainer = bottomContainer;
    this.cardViewAccessPoint = cardViewAccessPoint;
    this.firstBadge = firstBadge;
    this.ghostViewForDimens = ghostViewForDimens;
    this.layoutContainer = layoutContainer;
    this.rightBottomContainer = rightBottomContainer;
    this.secondBadge = secondBadge;
    this.textModFunAndLogicalStatus = textModFunAndLogicalStatus;
    this.thirdBadge = thirdBadge;
    this.topContainer = topContainer;
    this.viewTag = viewTag;
  }

  /**
   * A subclass decides how the model is observed and applied to the views. The annotation allows
   * null, for example to detach a card from its model.
   */
  public abstract void setViewModel(@Nullable DashboardCardViewModel viewModel);

  @Nullable
  public DashboardCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointCardViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the deprecated overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCardViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. With a root given but not attached,
    // root only supplies layout params.
    return ViewDataBinding.<AccessPointCardViewHorizontalBinding>inflateInternal(inflater, R.layout.access_point_card_view_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointCardViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointCardViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container before it is shown.
    return ViewDataBinding.<AccessPointCardViewHorizontalBinding>inflateInternal(inflater, R.layout.access_point_card_view_horizontal, null, false, component);
  }

  public static AccessPointCardViewHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointCardViewHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of access_point_card_view_horizontal, because the layout id passed
    // along selects the binding that is built.
    return (AccessPointCardViewHorizontalBinding) bind(component, view, R.layout.access_point_card_view_horizontal);
  }
}
