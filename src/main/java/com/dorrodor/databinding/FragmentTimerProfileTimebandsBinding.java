/*
 * Declares sixteen view fields, one included binding and the factory methods for the
 * fragment_timer_profile_timebands layout, while a subclass performs the binding. Callers obtain
 * an instance through inflate or bind, and each of these routes to the library with this layout's
 * resource id. The overloads without a component argument add DataBindingUtil's default component.
 * The protected constructor only stores what the subclass looked up, so every field is fixed once
 * construction ends.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the {@code fragment_timer_profile_timebands} layout.
 * <p>
 * Rather than instantiating this directly, use the static {@code inflate} or {@code bind} methods on this class.
 */
public abstract class FragmentTimerProfileTimebandsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final NewFlatButton buttonCopyTo;
    @NonNull
    public final CardView cardViewDisabled;
    @NonNull
    public final CardView cardViewEnabled;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * The subclass tints this image during its full rebind. Unlike most views here, it is located
     * by its binding tag rather than through the id table.
     */
    @NonNull
    public final AppCompatImageView info;
    @NonNull
    public final LinearLayoutCompat infoContainer;
    @NonNull
    public final LinearLayoutCompat linearLayoutDays;
    @NonNull
    public final LinearLayoutCompat linearLayoutLegend;
    @NonNull
    public final LinearLayoutCompat linearLayoutSlots;
    @NonNull
    public final RecyclerView recyclerViewDays;
    @NonNull
    public final RecyclerView recyclerViewSlots;
    @NonNull
    public final SCTextView textViewDayName;
    @NonNull
    public final SCTextView textViewDisabled;
    @NonNull
    public final SCTextView textViewEnabled;
    /**
     * This is the included popover's binding, not a view. It is annotated nullable, so code that
     * uses only this type should check it.
     */
    @Nullable
    public final TimebandSelectionPopoverBinding timebandSelectionPopover;
    @NonNull
    public final LinearLayoutCompat viewDaysHeader;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * The argument order follows the field order, and the subclass casts each argument from its
     * slot array. A swap between two arguments of one type, such as the three SCTextViews, would
     * not be caught by type checks.
     */
    protected FragmentTimerProfileTimebandsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , NewFlatButton buttonCopyTo, CardView cardViewDisabled, CardView cardViewEnabled, ConstraintLayout constraintLayout, AppCompatImageView info, LinearLayoutCompat infoContainer, LinearLayoutCompat linearLayoutDays, LinearLayoutCompat linearLayoutLegend, LinearLayoutCompat linearLayoutSlots, RecyclerView recyclerViewDays, RecyclerView recyclerViewSlots, SCTextView textViewDayName, SCTextView textViewDisabled, SCTextView textViewEnabled, TimebandSelectionPopoverBinding timebandSelectionPopover, LinearLayoutCompat viewDaysHeader, View viewSeparator) {
        // The base class sizes its observer slots from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.buttonCopyTo = buttonCopyTo;
        this.cardViewDisabled = cardViewDisabled;
        this.cardViewEnabled = cardViewEnabled;
        this.constraintLayout = constraintLayout;
        this.info = info;
        this.infoContainer = infoContainer;
        this.linearLayoutDays = linearLayoutDays;
        this.linearLayoutLegend = linearLayoutLegend;
        this.linearLayoutSlots = linearLayoutSlots;
        this.recyclerViewDays = recyclerViewDays;
        this.recyclerViewSlots = recyclerViewSlots;
        this.textViewDayName = textViewDayName;
        this.textViewDisabled = textViewDisabled;
        this.textViewEnabled = textViewEnabled;
        this.timebandSelectionPopover = timebandSelectionPopover;
        this.viewDaysHeader = viewDaysHeader;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static FragmentTimerProfileTimebandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimerProfileTimebandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent root gives layout parameters, and with attachToRoot true the new tree is also
        // added to it.
        return (FragmentTimerProfileTimebandsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timer_profile_timebands, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTimerProfileTimebandsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, for callers that add the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimerProfileTimebandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach, so no layout parameters come from a container.
        return (FragmentTimerProfileTimebandsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timer_profile_timebands, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTimerProfileTimebandsBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimerProfileTimebandsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class for this view tree.
        return (FragmentTimerProfileTimebandsBinding) bind(bindingComponent, view, R.layout.fragment_timer_profile_timebands);
    }
}
