/*
 * Declares the typed view holder for the expanded struct-parameter card layout. It has seven
 * public final view fields, a bindable AccessPointStructParameterCardViewModel slot, and static
 * factories that either inflate that layout or bind to an already inflated view. Every inflate and
 * bind overload ends in a ViewDataBinding call with the same R.layout id. Storing the view model
 * and pushing its values into the views is left to the subclass through setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel;

public abstract class AccessPointSetupParameterStructExpandedCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgFirstBadge;

  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final ImageView helpBadge;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final RecyclerView structList;

  @NonNull
  public final SCTextViewNoLineSpacing textViewIdx;

  @NonNull
  public final SCTextView textViewTitle;

  /**
   * getViewModel and the subclass's bindings read this. It stays null until setViewModel is
   * called, and null is an allowed value.
   */
  @Bindable
  protected AccessPointStructParameterCardViewModel mViewModel;

  /**
   * The subclass has already located the views, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected AccessPointSetupParameterStructExpandedCardViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView bgFirstBadge, ImageView firstBadge,
      ImageView helpBadge, LinearLayout labelContainer, RecyclerView structList,
      SCTextViewNoLineSpacing textViewIdx, SCTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFirstBadge = bgFirstBadge;
    this.firstBadge = firstBadge;
    this.helpBadge = helpBadge;
    this.labelContainer = labelContainer;
    this.structList = structList;
    this.textViewIdx = textViewIdx;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable AccessPointStructParameterCardViewModel viewModel);

  @Nullable
  public AccessPointStructParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccessPointSetupParameterStructExpandedCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterStructExpandedCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointSetupParameterStructExpandedCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_expanded_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointSetupParameterStructExpandedCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointSetupParameterStructExpandedCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root view comes back detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AccessPointSetupParameterStructExpandedCardViewBinding>inflateInternal(inflater, R.layout.access_point_setup_parameter_struct_expanded_card_view, null, false, component);
  }

  public static AccessPointSetupParameterStructExpandedCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointSetupParameterStructExpandedCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The view must come from this same
    // layout.
    return (AccessPointSetupParameterStructExpandedCardViewBinding)bind(component, view, R.layout.access_point_setup_parameter_struct_expanded_card_view);
  }
}
