/*
 * Declares the binding type for the access_point_rtx_item layout: one public final field for each
 * view the binding exposes from that layout, plus static factories. The factories either inflate
 * the layout or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and the forms without a
 * component argument supply DataBindingUtil's default component. The class is abstract, so callers
 * obtain instances through these factories and reach the views through the fields instead of
 * looking them up by id.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

/**
 * Every field is final and annotated non-null, so it is assigned exactly once in the constructor
 * and should never be reassigned or null-checked by callers.
 */
public abstract class AccessPointRtxItemBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonAction;

  @NonNull
  public final AppCompatImageView buttonPlus;

  @NonNull
  public final CardView cardBottomStatus1;

  @NonNull
  public final CardView cardBottomStatus2;

  @NonNull
  public final CardView cardViewRtx;

  /**
   * Typed only as View, so code using it gets only View methods unless it casts.
   */
  @NonNull
  public final View containerFields;

  @NonNull
  public final ImageView helpBadge;

  @NonNull
  public final ImageView helpBadgeBackground;

  @NonNull
  public final AppCompatImageView imageViewCommand;

  @NonNull
  public final AppCompatImageView imageViewPosition;

  @NonNull
  public final AppCompatImageView imageViewPositionNotch;

  @NonNull
  public final AppCompatImageView imageViewSubtype;

  @NonNull
  public final AppCompatImageView imageViewTimeband;

  @NonNull
  public final LinearLayoutCompat linearLayoutCommand;

  @NonNull
  public final LinearLayoutCompat linearLayoutContainerTop;

  @NonNull
  public final LinearLayoutCompat linearLayoutDescriptions;

  @NonNull
  public final LinearLayoutCompat linearLayoutFields1;

  @NonNull
  public final LinearLayoutCompat linearLayoutFields2;

  @NonNull
  public final LinearLayoutCompat linearLayoutPosition;

  @NonNull
  public final LinearLayoutCompat linearLayoutSubtype;

  @NonNull
  public final LinearLayoutCompat linearLayoutTimeband;

  @NonNull
  public final View separator;

  @NonNull
  public final SCTextView textViewBottomStatus1;

  @NonNull
  public final SCTextView textViewBottomStatus2;

  @NonNull
  public final SCTextViewNoLineSpacing textViewCommand;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdentifier;

  @NonNull
  public final SCTextViewNoLineSpacing textViewPosition;

  @NonNull
  public final SCTextViewNoLineSpacing textViewSubtitle;

  @NonNull
  public final SCTextViewNoLineSpacing textViewSubtype;

  @NonNull
  public final SCTextViewNoLineSpacing textViewTimeband;

  @NonNull
  public final SCTextViewNoLineSpacing textViewTitle;

  @NonNull
  public final ConstraintLayout viewContainerIdentifier;

  @NonNull
  public final ConstraintLayout viewRtx;

  /**
   * Receives the resolved views in the declared order and stores each one unchanged. Swapping two
   * arguments of the same type, such as the two CardView status cards, would silently bind the
   * wrong views.
   */
  protected AccessPointRtxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RaisedButton buttonAction, AppCompatImageView buttonPlus, CardView cardBottomStatus1,
      CardView cardBottomStatus2, CardView cardViewRtx, View containerFields, ImageView helpBadge,
      ImageView helpBadgeBackground, AppCompatImageView imageViewCommand,
      AppCompatImageView imageViewPosition, AppCompatImageView imageViewPositionNotch,
      AppCompatImageView imageViewSubtype, AppCompatImageView imageViewTimeband,
      LinearLayoutCompat linearLayoutCommand, LinearLayoutCompat linearLayoutContainerTop,
      LinearLayoutCompat linearLayoutDescriptions, LinearLayoutCompat linearLayoutFields1,
      LinearLayoutCompat linearLayoutFields2, LinearLayoutCompat linearLayoutPosition,
      LinearLayoutCompat linearLayoutSubtype, LinearLayoutCompat linearLayoutTimeband,
      View separator, SCTextView textViewBottomStatus1, SCTextView textViewBottomStatus2,
      SCTextViewNoLineSpacing textViewCommand, SCTextViewNoLineSpacing textViewIdentifier,
      SCTextViewNoLineSpacing textViewPosition, SCTextViewNoLineSpacing textViewSubtitle,
      SCTextViewNoLineSpacing textViewSubtype, SCTextViewNoLineSpacing textViewTimeband,
      SCTextViewNoLineSpacing textViewTitle, ConstraintLayout viewContainerIdentifier,
      ConstraintLayout viewRtx) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.buttonPlus = buttonPlus;
    this.cardBottomStatus1 = cardBottomStatus1;
    this.cardBottomStatus2 = cardBottomStatus2;
    this.cardViewRtx = cardViewRtx;
    this.containerFields = containerFields;
    this.helpBadge = helpBadge;
    this.helpBadgeBackground = helpBadgeBackground;
    this.imageViewCommand = imageViewCommand;
    this.imageViewPosition = imageViewPosition;
    this.imageViewPositionNotch = imageViewPositionNotch;
    this.imageViewSubtype = imageViewSubtype;
    this.imageViewTimeband = imageViewTimeband;
    this.linearLayoutCommand = linearLayoutCommand;
    this.linearLayoutContainerTop = linearLayoutContainerTop;
    this.linearLayoutDescriptions = linearLayoutDescriptions;
    this.linearLayoutFields1 = linearLayoutFields1;
    this.linearLayoutFields2 = linearLayoutFields2;
    this.linearLayoutPosition = linearLayoutPosition;
    this.linearLayoutSubtype = linearLayoutSubtype;
    this.linearLayoutTimeband = linearLayoutTimeband;
    this.separator = separator;
    this.textViewBottomStatus1 = textViewBottomStatus1;
    this.textViewBottomStatus2 = textViewBottomStatus2;
    this.textViewCommand = textViewCommand;
    this.textViewIdentifier = textViewIdentifier;
    this.textViewPosition = textViewPosition;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewSubtype = textViewSubtype;
    this.textViewTimeband = textViewTimeband;
    this.textViewTitle = textViewTitle;
    this.viewContainerIdentifier = viewContainerIdentifier;
    this.viewRtx = viewRtx;
  }

  /**
   * Inflates a new row with the default component. attachToParent decides whether the root is
   * added to parent; parent is still used for the root's layout params when given.
   */
  @NonNull
  public static AccessPointRtxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.access_point_rtx_item and returns the binding typed as this class, using
    // the component passed in.
    return ViewDataBinding.<AccessPointRtxItemBinding>inflateInternal(inflater, R.layout.access_point_rtx_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, for callers that add the root view themselves.
   */
  @NonNull
  public static AccessPointRtxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater does not build layout params for
    // the root from any parent's settings.
    return ViewDataBinding.<AccessPointRtxItemBinding>inflateInternal(inflater, R.layout.access_point_rtx_item, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static AccessPointRtxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointRtxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout resource, and its result is cast to this type. A view
    // inflated from another layout does not yield a binding of this type.
    return (AccessPointRtxItemBinding)bind(component, view, R.layout.access_point_rtx_item);
  }
}
