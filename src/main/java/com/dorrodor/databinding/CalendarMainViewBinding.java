package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;
import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;

/**
 * Abstract binding for R.layout.calendar_main_view. It holds only view references and declares no
 * bindable variable.
 */
public abstract class CalendarMainViewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonAdd;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final SCOfflineWarningView textViewMessageOffline;

  /**
   * Each view field is final and is set once here from the subclass's bindings array.
   * _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected CalendarMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonAdd, CalendarView calendarView, View divider,
      RecyclerView recyclerViewCalendar, SCOfflineWarningView textViewMessageOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.calendarView = calendarView;
    this.divider = divider;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.textViewMessageOffline = textViewMessageOffline;
  }

  @NonNull
  public static CalendarMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil. That value may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} if bindingComponent is not needed.
   *
   * @param inflater         The LayoutInflater used to inflate the binding layout.
   * @param root             The root view the binding is attached to.
   * @param attachToRoot     true to attach the new layout to the <code>root</code>, false to not
   *                         attach.
   * @param bindingComponent The binding component used for the inflated layout.
   * @return The new instance of the binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CalendarMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate. When it is true, the
    // inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_main_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CalendarMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} if bindingComponent is not needed.
   *
   * @param inflater         The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The binding component used for the inflated layout.
   * @return The new instance of the binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CalendarMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, layout params on the layout's root element are not resolved
    // against a parent.
    return ViewDataBinding.<CalendarMainViewBinding>inflateInternal(inflater, R.layout.calendar_main_view, null, false, bindingComponent);
  }

  @NonNull
  public static CalendarMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not needed.
   *
   * @param view             The view to be bound.
   * @param bindingComponent The binding component used for the given view.
   * @return The new instance of the binding for the given view.
   */
  @Deprecated
  @NonNull
  public static CalendarMainViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated calendar_main_view layout for this cast to hold.
    return (CalendarMainViewBinding)bind(bindingComponent, view, R.layout.calendar_main_view);
  }
}
