/*
 * Gives typed access to the sixteen views of the assigned_priority_tech_item_view layout plus a
 * bindable AssignedPriorityTechItemViewModel. The inflate overloads and bind resolve through
 * ViewDataBinding with R.layout.assigned_priority_tech_item_view. Callers therefore receive the
 * subclass the component maps to that layout, such as AssignedPriorityTechItemViewBindingImpl,
 * which fills every field in one constructor call. The views are fixed for the object's lifetime.
 * Only mViewModel changes, and only through the subclass's setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.activeservices.AssignedPriorityTechItemViewModel;

public abstract class AssignedPriorityTechItemViewBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings never touches this button; the renew area is shown or hidden
   * through renewContainer. Any click handling must be attached by callers.
   */
  @NonNull
  public final RaisedButton buttonRenew;

  @NonNull
  public final LinearLayoutCompat containerMessages;

  /**
   * Its visibility follows isContainerStateAndSwitchVisible, while switchRecurring follows
   * isSwitchVisible separately, so the two can differ.
   */
  @NonNull
  public final LinearLayout containerSwitch;

  /**
   * Tinted from the model's icon color only on API 21 and above; on older devices its tint is left
   * as the layout sets it.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final RelativeLayout imageViewContainer;

  @NonNull
  public final AppCompatImageView imageViewInstaller;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatImageButton removeButton;

  @NonNull
  public final FrameLayout renewContainer;

  @NonNull
  public final SwitchCompat switchRecurring;

  /**
   * Shown whenever the model's email is non-null and hidden when it is null.
   */
  @NonNull
  public final SCTextViewNoLineSpacing textViewEmail;

  @NonNull
  public final SCTextViewNoLineSpacing textViewInstaller;

  /**
   * Receives a SpannableString from the model, so its styling spans carry into the text view.
   */
  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @NonNull
  public final SCTextView textViewRecurring;

  /**
   * Like linearLayout, containerMessages and imageViewContainer, this view is found by id only and
   * never updated by the bindings.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Null until set; a null model leaves every bound view empty or GONE after the next pass.
   */
  @Bindable
  protected AssignedPriorityTechItemViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the single observed slot for the model. It passes
   * the views in this parameter order, so reordering the parameters breaks that call.
   */
  protected AssignedPriorityTechItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton buttonRenew, LinearLayoutCompat containerMessages,
      LinearLayout containerSwitch, AppCompatImageView imageView,
      AppCompatImageView imageViewBackground, RelativeLayout imageViewContainer,
      AppCompatImageView imageViewInstaller, LinearLayoutCompat linearLayout,
      AppCompatImageButton removeButton, FrameLayout renewContainer, SwitchCompat switchRecurring,
      SCTextViewNoLineSpacing textViewEmail, SCTextViewNoLineSpacing textViewInstaller,
      SCTextViewNoLineSpacing textViewMessage, SCTextView textViewRecurring, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRenew = buttonRenew;
    this.containerMessages = containerMessages;
    this.containerSwitch = containerSwitch;
    this.imageView = imageView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewContainer = imageViewContainer;
    this.imageViewInstaller = imageViewInstaller;
    this.linearLayout = linearLayout;
    this.removeButton = removeButton;
    this.renewContainer = renewContainer;
    this.switchRecurring = switchRecurring;
    this.textViewEmail = textViewEmail;
    this.textViewInstaller = textViewInstaller;
    this.textViewMessage = textViewMessage;
    this.textViewRecurring = textViewRecurring;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable AssignedPriorityTechItemViewModel viewModel);

  @Nullable
  public AssignedPriorityTechItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component; the deprecated overload takes an explicit one.
   */
  @NonNull
  public static AssignedPriorityTechItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedPriorityTechItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignedPriorityTechItemViewBinding>inflateInternal(inflater, R.layout.assigned_priority_tech_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssignedPriorityTechItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedPriorityTechItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not attached and the caller must
    // add it to a container.
    return ViewDataBinding.<AssignedPriorityTechItemViewBinding>inflateInternal(inflater, R.layout.assigned_priority_tech_item_view, null, false, component);
  }

  @NonNull
  public static AssignedPriorityTechItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedPriorityTechItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (AssignedPriorityTechItemViewBinding)bind(component, view, R.layout.assigned_priority_tech_item_view);
  }
}
