/*
 * Declares the binding type for the business_service_common_card layout, which holds a logo image
 * on a background frame, title and description texts, a read-more text, a rounded text view, a
 * child frame, two nested counter bindings and a bindable BusinessServiceCommonCardViewModel. A
 * concrete subclass passes every view into the constructor and implements setViewModel, while
 * getViewModel returns the last model set, or null before that. The inflate overloads create the
 * card from R.layout.business_service_common_card, and the bind overloads attach to a view already
 * inflated from it. In both, the versions without a component forward DataBindingUtil's default
 * component to deprecated overloads.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel;

public abstract class BusinessServiceCommonCardBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView buttonReadMore;

  @NonNull
  public final LinearLayoutCompat cardLinearLayout;

  @NonNull
  public final FrameLayout childLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SCTextViewNoLineSpacing descriptionBusinessServiceCommonCard;

  /**
   * Typed as CounterBusinessServiceBinding rather than as a view, so the counter's own views are
   * reached through this object; secondCounterContainer has the same type and holds the second
   * counter.
   */
  @NonNull
  public final CounterBusinessServiceBinding firstCounterContainer;

  @NonNull
  public final FrameLayout logoBackground;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RoundedTextView roundedTextView;

  @NonNull
  public final CounterBusinessServiceBinding secondCounterContainer;

  @NonNull
  public final SCTextViewNoLineSpacing titleBusinessServiceCommonCard;

  @Bindable
  protected BusinessServiceCommonCardViewModel mViewModel;

  /**
   * The parameters follow the fields in alphabetical order, not layout order, so a subclass must
   * pass each view in this same position.
   */
  protected BusinessServiceCommonCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextView buttonReadMore, LinearLayoutCompat cardLinearLayout,
      FrameLayout childLayout, ConstraintLayout container,
      SCTextViewNoLineSpacing descriptionBusinessServiceCommonCard,
      CounterBusinessServiceBinding firstCounterContainer, FrameLayout logoBackground,
      AppCompatImageView logoImage, RoundedTextView roundedTextView,
      CounterBusinessServiceBinding secondCounterContainer,
      SCTextViewNoLineSpacing titleBusinessServiceCommonCard) {
    // _localFieldCount sizes the superclass's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReadMore = buttonReadMore;
    this.cardLinearLayout = cardLinearLayout;
    this.childLayout = childLayout;
    this.container = container;
    this.descriptionBusinessServiceCommonCard = descriptionBusinessServiceCommonCard;
    this.firstCounterContainer = firstCounterContainer;
    this.logoBackground = logoBackground;
    this.logoImage = logoImage;
    this.roundedTextView = roundedTextView;
    this.secondCounterContainer = secondCounterContainer;
    this.titleBusinessServiceCommonCard = titleBusinessServiceCommonCard;
  }

  public abstract void setViewModel(@Nullable BusinessServiceCommonCardViewModel viewModel);

  @Nullable
  public BusinessServiceCommonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BusinessServiceCommonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root at once; false only uses root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessServiceCommonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessServiceCommonCardBinding>inflateInternal(inflater, R.layout.business_service_common_card, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessServiceCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessServiceCommonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, parent layout params are not applied, and the caller
    // adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<BusinessServiceCommonCardBinding>inflateInternal(inflater, R.layout.business_service_common_card, null, false, component);
  }

  public static BusinessServiceCommonCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessServiceCommonCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (BusinessServiceCommonCardBinding)bind(component, view, R.layout.business_service_common_card);
  }
}
