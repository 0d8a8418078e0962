/*
 * Abstract holder for the rtx_automation_search_result layout that exposes its views as final
 * fields, along with the SearchRTXAutomationResultViewModel behind them. The protected constructor
 * receives every view from a subclass, which takes them from the mapped bindings array.
 * setViewModel is left to the subclass, which stores the model and schedules a rebind, and
 * getViewModel returns whatever was last stored. The static inflate and bind overloads all resolve
 * to the same layout id, and those without a component argument use DataBindingUtil's default
 * component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.radiotransmitters.searchRTX.viewmodel.SearchRTXAutomationResultViewModel;

public abstract class RtxAutomationSearchResultBinding extends ViewDataBinding {
  /**
   * Receives the access point, its real-time status and its installation status through
   * AccessPointStatusView.setTypeAndStatus in the subclass.
   */
  @NonNull
  public final AccessPointStatusView accessPointStatusView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat automationInfoContent;

  @NonNull
  public final SCTextView clientEmail;

  /**
   * Shown when the model reports two buttons and hidden otherwise; containerViewButtons4 gets the
   * opposite visibility, so only one button row is visible at a time.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerViewButtons2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerViewButtons4;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerViewRadioAndLabel;

  /**
   * Neither guideline receives a bound value in the subclass.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat headingContent;

  /**
   * Set from button drawable 1 of the model, and imageViewButton41 receives the same drawable.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewButton21;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewButton22;

  /**
   * The four-button row shows button drawables 1 to 4 in order, reusing drawables 1 and 2 from the
   * two-button row.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewButton41;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewButton42;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewButton43;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewButton44;

  /**
   * Receives no bound value; the radio row's visibility is set on containerViewRadioAndLabel
   * instead.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRadio;

  /**
   * Shows the text from getButtonsText, which is built with the root view's Context.
   */
  @NonNull
  public final SCTextView tvButtons;

  @NonNull
  public final SCTextView tvSubtitleValue;

  @NonNull
  public final SCTextView tvTitleValue;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected SearchRTXAutomationResultViewModel mViewModel;

  protected RtxAutomationSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccessPointStatusView accessPointStatusView,
      LinearLayoutCompat automationInfoContent, SCTextView clientEmail,
      LinearLayoutCompat containerViewButtons2, LinearLayoutCompat containerViewButtons4,
      LinearLayoutCompat containerViewRadioAndLabel, Guideline guidelineBottom,
      Guideline guidelineTop, LinearLayoutCompat headingContent,
      AppCompatImageView imageViewButton21, AppCompatImageView imageViewButton22,
      AppCompatImageView imageViewButton41, AppCompatImageView imageViewButton42,
      AppCompatImageView imageViewButton43, AppCompatImageView imageViewButton44,
      AppCompatImageView imageViewRadio, SCTextView tvButtons, SCTextView tvSubtitleValue,
      SCTextView tvTitleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointStatusView = accessPointStatusView;
    this.automationInfoContent = automationInfoContent;
    this.clientEmail = clientEmail;
    this.containerViewButtons2 = containerViewButtons2;
    this.containerViewButtons4 = containerViewButtons4;
    this.containerViewRadioAndLabel = containerViewRadioAndLabel;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.headingContent = headingContent;
    this.imageViewButton21 = imageViewButton21;
    this.imageViewButton22 = imageViewButton22;
    this.imageViewButton41 = imageViewButton41;
    this.imageViewButton42 = imageViewButton42;
    this.imageViewButton43 = imageViewButton43;
    this.imageViewButton44 = imageViewButton44;
    this.imageViewRadio = imageViewRadio;
    this.tvButtons = tvButtons;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitleValue = tvTitleValue;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty, notifies listeners and requests a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable SearchRTXAutomationResultViewModel ViewModel);

  @Nullable
  public SearchRTXAutomationResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RtxAutomationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtxAutomationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtxAutomationSearchResultBinding>inflateInternal(inflater, R.layout.rtx_automation_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view to a hierarchy.
   */
  @NonNull
  public static RtxAutomationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtxAutomationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtxAutomationSearchResultBinding>inflateInternal(inflater, R.layout.rtx_automation_search_result, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static RtxAutomationSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtxAutomationSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RtxAutomationSearchResultBinding)bind(component, view, R.layout.rtx_automation_search_result);
  }
}
