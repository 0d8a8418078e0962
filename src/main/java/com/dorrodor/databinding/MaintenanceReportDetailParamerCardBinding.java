/*
 * Holds the binding for the maintenance report parameter card layout, which is a card view
 * wrapping text bound to a MaintenanceReportDetailsParameterCardViewModel. Callers get an instance
 * from one of the inflate or bind factories, then hand it a view model through setViewModel. The
 * concrete subclass supplies setViewModel and writes the view model's values into the card's text
 * views on the next binding pass.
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
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsParameterCardViewModel;

/**
 * Declares the card view as a public field but leaves the view model logic abstract. Code that
 * creates the binding through the static factories gets back the concrete subclass that the data
 * binding library registers for this layout.
 */
public abstract class MaintenanceReportDetailParamerCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAccessPoint;

  /**
   * Marked bindable so that changing it can raise a property change. Subclasses write this field,
   * and getViewModel reads it back.
   */
  @Bindable
  protected MaintenanceReportDetailsParameterCardViewModel mViewModel;

  protected MaintenanceReportDetailParamerCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewAccessPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccessPoint = cardViewAccessPoint;
  }

  /**
   * The implementation must store the model, mark the binding dirty and request a rebind. Passing
   * null is allowed, and it clears the bound texts on the next pass.
   */
  public abstract void setViewModel(@Nullable MaintenanceReportDetailsParameterCardViewModel viewModel);

  @Nullable
  public MaintenanceReportDetailsParameterCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MaintenanceReportDetailParamerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. Both non-deprecated entry points in this
    // class route through that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceReportDetailParamerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns a typed binding. When attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<MaintenanceReportDetailParamerCardBinding>inflateInternal(inflater, R.layout.maintenance_report_detail_paramer_card, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceReportDetailParamerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceReportDetailParamerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<MaintenanceReportDetailParamerCardBinding>inflateInternal(inflater, R.layout.maintenance_report_detail_paramer_card, null, false, component);
  }

  public static MaintenanceReportDetailParamerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceReportDetailParamerCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one. The cast holds
    // only if the view really came from this layout.
    return (MaintenanceReportDetailParamerCardBinding)bind(component, view, R.layout.maintenance_report_detail_paramer_card);
  }
}
