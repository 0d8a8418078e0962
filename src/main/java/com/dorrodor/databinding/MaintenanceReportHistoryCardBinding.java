/*
 * Holds the binding for the maintenance report history card layout, a card view tied to a
 * MaintenanceReportHistoryCardViewModel. Instances come from the static inflate or bind factories.
 * The concrete subclass uses setViewModel to fill in the card's texts and its click listener.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryCardViewModel;

/**
 * Only the card view is exposed publicly. The text views inside it stay private to the concrete
 * subclass.
 */
public abstract class MaintenanceReportHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAccessPoint;

  /**
   * Bindable storage for the current model. It is set through setViewModel and returned by
   * getViewModel.
   */
  @Bindable
  protected MaintenanceReportHistoryCardViewModel mViewModel;

  protected MaintenanceReportHistoryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewAccessPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccessPoint = cardViewAccessPoint;
  }

  /**
   * The implementation stores the model and schedules a rebind. Null is accepted, and it clears
   * the card's texts and click listener.
   */
  public abstract void setViewModel(@Nullable MaintenanceReportHistoryCardViewModel viewModel);

  @Nullable
  public MaintenanceReportHistoryCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MaintenanceReportHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the path callers are expected to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceReportHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this card's layout and returns it typed. Whether the card is added to root depends
    // on attachToRoot.
    return ViewDataBinding.<MaintenanceReportHistoryCardBinding>inflateInternal(inflater, R.layout.maintenance_report_history_card, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceReportHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceReportHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card comes back detached, as adapters commonly need before
    // adding it themselves.
    return ViewDataBinding.<MaintenanceReportHistoryCardBinding>inflateInternal(inflater, R.layout.maintenance_report_history_card, null, false, component);
  }

  public static MaintenanceReportHistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceReportHistoryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast fails if the view comes from a
    // different layout.
    return (MaintenanceReportHistoryCardBinding)bind(component, view, R.layout.maintenance_report_history_card);
  }
}
