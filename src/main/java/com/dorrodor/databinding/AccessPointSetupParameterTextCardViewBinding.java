/*
 * Declares typed public handles to the buttons, card and text view of a setup card layout. Static
 * factories either inflate that layout or wrap a view that is already inflated. Each factory
 * passes the fixed layout resource to ViewDataBinding.inflateInternal or to bind and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class AccessPointSetupParameterTextCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RaisedButton buttonExit;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SCTextViewNoLineSpacing textView;

  /**
   * Receives views that a subclass constructor has already resolved; the fields are final, so
   * these references cannot be swapped after construction.
   */
  protected AccessPointSetupParameterTextCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, RaisedButton buttonExit, ImageButton buttonNext,
      CardView cardView, SCTextViewNoLineSpacing textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonExit = buttonExit;
    this.buttonNext = buttonNext;
    this.cardView = cardView;
    this.textView = textView;
  }

  @NonNull
  public static AccessPointSetupParameterTextCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParameterTextCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters and the caller must add the view. root may be null.
    return (AccessPointSetupParameterTextCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameter_text_card_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccessPointSetupParameterTextCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointSetupParameterTextCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and no attachment, so the returned root view has no parent yet.
    return (AccessPointSetupParameterTextCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_point_setup_parameter_text_card_view, null, false, bindingComponent);
  }

  public static AccessPointSetupParameterTextCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterTextCardViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (AccessPointSetupParameterTextCardViewBinding)bind(bindingComponent, view, R.layout.access_point_setup_parameter_text_card_view);
  }
}
