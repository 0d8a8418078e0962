/*
 * Declares the view fields and the factory methods for the fragment_timer_profile_special_days
 * layout and leaves the binding logic to a subclass. Each inflate or bind overload funnels into
 * the library's inflateInternal or bind with this layout's resource id. The overloads that take no
 * component argument supply DataBindingUtil's default component. The library builds the concrete
 * subclass, which hands the looked-up views to the protected constructor, and from then on the
 * fields are final.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the {@code fragment_timer_profile_special_days} layout.
 * <p>
 * Rather than instantiating this directly, use the static {@code inflate} or {@code bind} methods on this class.
 */
public abstract class FragmentTimerProfileSpecialDaysBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonNextMonth;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonPreviousMonth;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCalendar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewLegend;
    @androidx.annotation.NonNull
    public final com.dorrodor.common.view.components.SCTextView textViewMonthName;
    /**
     * This is the binding of the included popover layout, not a view. It is annotated nullable, so
     * code that holds only this type should check it before use.
     */
    @androidx.annotation.Nullable
    public final com.dorrodor.databinding.TimebandSelectionPopoverBinding timebandSelectionPopover;

    /**
     * localFieldCount goes to the base class, which sizes its observer slots by it. The view
     * arguments arrive already cast by the subclass.
     */
    protected FragmentTimerProfileSpecialDaysBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton buttonNextMonth, com.google.android.material.floatingactionbutton.FloatingActionButton buttonPreviousMonth, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutContainer, androidx.recyclerview.widget.RecyclerView recyclerViewCalendar, androidx.recyclerview.widget.RecyclerView recyclerViewLegend, com.dorrodor.common.view.components.SCTextView textViewMonthName, com.dorrodor.databinding.TimebandSelectionPopoverBinding timebandSelectionPopover) {
        super(bindingComponent, root, localFieldCount);
        this.buttonNextMonth = buttonNextMonth;
        this.buttonPreviousMonth = buttonPreviousMonth;
        this.constraintLayoutContainer = constraintLayoutContainer;
        this.recyclerViewCalendar = recyclerViewCalendar;
        this.recyclerViewLegend = recyclerViewLegend;
        this.textViewMonthName = textViewMonthName;
        this.timebandSelectionPopover = timebandSelectionPopover;
    }
    @NonNull
    public static FragmentTimerProfileSpecialDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimerProfileSpecialDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot false, root only supplies layout parameters, and the caller adds
            // the returned root view itself.
            return (FragmentTimerProfileSpecialDaysBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.fragment_timer_profile_special_days, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTimerProfileSpecialDaysBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimerProfileSpecialDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Passes a null parent and false, which is the parentless case of the overload above.
            return (FragmentTimerProfileSpecialDaysBinding)ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.fragment_timer_profile_special_days, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTimerProfileSpecialDaysBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimerProfileSpecialDaysBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding class that maps this view tree.
        return (FragmentTimerProfileSpecialDaysBinding)bind(bindingComponent, view, com.dorrodor.R.layout.fragment_timer_profile_special_days);
    }

}
