/*
 * Declares the event details layout binding. It exposes thirteen views from the layout as final
 * fields and one bindable EventDetailsViewModel whose setter a subclass supplies. Instances come
 * from inflate, which builds R.layout.event_details_fragment, or from bind on an existing view,
 * and the overloads without a component use DataBindingUtil's default one. The view fields are set
 * once in the constructor and never change afterwards.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.calendar.viewmodel.EventDetailsViewModel;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.RaisedButton;

/**
 * Abstract because setViewModel has no body here, so inflate and bind must return a concrete
 * subclass.
 */
public abstract class EventDetailsFragmentBinding extends ViewDataBinding {
  /**
   * These views come from the layout's ids and are available right after inflate or bind, before
   * any model is set.
   */
  @NonNull
  public final FloatingActionButton buttonAccessPointDetails;

  @NonNull
  public final RaisedButton buttonPlan;

  @NonNull
  public final HeaderAndSwitchView enableEmailNotificationView;

  @NonNull
  public final HeaderAndSwitchView enableNotificationView;

  @NonNull
  public final HeaderAndButtonView maintainers;

  @NonNull
  public final HeaderAndButtonView notificationTimers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HeaderAndSpinnerView spinnerInvolvedInstallers;

  @NonNull
  public final HeaderAndSpinnerView spinnerType;

  @NonNull
  public final HeaderAndButtonView viewAddress;

  @NonNull
  public final HeaderAndDateTimeView viewDateFrom;

  @NonNull
  public final HeaderAndDateTimeView viewDateTo;

  @NonNull
  public final HeaderAndButtonView viewTitle;

  /**
   * Protected so that the implementation can assign it when its setter runs.
   */
  @Bindable
  protected EventDetailsViewModel mViewModel;

  /**
   * Arguments are positional in field-name order. viewDateFrom and viewDateTo share a type, as do
   * several HeaderAndButtonView and HeaderAndSpinnerView fields, so passing two of them in the
   * wrong order compiles but wires the wrong views.
   */
  protected EventDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonAccessPointDetails, RaisedButton buttonPlan,
      HeaderAndSwitchView enableEmailNotificationView, HeaderAndSwitchView enableNotificationView,
      HeaderAndButtonView maintainers, HeaderAndButtonView notificationTimers,
      ScrollView scrollView, HeaderAndSpinnerView spinnerInvolvedInstallers,
      HeaderAndSpinnerView spinnerType, HeaderAndButtonView viewAddress,
      HeaderAndDateTimeView viewDateFrom, HeaderAndDateTimeView viewDateTo,
      HeaderAndButtonView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccessPointDetails = buttonAccessPointDetails;
    this.buttonPlan = buttonPlan;
    this.enableEmailNotificationView = enableEmailNotificationView;
    this.enableNotificationView = enableNotificationView;
    this.maintainers = maintainers;
    this.notificationTimers = notificationTimers;
    this.scrollView = scrollView;
    this.spinnerInvolvedInstallers = spinnerInvolvedInstallers;
    this.spinnerType = spinnerType;
    this.viewAddress = viewAddress;
    this.viewDateFrom = viewDateFrom;
    this.viewDateTo = viewDateTo;
    this.viewTitle = viewTitle;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable EventDetailsViewModel viewModel);

  @Nullable
  public EventDetailsViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static EventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_details_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailsFragmentBinding>inflateInternal(inflater, R.layout.event_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_details_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDetailsFragmentBinding>inflateInternal(inflater, R.layout.event_details_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from event_details_fragment instead of inflating again.
   */
  public static EventDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building a binding for this layout id.
    return (EventDetailsFragmentBinding)bind(component, view, R.layout.event_details_fragment);
  }
}
