/*
 * Declares the typed view handles and the view-model slot for the pending assignment list item,
 * plus static factories that inflate or bind that layout. Each public final field holds a view
 * handed in by the concrete subclass, which also implements setViewModel; getViewModel just
 * returns the stored reference. The overloads without a component forward to their deprecated
 * counterparts with the default component, and those pass the layout id to ViewDataBinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentItemViewModel;

public abstract class PendingAssignmentItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatImageView imageViewBackground;

    public final RelativeLayout imageViewContainer;

    public final LinearLayoutCompat linearLayout;

    public final SCTextView textViewAssignment;

    public final SCTextView textViewBadge;

    public final SCTextView textViewDate;

    public final View viewSeparator;

    @Bindable
    protected PendingAssignmentItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register; the view arguments are stored as given, with no null checks.
     */
    protected PendingAssignmentItemBinding(Object _bindingComponent, View _root
            , int _localFieldCount, AppCompatImageView imageView, AppCompatImageView imageViewBackground
            , RelativeLayout imageViewContainer, LinearLayoutCompat linearLayout
            , SCTextView textViewAssignment, SCTextView textViewBadge, SCTextView textViewDate
            , View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageViewBackground = imageViewBackground;
        this.imageViewContainer = imageViewContainer;
        this.linearLayout = linearLayout;
        this.textViewAssignment = textViewAssignment;
        this.textViewBadge = textViewBadge;
        this.textViewDate = textViewDate;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setViewModel(PendingAssignmentItemViewModel viewModel);

    public PendingAssignmentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters, but the inflated view is not
     * added to it.
     */
    public static PendingAssignmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PendingAssignmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pending_assignment_item, root, attachToRoot, component);
    }

    public static PendingAssignmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PendingAssignmentItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters and is
        // left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pending_assignment_item, null, false, component);
    }

    public static PendingAssignmentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PendingAssignmentItemBinding bind(View view, Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one,
        // casting the base result to this type.
        return (PendingAssignmentItemBinding) bind(component, view, R.layout.pending_assignment_item);
    }
}
